/*
 * Declares the single method that takes an AlreadySubscriptionFragment and injects its
 * dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface AlreadySubscriptionFragment_GeneratedInjector {
  void injectAlreadySubscriptionFragment(AlreadySubscriptionFragment alreadySubscriptionFragment);
}
