/*
 * Declares the method Hilt_TimeExtentionRequestFragment calls, through its component, to inject
 * TimeExtentionRequestFragment.
 */
package com.elrilin.app.home.kid.timeextension.fragment;

// Injection binding for Hilt

public interface TimeExtentionRequestFragment_GeneratedInjector {
  void injectTimeExtentionRequestFragment(TimeExtentionRequestFragment timeExtentionRequestFragment);
}
