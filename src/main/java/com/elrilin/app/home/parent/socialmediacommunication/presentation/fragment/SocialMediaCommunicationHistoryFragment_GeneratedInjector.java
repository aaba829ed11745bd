/*
 * Declares the one injection entry point that fills a SocialMediaCommunicationHistoryFragment's
 * dependencies.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment;

public interface SocialMediaCommunicationHistoryFragment_GeneratedInjector {
  void injectSocialMediaCommunicationHistoryFragment(
      SocialMediaCommunicationHistoryFragment socialMediaCommunicationHistoryFragment);
}
