/*
 * Declares the single method that takes a FeedbackRatingFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface FeedbackRatingFragment_GeneratedInjector {
  void injectFeedbackRatingFragment(FeedbackRatingFragment feedbackRatingFragment);
}
