/*
 * Declares the call that injects a NudityImageCategorizationFragment's dependencies; its base
 * class calls it.
 */
package com.elrilin.app.home.parent.nudity.presentation;

public interface NudityImageCategorizationFragment_GeneratedInjector {
   void injectNudityImageCategorizationFragment(NudityImageCategorizationFragment fragment);
}
