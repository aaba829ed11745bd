/*
 * Base class that connects SosActivity to Hilt's activity component. Each constructor registers a
 * listener, so inject runs once when the activity's context becomes available. onCreate then takes
 * the SavedStateHandleHolder from the component manager, and onDestroy clears it. The component
 * manager is created lazily under double-checked locking, and the default ViewModel factory is
 * routed through Hilt.
 */
package com.elrilin.app.home.parent.sos;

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

public abstract class Hilt_SosActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the lock-free first read in getComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even if inject is reached more than once.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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

  public Hilt_SosActivity() {
    super();
    // Both constructors register the same listener, so injection happens whichever one a subclass
    // calls.
    _initHiltInternal();
  }

  public Hilt_SosActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application implements GeneratedComponentManager;
    // otherwise the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is refilled with this activity's default ViewModel creation extras
      // before any view model uses it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, where ComponentActivity dispatches context-available listeners,
    // so inject has already run by this point.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field is null when the application check failed or onCreate never set it, so clear is
    // skipped then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build the ViewModels it has bindings for and leaves any others to the base
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so a nested inject call during injection returns without injecting
      // again.
      injected = true;
      ((SosActivity_GeneratedInjector) generatedComponent()).injectSosActivity(((SosActivity) this));
    }
  }
}
