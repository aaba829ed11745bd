/*
 * Declares the one method that injects members into a FullImageActivity.
 */
package com.elrilin.app.home.parent.task.presentation;

public interface FullImageActivity_GeneratedInjector {
  void injectFullImageActivity(FullImageActivity fullImageActivityParam);
}
