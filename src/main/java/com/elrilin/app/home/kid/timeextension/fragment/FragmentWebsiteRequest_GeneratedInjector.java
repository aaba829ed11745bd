/*
 * Entry point that Hilt_FragmentWebsiteRequest casts its component to, to inject
 * FragmentWebsiteRequest members.
 */
package com.elrilin.app.home.kid.timeextension.fragment;

// Injection binding for Hilt

public interface FragmentWebsiteRequest_GeneratedInjector {
  void injectFragmentWebsiteRequest(FragmentWebsiteRequest fragmentWebsiteRequest);
}
