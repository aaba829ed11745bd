/*
 * Base activity that adds Hilt injection to ChildWebActivity. Both constructors register a
 * context-available listener whose only job is to call inject(). inject() casts the component from
 * the lazily built ActivityComponentManager to ChildWebActivity_GeneratedInjector and passes this
 * activity to it. onCreate then takes a SavedStateHandleHolder from the same manager, and
 * onDestroy clears it. ViewModels come from a factory that DefaultViewModelFactories builds around
 * the superclass factory.
 */
package com.elrilin.app.home.parent.webActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ChildWebActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in getComponentManager() sees a fully built manager once
     * another thread has set it.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Makes inject() a one-shot call, so any repeat call does nothing.
     */
    private boolean injected = false;

    public Hilt_ChildWebActivity() {
        super();
        _initHiltInternal();
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_ChildWebActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Shared by both constructors, so injection is wired the same way whichever one a subclass
     * calls.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ChildWebActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // No holder is fetched for other applications, so savedStateHandleHolder stays null.
        // onDestroy checks for that.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given this activity's default ViewModel creation extras. A
            // valid holder keeps the extras it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories together with this
        // activity, and the factory that call returns is used for every ViewModel.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a nested inject() during injection returns at
            // once. The cast throws ClassCastException unless the component implements
            // ChildWebActivity_GeneratedInjector and this object is a ChildWebActivity.
            injected = true;
            ((ChildWebActivity_GeneratedInjector) generatedComponent()).injectChildWebActivity(((ChildWebActivity) this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up only once the activity's own creation
        // has finished.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManagerHolder. Clearing the extras drops the
        // reference once the activity is gone.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
