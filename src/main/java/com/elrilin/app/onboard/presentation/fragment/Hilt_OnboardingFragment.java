/*
 * Hooks the onboarding fragment into Dagger Hilt. Attaching builds one component-bound context
 * wrapper and injects the fragment. From then on, getContext hands out that wrapper and
 * onGetLayoutInflater clones the inflater with a similar wrapper. A single component manager,
 * built lazily, backs both generatedComponent and inject.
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
public abstract class Hilt_OnboardingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Null until fragmentComponentManager first runs; volatile so other threads see the finished
   * object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    // For an activity host, super.onAttach already dispatches to onAttach(Activity), which sets up
    // the context and injects; the repeated calls here then change nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Checked once without the lock for speed and again inside it, so only one manager is ever
    // assigned.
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
    // The check above lets a first attach through, or a reattach to the same activity; attaching
    // to another activity throws.
    initializeComponentContext();
    inject();
  }

  public Hilt_OnboardingFragment(Function1<? super LayoutInflater, ? extends VB> placementViewBinding) {
    super(placementViewBinding);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both the wrapper and the fix flag come from the host context at first setup only.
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
    // Example: with disableGetContextFix false and no host context, null is returned; with it
    // true, the wrapper cached at first attach is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-managed view models come from the component, others from the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the dependencies of this fragment, at most once. */
  public void inject() {
    if (!injected) {
      // Set before injecting so repeat calls return at once; this object must be an
      // OnboardingFragment for the cast.
      injected = true;
      ((OnboardingFragment_GeneratedInjector) generatedComponent()).injectOnboardingFragment(((OnboardingFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated in this fragment reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
