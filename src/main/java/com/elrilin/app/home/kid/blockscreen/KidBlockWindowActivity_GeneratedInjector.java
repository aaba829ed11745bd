/*
 * Declares the component method that injects a KidBlockWindowActivity.
 */
package com.elrilin.app.home.kid.blockscreen;

public interface KidBlockWindowActivity_GeneratedInjector {
  void injectKidBlockWindowActivity(KidBlockWindowActivity kidBlockWindowActivity);
}
