/*
 * The generated Hilt component implements this; Hilt_DirectionActivity casts its component to it.
 */
package com.elrilin.app.home.parent;

public interface DirectionActivity_GeneratedInjector {
  void injectDirectionActivity(DirectionActivity directionActivity);
}
