/*
 * Entry point the activity component implements to fill RemoveRestrictionActivity's fields.
 */
package com.elrilin.app.home.kid.removerestriction;

public interface RemoveRestrictionActivity_GeneratedInjector {
  void injectRemoveRestrictionActivity(RemoveRestrictionActivity removeRestrictionActivity);
}
