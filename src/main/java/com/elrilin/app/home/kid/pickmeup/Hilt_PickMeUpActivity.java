/*
 * The order of events matters here. Both constructors register a context-available listener, so
 * injection happens as soon as the activity has a context. inject runs at most once and reaches
 * PickMeUpActivity through the component cast to PickMeUpActivity_GeneratedInjector. The component
 * manager is created lazily under a lock the first time it is needed. onCreate attaches the
 * saved-state handle holder only after super.onCreate, and onDestroy clears it only if it was ever
 * attached.
 */
package com.elrilin.app.home.kid.pickmeup;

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

// Base activity that sets up the component manager, the saved-state handle
// holder and the default ViewModelProvider factory, and injects the activity
// through its generated injector.
public abstract class Hilt_PickMeUpActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully
   * constructed manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later call to inject does nothing.
   */
  private boolean injected = false;

  public Hilt_PickMeUpActivity() {
    _initHiltInternal();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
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

  private void _initHiltInternal() {
    // The listener is registered from the constructors, so it is already in place before any
    // lifecycle callback runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_PickMeUpActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The holder is used only if the application implements GeneratedComponentManagerHolder. Otherwise the field stays null,
   * which onDestroy allows for.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // A holder marked invalid is given the activity's default view-model creation extras before
      // use.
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed as the delegate, so view models that the component does not
    // provide are still created by the platform factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PickMeUpActivity_GeneratedInjector) this.generatedComponent()).injectPickMeUpActivity((PickMeUpActivity) this);
    }
  }
}
