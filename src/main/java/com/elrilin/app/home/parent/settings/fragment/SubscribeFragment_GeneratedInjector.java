/*
 * Declares the one injection entry point that fills a SubscribeFragment's dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface SubscribeFragment_GeneratedInjector {
  void injectSubscribeFragment(SubscribeFragment subscribeFragment);
}
