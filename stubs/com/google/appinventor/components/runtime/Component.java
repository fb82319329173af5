// Replacement for App Inventor's component runtime Component: only the members this app calls.
package com.google.appinventor.components.runtime;

/** A part of a screen. */
public interface Component {
  /** The form that dispatches this component's events. */
  Form getForm();
}
