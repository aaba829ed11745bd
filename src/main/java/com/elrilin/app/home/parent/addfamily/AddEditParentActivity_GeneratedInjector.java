/*
 * Interface that Hilt_AddEditParentActivity.inject casts its component to, then calls once with
 * the activity.
 */
package com.elrilin.app.home.parent.addfamily;

public interface AddEditParentActivity_GeneratedInjector {
  void injectAddEditParentActivity(AddEditParentActivity addEditParentActivity);
}
