// Replacement for App Inventor's component runtime PermissionException.
package com.google.appinventor.components.runtime.errors;

/** Thrown when an operation needs a permission the app does not have. */
public class PermissionException extends RuntimeException {
  private final String permissionNeeded;

  public PermissionException(String permissionNeeded) {
    super("Permission denied: " + permissionNeeded);
    this.permissionNeeded = permissionNeeded;
  }

  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}
