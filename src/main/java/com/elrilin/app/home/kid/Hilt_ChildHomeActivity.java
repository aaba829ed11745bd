/*
 * Hilt base for ChildHomeActivity. The constructors register a context-available callback and do
 * nothing else; when it fires, inject casts the activity component to
 * ChildHomeActivity_GeneratedInjector and injects the subclass once. That component comes from a
 * manager created lazily under a lock and kept in a field. onCreate also pulls a saved-state
 * holder from the manager, onDestroy clears it, and ViewModel creation goes through Hilt's
 * activity factory.
 */
package com.elrilin.app.home.kid;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChildHomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile is what lets the unlocked read in componentManager_2 see a fully constructed manager
   * from another thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
public GeneratedComponentManager<?> componentManager(){return componentManager_2();}

  private final Object componentManagerLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder  savedStateHandleHolder;

  /**
   * Plain field that makes inject a no-op after its first run.
   */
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
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
    // This is skipped unless the application is a GeneratedComponentManagerHolder, and then
    // savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager_2().getSavedStateHandleHolder();
      // If the holder reports invalid, it is primed with this activity's default ViewModel
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager_2() {
    // The lock is taken only while the manager is null, and the recheck inside it stops a second
    // thread from creating another.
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
   * Invoked at most once per instance through componentManager_2; overriding lets a subclass
   * supply its own manager.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the superclass factory, so ViewModels with Hilt bindings get built for this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This can be null when the application is not a GeneratedComponentManagerHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // Marked before injecting, so repeat calls skip; the cast fails unless this is a
    // ChildHomeActivity.
    if (!injected) {
      injected = true;
      ((ChildHomeActivity_GeneratedInjector) generatedComponent()).injectChildHomeActivity(
        (ChildHomeActivity) this);
    }
  }
}
