/*
 * Base activity that ties RemoveRestrictionActivity to Hilt. Both constructors register a listener
 * that runs inject when the context becomes available, and inject pulls the component from a
 * lazily built ActivityComponentManager. The same manager also supplies the SavedStateHandleHolder
 * that onCreate fills with creation extras and onDestroy clears. All component access goes through
 * componentManager(), so the manager is created at most once per activity.
 */
package com.elrilin.app.home.kid.removerestriction;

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

/**
 * Injects RemoveRestrictionActivity once its context is available and sends default view model
 * creation through DefaultViewModelFactories.
 */
public abstract class Hilt_RemoveRestrictionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a fully built instance published
   * by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the subclass fields are filled at most once, however often the listener
   * fires.
   */
  private boolean injected = false;

  public Hilt_RemoveRestrictionActivity() {
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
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
   * Overridable hook; componentManager calls it at most once and caches the result.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_RemoveRestrictionActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor ensures injection runs before the subclass can read injected
    // fields once its context exists.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Hand the creation extras to the holder only while it has none yet
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle arg0) {
    super.onCreate(arg0);
    // Runs after super.onCreate, so getDefaultViewModelCreationExtras is read on an
    // already-created activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application is not a GeneratedComponentManagerHolder, because the holder is then never
    // assigned.
    if (savedStateHandleHolder != null) {
        // Releases the holder's state together with the activity.
        savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a nested call made during injection returns without injecting
      // twice.
      injected = true;
      ((RemoveRestrictionActivity_GeneratedInjector) generatedComponent()).injectRemoveRestrictionActivity(((RemoveRestrictionActivity) this));
    }
  }
}
