/*
 * Declares the single method the component implements to inject PermissionCompleteActivity's
 * fields.
 */
package com.elrilin.app.home.kid.permission;

public interface PermissionCompleteActivity_GeneratedInjector {
  void injectPermissionCompleteActivity(PermissionCompleteActivity permissionCompleteActivity);
}
