/*
 * Holds the two Hilt module parts for SocialMediaCommunicationViewModel. BindsModule exposes the
 * view model under the ViewModel type, and KeyModule supplies its fully qualified class name as
 * the lookup key.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SocialMediaCommunicationViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(SocialMediaCommunicationViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.parent.socialmediacommunication.presentation.viewmodel.SocialMediaCommunicationViewModel";
    }
  }
}
