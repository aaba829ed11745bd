/*
 * Gives SignupActivity its Hilt activity component and field injection. Both constructors register
 * a context-available listener that calls inject once. inject casts the lazily created component
 * to SignupActivity_GeneratedInjector. onCreate then fetches the manager's SavedStateHandleHolder
 * and seeds it with the default creation extras. onDestroy clears it. The default ViewModel
 * factory is wrapped so Hilt can supply view models, falling back to the superclass factory.
 */
package com.elrilin.app.auth;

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
 * Holds the Hilt component logic for {@link SignupActivity}.
 */
public abstract class Hilt_SignupActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread passing the unsynchronized null check sees a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object, so other code synchronizing on the activity cannot block manager
   * creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stays null unless the application is a GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Returns the component manager.
   */
  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  /**
   * Returns the activity's component manager, creating it on first use.
   */
  public final ActivityComponentManager activityComponentManager() {
    // Double-check locking to ensure only one component manager is created.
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
   * Creates the component manager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    // Public and not final, so a subclass can supply a different manager; activityComponentManager
    // calls it at most once per instance.
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    // When the application provides no component, the holder is left unset and nothing else here
    // is touched.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();

      // Extras are handed over only when the holder reports itself invalid; otherwise it is left
      // as it is.
      if (savedStateHandleHolder.isInvalid()) {
        // Hand the default creation extras to the holder.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public Hilt_SignupActivity() {
    // Injection is deferred to the listener because no context is attached while the constructor
    // runs.
    _initHiltInternal();
  }

  public Hilt_SignupActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Same registration as the no-argument constructor, so either path gets injected.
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

  private boolean injected = false;

  /**
   * Injects this activity's fields; later calls do nothing.
   */
  public void inject() {
    // The flag is set before injecting, so a repeated or reentrant call does nothing.
    if (!injected) {
      injected = true;
      ((SignupActivity_GeneratedInjector) generatedComponent()).injectSignupActivity((SignupActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The holder is set up only after super.onCreate has run.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    // The holder is cleared after the superclass teardown.
    super.onDestroy();
    // Null when initSavedStateHandleHolder skipped setup, or when onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
