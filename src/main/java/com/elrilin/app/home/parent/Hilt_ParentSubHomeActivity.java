/*
 * Base activity that wires Hilt injection into ParentSubHomeActivity. Both constructors register a
 * context-available listener that calls inject, and the injected flag makes any repeat call do
 * nothing. One lazily created component manager serves inject, generatedComponent and the
 * saved-state setup. onCreate gets the SavedStateHandleHolder after super.onCreate has run, and
 * onDestroy clears it.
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

public abstract class Hilt_ParentSubHomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set ahead of the injector call, so a repeated inject returns at once, even while the first
   * injection is still under way.
   */
  private boolean injected = false;

  public Hilt_ParentSubHomeActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ParentSubHomeActivity(int contentLayoutId) {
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
    // Holder is only taken when the application implements GeneratedComponentManagerHolder; otherwise it remains null.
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
    // Null whenever initSavedStateHandleHolder did not fetch a holder, so clear is called only on
    // one that exists.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is null, and the second
    // check prevents two threads from each creating one.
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
    // The casts below need the component to implement ParentSubHomeActivity_GeneratedInjector and
    // this to be a ParentSubHomeActivity; a mismatch throws ClassCastException.
    if (!injected) {
      injected = true;
      ((ParentSubHomeActivity_GeneratedInjector) generatedComponent()).injectParentSubHomeActivity(((ParentSubHomeActivity) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
