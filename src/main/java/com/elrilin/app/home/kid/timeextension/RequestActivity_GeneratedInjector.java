/*
 * Declares the one method that injects dependencies into a RequestActivity.
 */
package com.elrilin.app.home.kid.timeextension;

public interface RequestActivity_GeneratedInjector {
  void injectRequestActivity(RequestActivity requestActivity);
}
