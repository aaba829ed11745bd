/*
 * Lets a component inject fields into a KeystrokeFragment instance.
 */
package com.elrilin.app.home.parent.keystroke.presentation;

public interface KeystrokeFragment_GeneratedInjector {
  void injectKeystrokeFragment(KeystrokeFragment keystrokeFragment);
}
