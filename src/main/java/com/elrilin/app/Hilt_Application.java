/*
 * Builds the application-wide component lazily through an ApplicationComponentManager, whose
 * supplier constructs it with an ApplicationContextModule that wraps this application. At onCreate
 * the component is cast to Application_GeneratedInjector and injects the application. A flag keeps
 * that injection to a single run.
 */
package com.elrilin.app;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Holds the Hilt component for the application and injects the application once.
 */
public abstract class Hilt_Application extends android.app.Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManagerHolder = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          // The builder gets this instance as its context, so the component is tied to this
          // application object.
          return DaggerApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_Application.this))
              .build();
        }
      });

  /**
   * Returns the component manager.
   */
  public final ApplicationComponentManager componentManager() {
    return componentManagerHolder;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean hiltInternalInjected = false;

  /**
   * Injects the application; later calls do nothing.
   */
  public void hiltInternalInject() {
    // The cast below requires the concrete instance to be com.elrilin.app.Application, or a
    // ClassCastException is thrown; the flag is set before injecting, so a reentrant call does
    // nothing.
    if (!hiltInternalInjected) {
      hiltInternalInjected = true;
      ((Application_GeneratedInjector) generatedComponent()).injectApplication((Application) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before the platform onCreate, so fields are set before control returns to a
    // subclass override.
    hiltInternalInject();
    super.onCreate();
  }
}
