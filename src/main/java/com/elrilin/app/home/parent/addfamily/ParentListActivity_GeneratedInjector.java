/*
 * Interface that Hilt_ParentListActivity.inject casts its component to, then calls once with the
 * activity.
 */
package com.elrilin.app.home.parent.addfamily;

public interface ParentListActivity_GeneratedInjector {
  void injectParentListActivity(ParentListActivity parentListActivity);
}
