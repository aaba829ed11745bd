package com.elrilin.app.home.kid.timeextension.fragment;

// Injection binding for Hilt

public interface FragmentAppRequest_GeneratedInjector {
  /**
   * Called at most once per fragment, from Hilt_FragmentAppRequest.inject().
   */
  void injectFragmentAppRequest(FragmentAppRequest fragmentAppRequest);
}
