/*
 * Hilt_MessageFragment.inject casts its component to this interface to fill in a MessageFragment.
 */
package com.elrilin.app.home.common.message.presentation;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
