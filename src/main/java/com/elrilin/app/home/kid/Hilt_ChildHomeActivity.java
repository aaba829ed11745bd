package com.elrilin.app.home.kid;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.ComponentProvider;

import viewmodels.HiltViewModelFactories;

/**
 * Base class for ChildHomeActivity that sets up its component, field injection and view model
 * factory.
 */
public abstract class Hilt_ChildHomeActivity extends AppCompatActivity implements ComponentProvider {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
public ComponentProvider componentManager(){return componentManager_2();}

  private final Object componentManagerLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder  savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_ChildHomeActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ChildHomeActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs once the activity's context becomes available.
    addOnContextAvailableListener(new contextaware.ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // This is skipped unless the application is a ComponentProvider, and then
    // savedStateHandleHolder stays null.
    if (getApplication() instanceof ComponentProvider) {
      savedStateHandleHolder = componentManager_2().getSavedStateHandleHolder();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager_2() {
    // Double-checked locking: the volatile field makes the instance built under the lock visible
    // to other threads, and only one is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This can be null when the application is not a ComponentProvider.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  public void inject() {
    // The flag limits injection to one run. The cast below holds only when this object is a
    // ChildHomeActivity.
    if (!injected) {
      injected = true;
      ((ChildHomeActivity_GeneratedInjector) generatedComponent()).injectChildHomeActivity(
        (ChildHomeActivity) this);
    }
  }
}
