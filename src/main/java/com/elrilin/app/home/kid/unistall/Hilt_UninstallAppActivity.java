/*
 * Base activity that connects UninstallAppActivity to its Hilt activity component. Both
 * constructors register a context-available listener that calls inject(), which casts the lazily
 * built component to UninstallAppActivity_GeneratedInjector and injects this activity at most
 * once. onCreate then fetches a SavedStateHandleHolder from the same component manager, and
 * onDestroy clears it. View models requested through the default factory are routed through Hilt's
 * activity factory.
 */
package com.elrilin.app.home.kid.unistall;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_UninstallAppActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManagerInternal sees a fully built manager;
   * creation happens under componentManagerLock, so racing threads still build only one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second context-available callback or a direct call to
   * inject() does nothing.
   */
  private boolean injected = false;

  /**
   * Null until onCreate, and stays null when the application is not a GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_UninstallAppActivity() {
    _initHiltInternal();
  }

  public Hilt_UninstallAppActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManagerInternal calls it only while componentManager is still null,
   * so normally once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that implements GeneratedComponentManagerHolder gets a holder. Otherwise the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // The holder has no creation extras yet; hand it the activity's defaults
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed into DefaultViewModelFactories rather than dropped.
    return DefaultViewModelFactories.getActivityFactory(this, 
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the holder is set up once the activity is created, and the
    // default creation extras are read at that point.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where initSavedStateHandleHolder never assigned a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((UninstallAppActivity_GeneratedInjector) generatedComponent()).injectUninstallAppActivity((UninstallAppActivity) this);
    }
  }
}
