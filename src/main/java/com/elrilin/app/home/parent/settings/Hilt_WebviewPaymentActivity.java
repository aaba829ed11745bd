/*
 * Base activity that wires WebviewPaymentActivity into Hilt. Both constructors register a
 * context-available listener. When that listener fires, inject() casts the lazily built component
 * to WebviewPaymentActivity_GeneratedInjector and injects this activity once. componentManager_2
 * builds the ActivityComponentManager a single time under double-checked locking, and
 * generatedComponent, inject and initSavedStateHandleHolder all obtain the component through it.
 * onCreate fetches the SavedStateHandleHolder and onDestroy clears it, so the holder is used only
 * between those two callbacks.
 */
package com.elrilin.app.home.parent.settings;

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

public abstract class Hilt_WebviewPaymentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unsynchronized first null check in componentManager_2 sees a fully built
   * manager when another thread has published it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a repeated context-available callback does not inject members a second
   * time.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_WebviewPaymentActivity() {
    _initHiltInternal();
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManager_2();
  }

  public final ActivityComponentManager componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_WebviewPaymentActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context p0) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager_2().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // An invalid holder is given this activity's default view-model creation extras, while a
      // valid holder is left as it is.
      if (holder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection returns at once.
      // The cast throws unless the concrete subclass is WebviewPaymentActivity.
      injected = true;
      ((WebviewPaymentActivity_GeneratedInjector) generatedComponent()).injectWebviewPaymentActivity((WebviewPaymentActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. The holder is fetched only when the application implements
    // GeneratedComponentManagerHolder, so it stays null otherwise.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
