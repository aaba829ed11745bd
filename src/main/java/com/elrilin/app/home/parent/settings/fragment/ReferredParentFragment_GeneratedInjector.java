/*
 * Declares the single method the component uses to inject a ReferredParentFragment.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface ReferredParentFragment_GeneratedInjector {
  void injectReferredParentFragment(ReferredParentFragment referredParentFragment);
}
