/*
 * Hooks ChildDetailsDashboard into Hilt injection as it attaches. Each onAttach overload first
 * ensures a component-aware ContextWrapper around the host context, then runs inject(), which
 * injects members once through the fragment component. A lazily created FragmentComponentManager,
 * guarded by double-checked locking, owns that component. getContext(), inflated views and the
 * default ViewModel factory are all served through the wrapper or component. The wrapper is kept
 * for the fragment's lifetime, so reattaching to another activity is rejected.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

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

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ChildDetailsDashboard<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first call to initializeComponentContext and then reused for the fragment's
   * lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is created. When true, getContext() keeps
   * returning the wrapper after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the lock-free read in obtainComponentManager sees either null or a complete
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps member injection to a single run across repeated onAttach calls.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return obtainComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/*fragment=*/this);
  }

  /**
   * The first null check skips locking after setup. The second, under componentManagerLock, stops
   * two threads that both saw null from creating two managers.
   */
  public final FragmentComponentManager obtainComponentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Any earlier wrapper must map to this same activity, otherwise checkState fails, because the
    // wrapper is never replaced.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public Hilt_ChildDetailsDashboard(Function1<? super LayoutInflater, ? extends VB> inflate) {
    super(inflate);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix active, this returns null as a detached fragment would,
    // rather than the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper on demand if getContext() is called before attach has set it up.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps super's default factory so that view models requested without an explicit factory can
    // use this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views inflated by this fragment see
    // the component rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Because the flag is set before injecting, a repeated or re-entrant call does nothing. The
    // casts require this object to be a ChildDetailsDashboard and the component to implement
    // ChildDetailsDashboard_GeneratedInjector, or a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((ChildDetailsDashboard_GeneratedInjector) generatedComponent()).injectChildDetailsDashboard((ChildDetailsDashboard) this);
    }
  }
}
