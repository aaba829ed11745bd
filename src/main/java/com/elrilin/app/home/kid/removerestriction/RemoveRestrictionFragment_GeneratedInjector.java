/*
 * Entry point the fragment component implements to fill RemoveRestrictionFragment's fields.
 */
package com.elrilin.app.home.kid.removerestriction;

public interface RemoveRestrictionFragment_GeneratedInjector {
  void injectRemoveRestrictionFragment(RemoveRestrictionFragment removeRestrictionFragment);
}
