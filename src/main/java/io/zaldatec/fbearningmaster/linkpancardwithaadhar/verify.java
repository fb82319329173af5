/*
 * Defines one screen for the App Inventor runtime, holding a web viewer, two banner ad components
 * and an interstitial ad component. The constructor creates a ModuleMethod for each callable
 * member, and each one is routed through a VerifyFrame by selector number. $define calls run,
 * which either applies properties and registers handlers and components at once, or queues them in
 * eventsToRegister, componentsToCreate, globalVarsToCreate and formDoAfterCreation. $define then
 * drains those queues in a fixed order to create, configure and initialize the components. Events
 * reach handlers bound in formEnvironment through dispatchEvent and dispatchGenericEvent.
 */
package io.zaldatec.fbearningmaster.linkpancardwithaadhar;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.KodularStartAppBanner;
import com.google.appinventor.components.runtime.KodularStartAppInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class verify extends Form implements Runnable {
  /**
   * Zero-argument procedures, all assigned by the constructor and passed by run as component
   * initializers or wrapped in a Promise. They are static, so each new verify replaces them, and
   * they stay null until the first verify is constructed.
   */
  static ModuleMethod nullThunk = null;

  static ModuleMethod initPropertiesThunk = null;

  /**
   * Each Repl thunk and its plain twin run bodies that do exactly the same thing. run picks which
   * one to pass by testing runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.
   */
  static ModuleMethod banner1AppIdReplThunk = null;

  static ModuleMethod banner1AppIdThunk = null;

  static ModuleMethod webViewer1PropsReplThunk = null;

  static ModuleMethod webViewer1PropsThunk = null;

  static ModuleMethod banner2AppIdReplThunk = null;

  static ModuleMethod banner2AppIdThunk = null;

  static ModuleMethod interstitial1AppIdReplThunk = null;

  static ModuleMethod interstitial1AppIdThunk = null;

  /**
   * run sets this to null, and $define sets it to this once run has returned or failed. It
   * therefore stays null while the form's queues are being built.
   */
  public static verify instance;

  static final SimpleSymbol LOOKUP_HANDLER;

  static final SimpleSymbol DISPATCH_GENERIC_EVENT;

  static final SimpleSymbol DISPATCH_EVENT;

  static final SimpleSymbol SEND_ERROR;

  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;

  static final SimpleSymbol ADD_TO_GLOBAL_VARS;

  static final SimpleSymbol ADD_TO_COMPONENTS;

  static final SimpleSymbol ADD_TO_EVENTS;

  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;

  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;

  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;

  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;

  static final SimpleSymbol ANDROID_LOG_FORM;

  static final SimpleSymbol GET_SIMPLE_NAME;

  static final SimpleSymbol INTERSTITIAL1_ON_RECEIVE_AD_HANDLER;

  static final SimpleSymbol SHOW_INTERSTITIAL_AD;

  static final FString INTERSTITIAL1_TYPE;

  static final FString INTERSTITIAL1_TYPE_REPL;

  static final SimpleSymbol BANNER2_ON_RECEIVE_AD_HANDLER;

  static final FString BANNER2_TYPE;

  static final FString BANNER2_TYPE_REPL;

  static final FString WEB_VIEWER1_TYPE;

  static final SimpleSymbol HOME_URL;

  static final SimpleSymbol WIDTH;

  static final IntNum FILL_PARENT;

  static final SimpleSymbol HEIGHT;

  static final FString WEB_VIEWER1_TYPE_REPL;

  static final SimpleSymbol ON_RECEIVE_AD;

  static final SimpleSymbol BANNER1_ON_RECEIVE_AD_HANDLER;

  static final SimpleSymbol VISIBLE;

  static final FString BANNER1_TYPE;

  static final FString BANNER1_TYPE_REPL;

  static final SimpleSymbol INITIALIZE;

  static final SimpleSymbol INITIALIZE_HANDLER;

  static final SimpleSymbol START_APP_INTERSTITIAL1;

  static final SimpleSymbol START_APP_BANNER2;

  static final SimpleSymbol LOAD_AD;

  static final SimpleSymbol START_APP_BANNER1;

  static final SimpleSymbol GO_HOME;

  static final SimpleSymbol WEB_VIEWER1;

  static final IntNum TITLE_BAR_FONT_TYPEFACE_VALUE;

  static final SimpleSymbol TITLE_BAR_FONT_TYPEFACE;

  static final SimpleSymbol TITLE;

  static final SimpleSymbol BOOLEAN_TYPE;

  static final SimpleSymbol SHOW_OPTIONS_MENU;

  static final SimpleSymbol RECEIVE_SHARED_TEXT;

  static final SimpleSymbol APP_NAME;

  static final SimpleSymbol TEXT_TYPE;

  static final SimpleSymbol APP_ID;

  static final SimpleSymbol NUMBER_TYPE;

  static final IntNum ALIGN_HORIZONTAL_VALUE;

  static final SimpleSymbol ALIGN_HORIZONTAL;

  static final SimpleSymbol THE_NULL_VALUE;

  static final SimpleSymbol GET_MESSAGE;

  static final SimpleSymbol FORM_NAME;

  public Boolean debugForm;

  /**
   * The component fields are set to null in run. In queued mode $define fills them by reflection,
   * setting the field whose name is the component symbol's text, so each field name must equal its
   * symbol exactly.
   */
  public KodularStartAppBanner StartApp_Banner1;

  public KodularStartAppBanner StartApp_Banner2;

  public KodularStartAppInterstitial StartApp_Interstitial1;

  public WebViewer Web_Viewer1;

  /**
   * The pending work lists are built with cons, so the newest entry is at the head. $define
   * reverses componentsToCreate, globalVarsToCreate and formDoAfterCreation to handle them in the
   * order they were added, but walks eventsToRegister as it stands.
   */
  public LList componentsToCreate;

  public LList eventsToRegister;

  public LList formDoAfterCreation;

  /**
   * Binds symbols to the form itself, its components and its event handlers. Handler names have
   * the form component$event, for example StartApp_Banner1$OnReceiveAd.
   */
  public Environment formEnvironment;

  public Symbol formNameSymbol;

  public Environment globalVarEnvironment;

  public LList globalVarsToCreate;

  /**
   * The procedure objects built by the constructor. The number passed with each is the selector
   * that VerifyFrame switches on.
   */
  public final ModuleMethod getSimpleNameProc;

  public final ModuleMethod androidLogFormProc;

  public final ModuleMethod addToFormEnvironmentProc;

  public final ModuleMethod lookupInFormEnvironmentProc;

  public final ModuleMethod isBoundInFormEnvironmentProc;

  public final ModuleMethod addToGlobalVarEnvironmentProc;

  public final ModuleMethod addToEventsProc;

  public final ModuleMethod addToComponentsProc;

  public final ModuleMethod addToGlobalVarsProc;

  public final ModuleMethod addToFormDoAfterCreationProc;

  public final ModuleMethod sendErrorProc;

  public final ModuleMethod processExceptionProc;

  public final ModuleMethod dispatchEventProc;

  public final ModuleMethod dispatchGenericEventProc;

  public final ModuleMethod lookupHandlerProc;

  public final ModuleMethod defineProc;

  public final ModuleMethod verifyInitializeProc;

  public final ModuleMethod startAppBanner1OnReceiveAdProc;

  public final ModuleMethod startAppBanner2OnReceiveAdProc;

  public final ModuleMethod startAppInterstitial1OnReceiveAdProc;

  static {
    // Any failure while building these constants is rethrown unchanged from class initialization.
    try {
      LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
      DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
      INTERSTITIAL1_ON_RECEIVE_AD_HANDLER = (SimpleSymbol)(new SimpleSymbol("StartApp_Interstitial1$OnReceiveAd")).readResolve();
      SHOW_INTERSTITIAL_AD = (SimpleSymbol)(new SimpleSymbol("ShowInterstitialAd")).readResolve();
      INTERSTITIAL1_TYPE = new FString("com.google.appinventor.components.runtime.KodularStartAppInterstitial");
      INTERSTITIAL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.KodularStartAppInterstitial");
      BANNER2_ON_RECEIVE_AD_HANDLER = (SimpleSymbol)(new SimpleSymbol("StartApp_Banner2$OnReceiveAd")).readResolve();
      BANNER2_TYPE = new FString("com.google.appinventor.components.runtime.KodularStartAppBanner");
      BANNER2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.KodularStartAppBanner");
      WEB_VIEWER1_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      HOME_URL = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
      WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      WEB_VIEWER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      ON_RECEIVE_AD = (SimpleSymbol)(new SimpleSymbol("OnReceiveAd")).readResolve();
      BANNER1_ON_RECEIVE_AD_HANDLER = (SimpleSymbol)(new SimpleSymbol("StartApp_Banner1$OnReceiveAd")).readResolve();
      VISIBLE = (SimpleSymbol)(new SimpleSymbol("Visible")).readResolve();
      BANNER1_TYPE = new FString("com.google.appinventor.components.runtime.KodularStartAppBanner");
      BANNER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.KodularStartAppBanner");
      INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
      INITIALIZE_HANDLER = (SimpleSymbol)(new SimpleSymbol("verify$Initialize")).readResolve();
      START_APP_INTERSTITIAL1 = (SimpleSymbol)(new SimpleSymbol("StartApp_Interstitial1")).readResolve();
      START_APP_BANNER2 = (SimpleSymbol)(new SimpleSymbol("StartApp_Banner2")).readResolve();
      LOAD_AD = (SimpleSymbol)(new SimpleSymbol("LoadAd")).readResolve();
      START_APP_BANNER1 = (SimpleSymbol)(new SimpleSymbol("StartApp_Banner1")).readResolve();
      GO_HOME = (SimpleSymbol)(new SimpleSymbol("GoHome")).readResolve();
      WEB_VIEWER1 = (SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve();
      TITLE_BAR_FONT_TYPEFACE_VALUE = IntNum.make(2);
      TITLE_BAR_FONT_TYPEFACE = (SimpleSymbol)(new SimpleSymbol("TitleBarFontTypeface")).readResolve();
      TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      BOOLEAN_TYPE = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol)(new SimpleSymbol("ShowOptionsMenu")).readResolve();
      RECEIVE_SHARED_TEXT = (SimpleSymbol)(new SimpleSymbol("ReceiveSharedText")).readResolve();
      APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      APP_ID = (SimpleSymbol)(new SimpleSymbol("AppId")).readResolve();
      NUMBER_TYPE = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
      THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      FORM_NAME = (SimpleSymbol)(new SimpleSymbol("verify")).readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Describes the form in one of two modes. When runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is anything
   * but Boolean.FALSE, properties are set and handlers and components are registered with the
   * runtime at once; otherwise each step is queued for $define. Both branches keep the same order:
   * form properties, the Initialize handler, then each component followed by its OnReceiveAd
   * handler. Values written to result come only from the immediate branch, and when called through
   * run() they go to a VoidConsumer.
   */
  public final void run(CallContext context) {
    Consumer result = context.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    this.formEnvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    // Both environments are named from the form symbol. With FORM_NAME being verify, the global
    // one is named verify-global-vars.
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(FORM_NAME), "-global-vars" });
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    instance = null;
    this.formNameSymbol = FORM_NAME;
    // Each queue starts empty here, before any of the add calls below push onto it.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "linkpancardwithaadhar", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, RECEIVE_SHARED_TEXT, "none", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Verify Your Pan Card Detail", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_FONT_TYPEFACE, TITLE_BAR_FONT_TYPEFACE_VALUE, NUMBER_TYPE), result);
    } else {
      // Queues a Promise over initPropertiesThunk, which sets the same seven properties as the
      // branch above. $define forces it only after the components exist and the global vars are
      // bound.
      addToFormDoAfterCreation(new Promise(initPropertiesThunk));
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under verify$Initialize, pairing the component and event names
      // registered in the next step.
      runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, this.verifyInitializeProc);
    } else {
      addToFormEnvironment(INITIALIZE_HANDLER, this.verifyInitializeProc);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "verify", "Initialize");
    } else {
      addToEvents(FORM_NAME, INITIALIZE);
    } 
    // The field is cleared before the component is registered. In queued mode $define assigns it
    // later by reflection.
    this.StartApp_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In immediate mode the runtime creates the component right away with its Repl thunk. In
      // queued mode the container, type string, name and thunk are pushed for $define to handle.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BANNER1_TYPE_REPL, START_APP_BANNER1, banner1AppIdReplThunk), result);
    } else {
      addToComponents(FORM_NAME, BANNER1_TYPE, START_APP_BANNER1, banner1AppIdThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BANNER1_ON_RECEIVE_AD_HANDLER, this.startAppBanner1OnReceiveAdProc);
    } else {
      addToFormEnvironment(BANNER1_ON_RECEIVE_AD_HANDLER, this.startAppBanner1OnReceiveAdProc);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "StartApp_Banner1", "OnReceiveAd");
    } else {
      addToEvents(START_APP_BANNER1, ON_RECEIVE_AD);
    } 
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, WEB_VIEWER1_TYPE_REPL, WEB_VIEWER1, webViewer1PropsReplThunk), result);
    } else {
      addToComponents(FORM_NAME, WEB_VIEWER1_TYPE, WEB_VIEWER1, webViewer1PropsThunk);
    } 
    this.StartApp_Banner2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BANNER2_TYPE_REPL, START_APP_BANNER2, banner2AppIdReplThunk), result);
    } else {
      addToComponents(FORM_NAME, BANNER2_TYPE, START_APP_BANNER2, banner2AppIdThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BANNER2_ON_RECEIVE_AD_HANDLER, this.startAppBanner2OnReceiveAdProc);
    } else {
      addToFormEnvironment(BANNER2_ON_RECEIVE_AD_HANDLER, this.startAppBanner2OnReceiveAdProc);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "StartApp_Banner2", "OnReceiveAd");
    } else {
      addToEvents(START_APP_BANNER2, ON_RECEIVE_AD);
    } 
    this.StartApp_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, INTERSTITIAL1_TYPE_REPL, START_APP_INTERSTITIAL1, interstitial1AppIdReplThunk), result);
    } else {
      addToComponents(FORM_NAME, INTERSTITIAL1_TYPE, START_APP_INTERSTITIAL1, interstitial1AppIdThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(INTERSTITIAL1_ON_RECEIVE_AD_HANDLER, this.startAppInterstitial1OnReceiveAdProc);
    } else {
      addToFormEnvironment(INTERSTITIAL1_ON_RECEIVE_AD_HANDLER, this.startAppInterstitial1OnReceiveAdProc);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "StartApp_Interstitial1", "OnReceiveAd");
    } else {
      addToEvents(START_APP_INTERSTITIAL1, ON_RECEIVE_AD);
    } 
    runtime.initRuntime();
  }
  
  /**
   * Body of initPropertiesThunk. It sets the form's properties in the same order as run's
   * immediate branch and returns the result of the last setter.
   */
  static Object initPropertiesBody() {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "linkpancardwithaadhar", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, RECEIVE_SHARED_TEXT, "none", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Verify Your Pan Card Detail", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_FONT_TYPEFACE, TITLE_BAR_FONT_TYPEFACE_VALUE, NUMBER_TYPE);
  }
  
  /**
   * Handler for the form's Initialize event. After runtime.setThisForm, it calls GoHome on
   * Web_Viewer1 and LoadAd on each of the three ad components; only the result of the last call is
   * returned.
   */
  public Object verifyInitialize() {
    runtime.setThisForm();
    runtime.callComponentMethod(WEB_VIEWER1, GO_HOME, LList.Empty, LList.Empty);
    runtime.callComponentMethod(START_APP_BANNER1, LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(START_APP_BANNER2, LOAD_AD, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(START_APP_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
  }
  
  /**
   * Sets AppId on StartApp_Banner1. This body and banner1AppIdBody are the same; they differ only
   * in which mode's thunk calls them.
   */
  static Object banner1AppIdReplBody() {
    return runtime.setAndCoerceProperty$Ex(START_APP_BANNER1, APP_ID, "YOUR_STARTAPP_APP_ID", TEXT_TYPE);
  }
  
  static Object banner1AppIdBody() {
    return runtime.setAndCoerceProperty$Ex(START_APP_BANNER1, APP_ID, "YOUR_STARTAPP_APP_ID", TEXT_TYPE);
  }
  
  /**
   * Handler for StartApp_Banner1's OnReceiveAd event. It makes the banner visible by setting
   * Visible to true.
   */
  public Object startAppBanner1OnReceiveAd() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(START_APP_BANNER1, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }
  
  /**
   * Initializer for Web_Viewer1. It sets Height and Width to FILL_PARENT, then sets HomeUrl, and
   * returns the result of the HomeUrl setter.
   */
  static Object webViewer1PropsReplBody() {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://www1.incometaxindiaefiling.gov.in/e-FilingGS/Services/VerifyYourPanDeatils.html?lang=eng", TEXT_TYPE);
  }
  
  static Object webViewer1PropsBody() {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://www1.incometaxindiaefiling.gov.in/e-FilingGS/Services/VerifyYourPanDeatils.html?lang=eng", TEXT_TYPE);
  }
  
  /**
   * Sets the same AppId setup as banner 1, applied to StartApp_Banner2.
   */
  static Object banner2AppIdReplBody() {
    return runtime.setAndCoerceProperty$Ex(START_APP_BANNER2, APP_ID, "YOUR_STARTAPP_APP_ID", TEXT_TYPE);
  }
  
  static Object banner2AppIdBody() {
    return runtime.setAndCoerceProperty$Ex(START_APP_BANNER2, APP_ID, "YOUR_STARTAPP_APP_ID", TEXT_TYPE);
  }
  
  /**
   * Handler for StartApp_Banner2's OnReceiveAd event. It makes the banner visible, the same way as
   * for banner 1.
   */
  public Object startAppBanner2OnReceiveAd() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(START_APP_BANNER2, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }
  
  /**
   * Sets AppId on StartApp_Interstitial1, the same way as for the banners.
   */
  static Object interstitial1AppIdReplBody() {
    return runtime.setAndCoerceProperty$Ex(START_APP_INTERSTITIAL1, APP_ID, "YOUR_STARTAPP_APP_ID", TEXT_TYPE);
  }
  
  static Object interstitial1AppIdBody() {
    return runtime.setAndCoerceProperty$Ex(START_APP_INTERSTITIAL1, APP_ID, "YOUR_STARTAPP_APP_ID", TEXT_TYPE);
  }
  
  /**
   * Handler for the interstitial's OnReceiveAd event. Unlike the banners, which are only made
   * visible, it calls ShowInterstitialAd as soon as an ad is received.
   */
  public Object startAppInterstitial1OnReceiveAd() {
    runtime.setThisForm();
    return runtime.callComponentMethod(START_APP_INTERSTITIAL1, SHOW_INTERSTITIAL_AD, LList.Empty, LList.Empty);
  }
  
  /**
   * dispatchGenericEvent uses this to build handler names. A null object throws a
   * NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }
  
  public void androidLogForm(Object message) {}
  
  /**
   * Binds name to object in formEnvironment. formEnvironment must already exist, so this only
   * works after run has created it.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object }));
    this.formEnvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Falls back to the default when the environment is missing or the name is unbound.
    return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
  }
  
  /**
   * Unlike lookupInFormEnvironment, this has no null check, so it needs run to have created
   * formEnvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.formEnvironment.isBound(name);
  }
  
  /**
   * Binds a global variable. Like the form version, it needs run to have created
   * globalVarEnvironment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object }));
    this.globalVarEnvironment.put(name, object);
  }
  
  /**
   * Pushes a (component . event) pair. $define reads the car as the component name and the cdr as
   * the event name.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  /**
   * Pushes the four-element list (container type name thunk). $define reads it back with car,
   * cadr, caddr and cadddr, so the element order must not change.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  /**
   * Pushes a (var thunk) pair. $define calls the thunk once and binds its result under var in
   * globalVarEnvironment.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }
  
  /**
   * $define forces these items with misc.force in the order they were added, after the global vars
   * are bound.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  /**
   * Passes the error's string form to RetValManager, or null when error is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Calls getMessage on ex through Kawa's named-part lookup, then raises a RuntimeErrorAlert on
   * this form. The alert's error type is the YailRuntimeError's own type when ex is one, and
   * "Runtime Error" otherwise; the last argument is always "End Application".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Runs the handler for an event from a registered component and returns true only when the
   * handler finished without throwing. The component name must be bound in formEnvironment to this
   * very object; otherwise nothing runs. If the name is not bound at all, the delegation is also
   * removed from EventDispatcher. Example: StartApp_Banner1 raising OnReceiveAd resolves
   * StartApp_Banner1$OnReceiveAd and applies it to the event arguments.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // This is an identity comparison, so a different object bound under the same name is ignored
      // and the result is false.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The handler receives the event arguments as a Kawa list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // Only the form's own PermissionNeeded event reports the exception; every other case goes
          // to PermissionDenied.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          } 
          handled = false;
        } catch (Throwable throwable) {
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          handled = false;
        } 
      } else {
        handled = false;
      } 
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    } 
    return handled;
  }
  
  /**
   * Looks up a handler named any$ + simple class name + $ + event name, so a WebViewer raising
   * event E resolves any$WebViewer$E. The handler gets the component, notAlreadyHandled as a
   * Boolean, then the event arguments. When nothing is bound the lookup yields Boolean.FALSE and
   * nothing runs. Exceptions are routed as in dispatchEvent, but no result is returned.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        } 
      } catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      } 
    } 
  }
  
  /**
   * Converts both parts to strings, builds the full event name from them, and returns that name's
   * binding, or Boolean.FALSE when it is unbound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }
  
  /**
   * Builds the screen. run fills the queues; then the form binds itself under verify and registers
   * the queued events. Every component is created and bound before any initializer runs, so an
   * initializer can refer to any component. Global vars and formDoAfterCreation items come next,
   * then initializers, and callInitialize comes last. An Exception from run is reported and the
   * build continues, while a YailRuntimeError during creation is reported and skips the steps that
   * remain.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      // This is set only after run, even when run failed.
      instance = this;
      addToFormEnvironment(FORM_NAME, this);
      // eventsToRegister is walked newest first, with no reversal.
      for (Object entry = this.eventsToRegister; entry != LList.Empty; entry = ((Pair)entry).getCdr()) {
        Object eventInfo = ((Pair)entry).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      } 
      try {
        // Reversed once and reused by all three component passes. Each pass therefore sees the
        // components in the order run added them: StartApp_Banner1, Web_Viewer1, StartApp_Banner2,
        // StartApp_Interstitial1.
        LList components = lists.reverse(this.componentsToCreate);
        // Queued after any globals from run, so after reversal *the-null-value* is bound last, to
        // the null that nullThunk returns.
        addToGlobalVars(THE_NULL_VALUE, nullThunk);
        // Create each component inside its container and bind it to its field.
        for (Object entry = components; entry != LList.Empty; entry = ((Pair)entry).getCdr()) {
          Object componentInfo = ((Pair)entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is looked up by the first list element, verify, which was bound to this
          // just above. Components are therefore built with the form as their container.
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Constructs the class named by the type string, passing the container as the only
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        } 
        LList globalVars = lists.reverse(this.globalVarsToCreate);
        for (Object entry = globalVars; entry != LList.Empty; entry = ((Pair)entry).getCdr()) {
          Object varVal = ((Pair)entry).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each thunk is called here, once, and its result is stored.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        } 
        for (Object entry = lists.reverse(this.formDoAfterCreation); entry != LList.Empty; entry = ((Pair)entry).getCdr()) {
          // In queued mode this is where the form's properties are applied, through the Promise
          // that run added.
          misc.force(((Pair)entry).getCar());
        } 
        // Run the property initializers of each component.
        for (Object entry = components; entry != LList.Empty; entry = ((Pair)entry).getCdr()) {
          Object componentInfo = ((Pair)entry).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component with no initializer.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk); 
        } 
        for (Object entry = components; entry != LList.Empty; entry = ((Pair)entry).getCdr()) {
          Object componentInfo = ((Pair)entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // callInitialize receives the object read back from the component's field, not the
          // object held in the list.
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      } 
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Joins symbol names into one symbol. Each name is pushed onto a list, the list is reversed back
   * into order, and string-append joins the names. Example: symbols a, b and c give abc. Every
   * argument must be a Symbol or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] args) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(args, 0);
      while (rest != LList.Empty) {
        Pair pair = (Pair)rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
      } 
      return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Body of nullThunk, the value thunk for *the-null-value*.
   */
  static Object nullThunkBody() {
    return null;
  }
  
  /**
   * Registers the module and creates one VerifyFrame for this form; each ModuleMethod below routes
   * to it by selector, and the selectors must match the case numbers in VerifyFrame. The static
   * thunks are assigned here, so run depends on a verify having been constructed before it queues
   * or passes them.
   */
  public verify() {
    ModuleInfo.register(this);
    VerifyFrame verifyFrame = new VerifyFrame();
    verifyFrame.mainForm = this;
    this.getSimpleNameProc = new ModuleMethod(verifyFrame, 1, GET_SIMPLE_NAME, 4097);
    this.androidLogFormProc = new ModuleMethod(verifyFrame, 2, ANDROID_LOG_FORM, 4097);
    this.addToFormEnvironmentProc = new ModuleMethod(verifyFrame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookupInFormEnvironmentProc = new ModuleMethod(verifyFrame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.isBoundInFormEnvironmentProc = new ModuleMethod(verifyFrame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.addToGlobalVarEnvironmentProc = new ModuleMethod(verifyFrame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.addToEventsProc = new ModuleMethod(verifyFrame, 8, ADD_TO_EVENTS, 8194);
    this.addToComponentsProc = new ModuleMethod(verifyFrame, 9, ADD_TO_COMPONENTS, 16388);
    this.addToGlobalVarsProc = new ModuleMethod(verifyFrame, 10, ADD_TO_GLOBAL_VARS, 8194);
    this.addToFormDoAfterCreationProc = new ModuleMethod(verifyFrame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.sendErrorProc = new ModuleMethod(verifyFrame, 12, SEND_ERROR, 4097);
    this.processExceptionProc = new ModuleMethod(verifyFrame, 13, "process-exception", 4097);
    this.dispatchEventProc = new ModuleMethod(verifyFrame, 14, DISPATCH_EVENT, 16388);
    this.dispatchGenericEventProc = new ModuleMethod(verifyFrame, 15, DISPATCH_GENERIC_EVENT, 16388);
    this.lookupHandlerProc = new ModuleMethod(verifyFrame, 16, LOOKUP_HANDLER, 8194);
    nullThunk = new ModuleMethod(verifyFrame, 17, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime5923764952178886633.scm:615");
    this.defineProc = new ModuleMethod(verifyFrame, 18, "$define", 0);
    initPropertiesThunk = new ModuleMethod(verifyFrame, 19, null, 0);
    this.verifyInitializeProc = new ModuleMethod(verifyFrame, 20, INITIALIZE_HANDLER, 0);
    banner1AppIdReplThunk = new ModuleMethod(verifyFrame, 21, null, 0);
    banner1AppIdThunk = new ModuleMethod(verifyFrame, 22, null, 0);
    this.startAppBanner1OnReceiveAdProc = new ModuleMethod(verifyFrame, 23, BANNER1_ON_RECEIVE_AD_HANDLER, 0);
    webViewer1PropsReplThunk = new ModuleMethod(verifyFrame, 24, null, 0);
    webViewer1PropsThunk = new ModuleMethod(verifyFrame, 25, null, 0);
    banner2AppIdReplThunk = new ModuleMethod(verifyFrame, 26, null, 0);
    banner2AppIdThunk = new ModuleMethod(verifyFrame, 27, null, 0);
    this.startAppBanner2OnReceiveAdProc = new ModuleMethod(verifyFrame, 28, BANNER2_ON_RECEIVE_AD_HANDLER, 0);
    interstitial1AppIdReplThunk = new ModuleMethod(verifyFrame, 29, null, 0);
    interstitial1AppIdThunk = new ModuleMethod(verifyFrame, 30, null, 0);
    this.startAppInterstitial1OnReceiveAdProc = new ModuleMethod(verifyFrame, 31, INTERSTITIAL1_ON_RECEIVE_AD_HANDLER, 0);
  }
  
  /**
   * One-argument form that defaults to Boolean.FALSE when the name is unbound;
   * dispatchGenericEvent tests for that value.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Entry point for Runnable. It swaps in a VoidConsumer so output from run(CallContext) is
   * dropped, catches any throwable, and hands it with the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable throwable;
    try {
      run(callContext);
      throwable = null;
    } catch (Throwable caught) {
      throwable = caught;
    } 
    ModuleBody.runCleanup(callContext, throwable, consumer);
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Works the same way as rethrow in VerifyFrame: the erased cast lets any throwable leave
    // unwrapped.
    throw (T)thrown;
  }
}
