package com.elrilin.app.home.kid.pausesupervision;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.ComponentProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import contextaware.OnContextAvailableListener;

import viewmodelfactory.HiltViewModelFactories;

/**
 * Members are injected from the context-available callback, which fires inside super.onCreate.
 * Subclasses must be PauseSupervisionActivity for the cast in inject() to hold.
 */
public abstract class Hilt_PauseSupervisionActivity extends AppCompatActivity implements ComponentProvider {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_PauseSupervisionActivity() {
    super();
    // Both constructors register the listener, so injection happens whichever one is used.
    _initHiltInternal();
  }

  public Hilt_PauseSupervisionActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public ComponentProvider componentManager() {
    return getActivityComponentManager();
  }

  public final ActivityComponentManager getActivityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // This runs only when the application is a ComponentProvider. Otherwise the holder stays null
    // and onDestroy skips clearing it.
    if (getApplication() instanceof ComponentProvider) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // Creation extras are filled in only when the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PauseSupervisionActivity_GeneratedInjector) generatedComponent()).injectPauseSupervisionActivity((PauseSupervisionActivity) this);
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
    if (savedStateHandleHolder != null) {
      // Clearing the field drops the reference to the creation extras once the activity is
      // destroyed.
      savedStateHandleHolder.a = null;
    }
  }
}
