/*
 * Declares the single method the component implements to inject PermissionDetailActivity's fields.
 */
package com.elrilin.app.home.kid.permission;

public interface PermissionDetailActivity_GeneratedInjector {
  void injectPermissionDetailActivity(PermissionDetailActivity permissionDetailActivity);
}
