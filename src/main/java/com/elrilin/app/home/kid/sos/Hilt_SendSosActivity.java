/*
 * Base activity that ties SendSosActivity to Hilt. Both constructors register a context-available
 * listener that calls inject, which fetches the component from a lazily created
 * ActivityComponentManager and fills the subclass fields once. onCreate takes the
 * SavedStateHandleHolder from that same manager and seeds it with creation extras, and onDestroy
 * clears it. Injection, the holder and generatedComponent all share the single manager instance
 * kept by componentManager().
 */
package com.elrilin.app.home.kid.sos;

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
 * Injects SendSosActivity once its context is available and routes default view model creation
 * through DefaultViewModelFactories.
 */
public abstract class Hilt_SendSosActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread skipping the lock still sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single pass per activity instance.
   */
  private boolean injected = false;

  public Hilt_SendSosActivity() {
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
   * Overridable hook, called at most once because componentManager caches what it returns.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_SendSosActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered during construction so injection is in place before the subclass touches injected
    // fields once its context exists.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped for applications that do not host a Hilt component, leaving the holder unset.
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
    // Passes the platform default factory as a fallback for view models Hilt does not create.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle arg0) {
    super.onCreate(arg0);
    // Runs after super.onCreate, so creation extras are read from an already-created activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManagerHolder, since no holder was assigned then.
    if (savedStateHandleHolder != null) {
        // Drops the holder's state as the activity is destroyed.
        savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // Flag flips first, so a call made while injection is running returns without injecting
      // again.
      injected = true;
      ((SendSosActivity_GeneratedInjector) generatedComponent()).injectSendSosActivity(((SendSosActivity) this));
    }
  }
}
