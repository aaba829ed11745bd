/*
 * Contract that ChildWebActivity's component is cast to, so it can inject the activity.
 */
package com.elrilin.app.home.parent.webActivity;

public interface ChildWebActivity_GeneratedInjector {
  void injectChildWebActivity(ChildWebActivity childWebActivity);
}
