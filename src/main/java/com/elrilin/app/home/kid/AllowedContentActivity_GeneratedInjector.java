/*
 * Injector interface that Hilt_AllowedContentActivity casts its generated component to in order to
 * inject the activity.
 */
package com.elrilin.app.home.kid;

public interface AllowedContentActivity_GeneratedInjector {
  void injectAllowedContentActivity(AllowedContentActivity allowedContentActivity);
}
