/*
 * Declares the entry point that Hilt_TutorialListActivity.inject() casts its component to and
 * calls.
 */
package com.elrilin.app.home.parent.tutorial;

public interface TutorialListActivity_GeneratedInjector {
  void injectTutorialListActivity(TutorialListActivity tutorialListActivity);
}
