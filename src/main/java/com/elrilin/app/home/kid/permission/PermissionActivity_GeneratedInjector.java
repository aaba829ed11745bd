/*
 * Declares the single method the component implements to inject PermissionActivity's fields.
 */
package com.elrilin.app.home.kid.permission;

public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
