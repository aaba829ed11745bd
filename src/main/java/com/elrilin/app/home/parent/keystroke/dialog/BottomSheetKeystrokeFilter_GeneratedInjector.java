/*
 * Lets a component inject fields into a BottomSheetKeystrokeFilter instance.
 */
package com.elrilin.app.home.parent.keystroke.dialog;

public interface BottomSheetKeystrokeFilter_GeneratedInjector {
  void injectBottomSheetKeystrokeFilter(BottomSheetKeystrokeFilter bottomSheetKeystrokeFilter);
}
