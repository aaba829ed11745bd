/*
 * Declares the call that injects a BottomSheetScreenShotHistoryFilter's dependencies; its base
 * class calls it.
 */
package com.elrilin.app.home.parent.screenshot.dialog;

public interface BottomSheetScreenShotHistoryFilter_GeneratedInjector {
   void injectBottomSheetScreenShotHistoryFilter(BottomSheetScreenShotHistoryFilter dialog);
}
