/*
 * Adds dependency injection to KidBlockWindowActivity through a lazily built
 * ActivityComponentManager. A context-available listener registered in both constructors injects
 * the activity once. onCreate then fetches a SavedStateHandleHolder from the manager when the
 * application is a GeneratedComponentManager, and onDestroy clears whichever holder was set. View
 * models requested through the default factory go through DefaultViewModelFactories, with the
 * superclass factory passed along.
 */
package com.elrilin.app.home.kid.blockscreen;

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

public abstract class Hilt_KidBlockWindowActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Built at most once, on the first getComponentManager call. It is volatile so the
   * double-checked lock below publishes a fully constructed manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a repeated context-available callback cannot inject the activity a
   * second time.
   */
  private boolean injected = false;

  public Hilt_KidBlockWindowActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_KidBlockWindowActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the activity has a Context. Registering the listener from both
    // constructors means either constructor path installs it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    }
);
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // The first null check skips the lock once the manager exists; the second, inside the lock,
    // stops two racing threads from each creating a manager.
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

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories, whose returned factory is used
    // for this activity's view models.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component manager and default creation extras are read
    // from an activity that has already started creating.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Only runs when the application is a GeneratedComponentManagerHolder; otherwise savedStateHandleHolder
    // stays null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, so clear() is
    // only called on a holder that was actually fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The flag is set before injecting, so a re-entrant call during injection returns at once. The
   * cast requires this object to be a KidBlockWindowActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((KidBlockWindowActivity_GeneratedInjector) generatedComponent()).injectKidBlockWindowActivity((KidBlockWindowActivity) this);
    }
  }
}
