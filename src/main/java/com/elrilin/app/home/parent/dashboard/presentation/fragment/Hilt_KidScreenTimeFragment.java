/*
 * Injects dependencies into KidScreenTimeFragment through Dagger Hilt. Attaching wraps the host
 * context for this fragment and then injects the concrete subclass via the component held by a
 * lazily created FragmentComponentManager. getContext, the layout inflater and the default
 * ViewModel factory are routed through that wrapper or component, so views and view models draw on
 * the fragment's graph.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elrilin.app.basecomponent.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_KidScreenTimeFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that a manager assigned under the lock is published safely to threads that read it
   * without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * AndroidX's onAttach(Context) also calls onAttach(Activity), and both overloads call inject, so
   * this flag ensures only the first call injects.
   */
  private boolean injected = false;

  public Hilt_KidScreenTimeFragment(Function1<? super LayoutInflater, ? extends VB> function) {
    super(function);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes the first time, with no wrapper; later, the host activity must be the one the
    // existing wrapper was built around.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Gets the component manager, lazily initializing it if necessary.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: skip the lock when the manager already exists, and recheck inside
    // the lock so that only one manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Set only when null, so the first host context supplies both the wrapper and the fix flag.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If the fragment is detached, the base context is null and null is returned; if the fix is
    // disabled, the call proceeds to the wrapper.
    if (!disableGetContextFix && super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the standard factory so that view models obtained by this fragment can be built with
    // injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting. The cast requires the concrete subclass to be
      // KidScreenTimeFragment and the component to implement its injector; otherwise a
      // ClassCastException is thrown.
      injected = true;
      ((KidScreenTimeFragment_GeneratedInjector) generatedComponent()).injectKidScreenTimeFragment((KidScreenTimeFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper tied to this fragment so that inflated views can reach
    // this fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
