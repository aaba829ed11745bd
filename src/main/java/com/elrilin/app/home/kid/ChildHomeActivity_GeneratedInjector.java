/*
 * Interface the generated component implements so Hilt_ChildHomeActivity can inject
 * ChildHomeActivity.
 */
package com.elrilin.app.home.kid;

public interface ChildHomeActivity_GeneratedInjector {
  void injectChildHomeActivity(ChildHomeActivity childHomeActivity);
}
