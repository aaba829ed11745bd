/*
 * Injection hook: Hilt_BottomSheetNudityImageCategorizationDeleteSelected.inject() casts its
 * fragment component to this and calls it once.
 */
package com.elrilin.app.home.parent.nudity.dialog;

public interface BottomSheetNudityImageCategorizationDeleteSelected_GeneratedInjector {
  void injectBottomSheetNudityImageCategorizationDeleteSelected(
      BottomSheetNudityImageCategorizationDeleteSelected bottomSheetNudityImageCategorizationDeleteSelected);
}
