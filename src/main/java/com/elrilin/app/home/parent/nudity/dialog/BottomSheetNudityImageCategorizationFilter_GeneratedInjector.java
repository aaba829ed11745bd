/*
 * Injection hook cast to and called once by
 * Hilt_BottomSheetNudityImageCategorizationFilter.inject().
 */
package com.elrilin.app.home.parent.nudity.dialog;

public interface BottomSheetNudityImageCategorizationFilter_GeneratedInjector {
  void injectBottomSheetNudityImageCategorizationFilter(
      BottomSheetNudityImageCategorizationFilter bottomSheetNudityImageCategorizationFilter);
}
