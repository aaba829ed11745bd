/*
 * Connects the onboarding flow fragment to Dagger Hilt. When attached, it creates a single context
 * wrapper bound to the fragment component and injects the fragment. After that, getContext returns
 * the wrapper and inflated views get a matching wrapped inflater. generatedComponent and inject
 * share one lazily created component manager.
 */
package com.elrilin.app.onboard.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elrilin.app.basecomponent.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function1;

/**
 * Generated base class that injects the fragment when it is attached and resolves its context
 * and layout inflater through the fragment component.
 */
public abstract class Hilt_OnboardingFlowFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    // Inside super.onAttach, AndroidX calls onAttach(Activity) for an activity host; that override
    // does the context setup and injection, and the two calls here find them already done.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The volatile read avoids locking once a manager exists; the repeat check under the lock
    // keeps creation to one.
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
    // A given Fragment should only attach to one Context throughout its lifecycle.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Passing the check above means this is either the first attach or the same activity
    // returning; a different activity throws IllegalStateException.
    initializeComponentContext();
    inject();
  }

  public Hilt_OnboardingFlowFragment(Function1<? super LayoutInflater, ? extends VB> placementViewBinding) {
    super(placementViewBinding);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While disableGetContextFix is false, a fragment that is not attached reports null like a
    // plain fragment. Once it is true, the cached wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns a factory that builds Hilt view models from the component and defers any other view
    // model to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the dependencies of this fragment, at most once. */
  public void inject() {
    if (!injected) {
      // Flagged before the injector runs; the cast requires this object to be an
      // OnboardingFlowFragment.
      injected = true;
      ((OnboardingFlowFragment_GeneratedInjector) generatedComponent()).injectOnboardingFlowFragment(((OnboardingFlowFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper per call carries the fragment component into the cloned inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
