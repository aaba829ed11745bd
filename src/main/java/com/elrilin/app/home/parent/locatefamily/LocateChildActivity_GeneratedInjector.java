/*
 * Declares the single call that injects fields into a LocateChildActivity.
 */
package com.elrilin.app.home.parent.locatefamily;

public interface LocateChildActivity_GeneratedInjector {
  void injectLocateChildActivity(LocateChildActivity locateChildActivity);
}
