/*
 * Declares the single method that takes a WebviewPaymentActivity and injects its dependencies.
 */
package com.elrilin.app.home.parent.settings;

public interface WebviewPaymentActivity_GeneratedInjector {
  void injectWebviewPaymentActivity(WebviewPaymentActivity webviewPaymentActivity);
}
