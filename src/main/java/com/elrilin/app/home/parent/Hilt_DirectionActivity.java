/*
 * Base activity that wires Hilt injection into DirectionActivity. Both constructors register a
 * context-available listener that calls inject, and the injected flag makes later calls do
 * nothing. A lazily built component manager serves inject, generatedComponent and the saved-state
 * setup. onCreate takes the SavedStateHandleHolder after super.onCreate, and onDestroy clears it.
 */
package com.elrilin.app.home.parent;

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

public abstract class Hilt_DirectionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated inject call returns at once, even during the first
   * injection.
   */
  private boolean injected = false;

  public Hilt_DirectionActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_DirectionActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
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
    // Only an application implementing GeneratedComponentManagerHolder gets a holder; otherwise the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Still null when initSavedStateHandleHolder skipped the holder, so clear only runs on one
    // that was obtained.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is null, and the inner
    // check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The casts below need the component to implement DirectionActivity_GeneratedInjector and this
    // object to be a DirectionActivity; either mismatch throws ClassCastException.
    if (!injected) {
      injected = true;
      ((DirectionActivity_GeneratedInjector) generatedComponent()).injectDirectionActivity(((DirectionActivity) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
