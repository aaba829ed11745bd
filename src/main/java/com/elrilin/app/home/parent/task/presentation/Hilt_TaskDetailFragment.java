/*
 * Wires the task detail fragment, a view-binding fragment built on BaseFragment, into dependency
 * injection. First attach builds a component context wrapper around the host context and injects
 * once through TaskDetailFragment_GeneratedInjector. All three component accessors share one
 * lazily created manager, and getContext returns the stored wrapper. Layout inflation and the
 * default ViewModel factory are routed through the same component.
 */
package com.elrilin.app.home.parent.task.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elrilin.app.basecomponent.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TaskDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in fragmentComponentManager is seen fully built by
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Set only alongside the wrapper; while false, getContext returns null after detach.
   */
  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * A first attach, or a reattach to the same activity, passes the check; another activity fails
   * it.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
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

  // Initializes the component context lazily since it can fetch for the parent context
  // which is not know until the fragment is attached.
  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so a later attach reuses it.
    if (componentContext == null) {
        Context parentContext = super.getContext();
        componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when detached and the flag is false; otherwise the wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // Flag set before the injector call so reentrant or repeated calls skip injection.
    if (!injected) {
      injected = true;
      ((TaskDetailFragment_GeneratedInjector) generatedComponent()).injectTaskDetailFragment((TaskDetailFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the component-aware context instead of the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModels for this fragment come from Hilt's fragment factory wrapped around the
    // base one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // One manager per instance: the locked recheck stops a racing thread from creating a second.
    if (componentManager  == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Only constructor; subclasses pass the inflate function BaseFragment uses to build the VB
   * binding.
   */
  public Hilt_TaskDetailFragment(Function1<? super LayoutInflater, ? extends VB> inflate) {
    super(inflate);
  }
}
