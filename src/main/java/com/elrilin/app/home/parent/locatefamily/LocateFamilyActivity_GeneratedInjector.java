/*
 * Declares the single call that injects fields into a LocateFamilyActivity.
 */
package com.elrilin.app.home.parent.locatefamily;

public interface LocateFamilyActivity_GeneratedInjector {
  void injectLocateFamilyActivity(LocateFamilyActivity locateFamilyActivity);
}
