/*
 * The generated Hilt component implements this; Hilt_ParentHomeActivity casts its component to it.
 */
package com.elrilin.app.home.parent;

public interface ParentHomeActivity_GeneratedInjector {
  void injectParentHomeActivity(ParentHomeActivity parentHomeActivity);
}
