/*
 * Declares the call Hilt_FragmentExtraTimeRequest makes, through its component, to inject
 * FragmentExtraTimeRequest.
 */
package com.elrilin.app.home.kid.timeextension.fragment;

// Injection binding for Hilt

public interface FragmentExtraTimeRequest_GeneratedInjector {
  void injectFragmentExtraTimeRequest(FragmentExtraTimeRequest fragmentExtraTimeRequest);
}
