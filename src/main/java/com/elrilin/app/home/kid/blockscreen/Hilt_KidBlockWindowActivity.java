package com.elrilin.app.home.kid.blockscreen;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.ComponentProvider;

import contextaware.ContextReadyListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import lifecycle.HiltViewModelFactories;

/**
 * Base activity that wires KidBlockWindowActivity into Hilt; one component manager per instance
 * and at most one injection.
 */
public abstract class Hilt_KidBlockWindowActivity extends AppCompatActivity implements ComponentProvider {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_KidBlockWindowActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_KidBlockWindowActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injection runs from the context-available callback, which fires inside super.onCreate, so
   * subclass code after that call sees injected fields.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new ContextReadyListener() {
      @Override
      public void onContextReady(Context context) {
        inject();
      }
    }
);
  }

  public ComponentProvider componentManager() {
    return getComponentManager();
  }

  /**
   * The volatile field plus the lock make sure only one ActivityComponentManager is ever created,
   * even if threads race here.
   */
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

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Only runs when the application is a ComponentProvider; otherwise savedStateHandleHolder
    // stays null, which is why onDestroy checks it.
    if (getApplication() instanceof ComponentProvider) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Repeat calls do nothing, so this activity is injected at most once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((KidBlockWindowActivity_GeneratedInjector) generatedComponent()).injectKidBlockWindowActivity((KidBlockWindowActivity) this);
    }
  }
}
