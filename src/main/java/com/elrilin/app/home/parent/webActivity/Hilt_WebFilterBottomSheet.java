/*
 * Base bottom-sheet dialog fragment that injects WebFilterBottomSheet once it is attached. Each
 * onAttach overload first builds a context wrapper bound to this fragment, once per instance, then
 * calls inject(). inject() casts the component from the lazily created FragmentComponentManager to
 * WebFilterBottomSheet_GeneratedInjector. getContext() and onGetLayoutInflater() hand out wrappers
 * bound to this fragment in place of the raw host context. Both helper calls guard themselves, so
 * calling them from more than one overload is harmless.
 */
package com.elrilin.app.home.parent.webActivity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_WebFilterBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once and never cleared, so it outlives a detach. The onAttach(Activity) check compares
     * a later host against it.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Read from the host context when the wrapper is first built. When true, getContext() returns
     * the old wrapper even after the host context is gone.
     */
    private boolean disableGetContextFix;

    public Hilt_WebFilterBottomSheet() {
        super();
    }

    public Hilt_WebFilterBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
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
        // A first attach passes because the wrapper is still null. A later attach fails with the
        // message below if the wrapper was built for a different activity, such as a fragment kept
        // across an activity re-creation.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The wrapper is built before injection, so anything injected that needs the fragment
        // context can already get it.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls keep the old one, even when
        // super.getContext() has since changed.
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
        // Example: once the fragment is detached, super.getContext() is null. With the flag false
        // this returns null, like a plain Fragment. With the flag true it falls through and
        // returns the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Covers a call to getContext() before onAttach has built the wrapper while a host context
        // already exists.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Same one-shot guard as onAttach: the first successful call wins, and the flag is set
        // before the cast so re-entry does nothing.
        if (!injected) {
            injected = true;
            ((WebFilterBottomSheet_GeneratedInjector) generatedComponent()).injectWebFilterBottomSheet(((WebFilterBottomSheet) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper bound to this fragment, so views inflated through
        // it get the fragment-level context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
