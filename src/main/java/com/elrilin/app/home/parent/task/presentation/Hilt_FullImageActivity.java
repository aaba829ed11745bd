/*
 * Wires the full-image activity into dependency injection. Both constructors register a
 * context-available listener that injects the activity once through
 * FullImageActivity_GeneratedInjector. onCreate then fetches the saved-state holder from the
 * lazily built activity component manager, and onDestroy clears it. generatedComponent,
 * componentManager and inject all share that manager.
 */
package com.elrilin.app.home.parent.task.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FullImageActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null unless initSavedStateHandleHolder finds the application is a
   * GeneratedComponentManager; onDestroy checks for that null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_FullImageActivity() {
    _initHiltInternal();
  }

  /**
   * Registering here rather than in onCreate means injection runs when the activity's context
   * becomes available, during super.onCreate, before subclass code in onCreate.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application implements GeneratedComponentManagerHolder; otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call so a second context-available event does nothing.
      injected = true;
      ((FullImageActivity_GeneratedInjector) generatedComponent()).injectFullImageActivity((FullImageActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate comes first so injection, triggered by the listener, finishes before the
    // holder is set up.
    super.onCreate(savedInstanceState);
    this.initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking with the volatile field ensures one manager per activity even if two
    // threads race here.
    if (componentManager  == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_FullImageActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Each constructor must register the listener, or an activity built through it would never be
    // injected.
    _initHiltInternal();
  }
}
