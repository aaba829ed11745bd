/*
 * Contract that Hilt_AllowedContactFragment.inject casts its component to, then calls once.
 */
package com.elrilin.app.home.kid.allowedcontent.presentation.fragment;

public interface AllowedContactFragment_GeneratedInjector {
  void injectAllowedContactFragment(AllowedContactFragment allowedContactFragment);
}
