/*
 * Interface that Hilt_BottomSheetAppActivityFilter.inject casts its component to, then calls once
 * with the bottom sheet.
 */
package com.elrilin.app.home.parent.appactivity.presentation;

public interface BottomSheetAppActivityFilter_GeneratedInjector {
  void injectBottomSheetAppActivityFilter(
      BottomSheetAppActivityFilter bottomSheetAppActivityFilter);
}
