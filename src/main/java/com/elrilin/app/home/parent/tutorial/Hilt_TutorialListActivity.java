/*
 * Base activity for TutorialListActivity that connects it to Hilt. Both constructors register a
 * context-available listener, and that listener calls inject() to cast the activity component to
 * TutorialListActivity_GeneratedInjector and fill the subclass's fields once. The component
 * manager is built lazily and shared by componentManager(), generatedComponent() and inject().
 * onCreate fetches a SavedStateHandleHolder and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the default factory through DefaultViewModelFactories.
 */
package com.elrilin.app.home.parent.tutorial;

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

public abstract class Hilt_TutorialListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a second context-available callback does not inject the fields twice.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_TutorialListActivity() {
    _initHiltInternal();
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  /**
   * Called only from activityComponentManager in this class, at most once while componentManager
   * is still null.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    // Lazily created once, double-checked under componentManagerLock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Passes the layout id to AppCompatActivity and then registers the same injection listener as
   * the no-argument constructor.
   */
  public Hilt_TutorialListActivity(int contentLayoutId) {
    super(contentLayoutId);

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Context-available listeners fire from inside the superclass onCreate, so the fields are
    // injected by the time TutorialListActivity's own onCreate code runs after calling super.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        Hilt_TutorialListActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only a GeneratedComponentManagerHolder application can hand out the holder; otherwise
    // savedStateHandleHolder stays null, which onDestroy allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Stash the default creation extras if needed.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory provider = super.getDefaultViewModelProviderFactory();
    // Gives DefaultViewModelFactories both this activity and the superclass factory, so the
    // returned factory is built from the two of them.
    return DefaultViewModelFactories.getActivityFactory(this, provider);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant inject() during injection
      // returns without injecting again.
      injected = true;
      ((TutorialListActivity_GeneratedInjector) generatedComponent()).injectTutorialListActivity((TutorialListActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, so the listener has already run inject() by the time the holder
    // is fetched.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a GeneratedComponentManagerHolder; clearing extras drops the reference
    // stored in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
