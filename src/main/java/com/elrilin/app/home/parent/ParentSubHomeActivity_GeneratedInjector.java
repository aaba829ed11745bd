/*
 * The generated Hilt component implements this; Hilt_ParentSubHomeActivity casts its component to
 * it.
 */
package com.elrilin.app.home.parent;

public interface ParentSubHomeActivity_GeneratedInjector {
  void injectParentSubHomeActivity(ParentSubHomeActivity parentSubHomeActivity);
}
