// Replacement for App Inventor's component runtime HandlesEventDispatching.
package com.google.appinventor.components.runtime;

/** What EventDispatcher hands a component's events to. */
public interface HandlesEventDispatching {
  /** Runs the handler of the event for the component registered under that name; true if it ran. */
  boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args);

  /** Runs the handler of the event for every component of the class, if there is one. */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
