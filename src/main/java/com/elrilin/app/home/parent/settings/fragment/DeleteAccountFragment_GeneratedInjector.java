/*
 * Declares the single method that takes a DeleteAccountFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
