/*
 * Contract the fragment component fulfils to inject fields into SocialMediaCommunicationsFragment
 * from its Hilt base.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface SocialMediaCommunicationsFragment_GeneratedInjector {
  void injectSocialMediaCommunicationsFragment(
      SocialMediaCommunicationsFragment socialMediaCommunicationsFragment);
}
