/*
 * Base fragment that connects AppActivityDetailFragment to Hilt while keeping BaseFragment's
 * view-binding constructor. On attach it wraps the host context in a component-aware
 * ContextWrapper and runs inject() once. That call casts the component of the lazily built
 * FragmentComponentManager to AppActivityDetailFragment_GeneratedInjector. getContext() and
 * onGetLayoutInflater hand out wrappers tied to this fragment. The wrapper is made once per
 * instance, and attaching a fragment that already has a wrapper to a different activity throws.
 */
package com.elrilin.app.home.parent.appactivity.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elrilin.app.basecomponent.BaseFragment;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AppActivityDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper around the first attach's context; it is never reset, so later attaches reuse
   * it.
   */
  private ContextWrapper componentContext;

  /**
   * Read only when the wrapper is made; while false, getContext returns null whenever
   * super.getContext() is null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AppActivityDetailFragment(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    // Creates the wrapper and reads the flag together, only on the first call, so both reflect the
    // first attach's context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null once the fragment is detached, unless the fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Example: once detached with the fix disabled, super.getContext() is null but the wrapper
    // cached at the earlier attach is still returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AppActivityDetailFragment_GeneratedInjector) this.generatedComponent()).injectAppActivityDetailFragment((AppActivityDetailFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Passes when no wrapper exists yet or when the cached wrapper leads back to this same
    // activity; a retained fragment re-attached to a new activity fails the check below.
    boolean isExpectedContext = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(
        isExpectedContext,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // both overrides can run in one attach; the null check and the injected flag keep that to one
    // wrapper and one injection.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Covers hosts without an activity, where onAttach(Activity) is not called at all.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater in a fresh wrapper tied to this fragment, not the cached
    // componentContext, so views inflated through it get a context that leads back here.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
