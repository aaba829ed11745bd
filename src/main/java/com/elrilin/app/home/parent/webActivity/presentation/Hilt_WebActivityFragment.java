/*
 * Base for WebActivityFragment that adds Hilt injection on top of BaseFragment and its
 * view-binding inflater. On attach, either overload builds a fragment-bound context wrapper once,
 * then calls inject(). inject() casts the component from a lazily created FragmentComponentManager
 * to WebActivityFragment_GeneratedInjector. getContext() and onGetLayoutInflater() return wrappers
 * tied to this fragment, and ViewModels come through a factory built by DefaultViewModelFactories.
 * The state a maintainer must keep in order is the wrapper, then injection, both idempotent.
 */
package com.elrilin.app.home.parent.webActivity.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.elrilin.app.basecomponent.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_WebActivityFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Kept for the fragment's whole life after its first build. The activity check in
     * onAttach(Activity) and every getContext() call read it.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Taken from the host context at first wrapper creation. It decides whether getContext()
     * returns null or the stale wrapper after detach.
     */
    private boolean disableGetContextFix;

    /**
     * The binding inflater is forwarded unchanged to BaseFragment. With no other constructor,
     * every subclass must supply one.
     */
    public Hilt_WebActivityFragment(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A null wrapper, meaning the first attach, always passes. Otherwise the activity found
        // through the existing wrapper must be the very instance now attaching, or the check
        // fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Called after initializeComponentContext(), so the wrapper exists before any member is
        // injected.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Builds the wrapper and reads the flag together, only when the wrapper is still null. A
        // new host context later does not replace it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // If the flag is false and the fragment has no host context, this returns null. In every
        // other case the code below runs and returns the wrapper, building it first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in with this fragment, and every ViewModel request goes
        // to the factory that call returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Runs the injector once. The flag flips first, so repeated attaches or nested calls skip
        // it.
        if (!injected) {
            injected = true;
            ((WebActivityFragment_GeneratedInjector) generatedComponent()).injectWebActivityFragment(((WebActivityFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a fragment-bound wrapper gives inflated views a context tied
        // to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
