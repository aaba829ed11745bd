/*
 * Gives a view-binding fragment Hilt injection for SetupWizardFragment. Both onAttach overloads
 * wrap the host context into componentContext once and then call inject. inject obtains the
 * component from a lazily built FragmentComponentManager and injects the fragment a single time.
 * getContext and onGetLayoutInflater hand out the wrapped context, so later lookups and inflated
 * views reach the same component. View model creation goes through Hilt's fragment factory.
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

public abstract class Hilt_SetupWizardFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach. It is then set once and reused for every getContext call and
     * every later attach check.
     */
    private ContextWrapper componentContext;
    /**
     * volatile, so a thread that sees it non-null in the unlocked check of getComponentManager
     * also sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context at the same moment as componentContext. When true, getContext
     * keeps returning the wrapper even after the base context becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * Set before injecting, so a repeated attach, or the second onAttach overload, does not inject
     * again.
     */
    private boolean injected = false;

    public GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    /**
     * The androidx Fragment base calls onAttach(Activity) from onAttach(Context) when an activity
     * hosts the fragment. In that case the override below has already initialized and injected,
     * and the two calls here do nothing.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    public Hilt_SetupWizardFragment(final Function1<? super LayoutInflater, ? extends VB> function) {
        super(function);
    }

    /**
     * Runs only while componentContext is null, so the wrapper and the flag come from the first
     * attach and are never replaced.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking. The unlocked read skips the lock once the manager exists, and the
     * second read under the lock stops two racing threads from each building a manager.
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
     * Factory hook that getComponentManager calls at most once per instance.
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
        // Returns null while detached unless the host's flag turns that behaviour off. Otherwise
        // it builds the wrapper if needed and returns it, so callers get the Hilt-aware context
        // rather than the raw one.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so Hilt can build this fragment's view models, with
        // the default factory kept as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast requires the runtime instance to be a SetupWizardFragment; any other subclass fails
     * here on its first attach.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SetupWizardFragment_GeneratedInjector)this.generatedComponent()).injectSetupWizardFragment((SetupWizardFragment)this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // If a wrapper exists from an earlier attach, its activity must be the one attaching now.
        // A fragment reattached to a different activity fails the state check below instead of
        // keeping a component bound to the old one.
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
        // Clones the inflater over a wrapped context so views inflated for this fragment can look
        // up the same fragment component.
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
