/*
 * Declares the call that injects a ScreenshotHistoryFragment's dependencies; its base class calls
 * it.
 */
package com.elrilin.app.home.parent.screenshot.presentation;

public interface ScreenshotHistoryFragment_GeneratedInjector {
   void injectScreenshotHistoryFragment(ScreenshotHistoryFragment fragment);
}
