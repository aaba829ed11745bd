/*
 * Adds Hilt injection to a view-binding fragment for SosRuleFragment. Each attach wraps the host
 * context once, builds the FragmentComponentManager on first use and injects the fragment through
 * SosRuleFragment_GeneratedInjector a single time. The wrapped context is what getContext returns
 * and what inflated views see, so everything resolves against one fragment component. Hilt's
 * factory is put in front of the default view model factory.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elrilin.app.basecomponent.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SosRuleFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and kept afterwards. Later attaches compare its activity with
     * the new one.
     */
    private ContextWrapper componentContext;
    /**
     * volatile together with the lock below, so getComponentManager can publish the manager safely
     * without locking on every call.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Captured from the host context together with the wrapper. It decides whether getContext may
     * return the wrapper after the base context goes away.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject. The flag is set before the injector call, so overlapping attach paths cannot
     * inject twice.
     */
    private boolean injected = false;

    public GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    /**
     * Because the androidx base routes onAttach(Context) to onAttach(Activity) when an activity
     * hosts the fragment, the calls below usually find the work already done.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    public Hilt_SosRuleFragment(final Function1<? super LayoutInflater, ? extends VB> function) {
        super(function);
    }

    /**
     * A no-op once componentContext is set, which fixes both values at the first attach.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The first null check avoids the lock once built. The second, inside the lock, stops two
     * threads that both saw null from each creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Only getComponentManager calls this, at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With a null base context and the flag off this returns null. In every other case the
        // wrapper is created if missing and returned in place of the base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested by this fragment go through Hilt first, with the default factory
        // behind it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * this must be a SosRuleFragment at runtime or the cast fails on attach.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SosRuleFragment_GeneratedInjector)this.generatedComponent()).injectSosRuleFragment((SosRuleFragment)this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // An earlier wrapper whose activity differs from the attaching one makes the precondition
        // fail, so a retained fragment cannot reuse a component bound to a previous activity.
        final ContextWrapper componentContext = this.componentContext;
        boolean b = true;
        if (componentContext != null) {
            if (FragmentComponentManager.findActivity(componentContext) != activity) {
                b = false;
            }
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // The cloned inflater carries a context wrapped around the original, so inflated views
        // resolve the same fragment component.
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
