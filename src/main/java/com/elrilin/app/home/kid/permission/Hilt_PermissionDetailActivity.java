/*
 * Base activity that handles injection for PermissionDetailActivity. The listener added in both
 * constructors calls inject when a context is available. inject asks the lazily created component
 * manager for its component, casts it to PermissionDetailActivity_GeneratedInjector and injects
 * this activity only once. onCreate fetches the saved-state handle holder from that manager,
 * onDestroy clears it, and the default ViewModelProvider factory is replaced by the one from
 * DefaultViewModelFactories, which wraps the platform factory.
 */
package com.elrilin.app.home.kid.permission;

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

public abstract class Hilt_PermissionDetailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that double-checked locking in getComponentManager does not expose a partly built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent: only the first call reaches the generated injector.
   */
  private boolean injected = false;

  public Hilt_PermissionDetailActivity() {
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
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_PermissionDetailActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The holder is fetched only when the application implements GeneratedComponentManagerHolder. Otherwise it stays null,
   * which is the case onDestroy guards against.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // If the holder is invalid, it is filled with the activity's default view-model creation
      // extras.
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
    // Super's default factory is handed over as the delegate for view models that the component
    // does not supply.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PermissionDetailActivity_GeneratedInjector) this.generatedComponent()).injectPermissionDetailActivity((PermissionDetailActivity) this);
    }
  }
}
