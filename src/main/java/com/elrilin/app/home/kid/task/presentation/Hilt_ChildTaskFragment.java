/*
 * Base for ChildTaskFragment that connects its view-binding fragment to Hilt. Attaching through
 * either onAttach overload creates the component context if needed and then injects the fragment a
 * single time. The component comes from a FragmentComponentManager built on first use. Wrapped
 * contexts are handed out by getContext and onGetLayoutInflater, and view models are created
 * through Hilt's fragment factory. Injection depends on the component context, so the context step
 * comes first in both attach paths.
 */
package com.elrilin.app.home.kid.task.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elrilin.app.basecomponent.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ChildTaskFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Filled once by initializeComponentContext and kept afterwards; onAttach(Activity) checks that
   * its activity matches the new host.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ChildTaskFragment(Function1<? super LayoutInflater, ? extends VB> vbFactory) {
    super(vbFactory);
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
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
    // The check passes when no context exists yet or the new activity is the one already wrapped;
    // any other activity makes it fail.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Written only while componentContext is null, so the flag and the wrapper both reflect the
      // first context seen.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      // The volatile field lets readers skip the lock after creation, and the repeated null check
      // inside the lock keeps two threads from both building a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Make sure we override this method so Fragment's getContext returns null when not attached.
  @Override
  public Context getContext() {
    // Example: before any attach, super.getContext() is null and disableGetContextFix is still
    // false, so the method returns null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // Setting the flag first makes a second attach call a no-op; the cast requires this object to
    // be a ChildTaskFragment.
    if (!injected) {
      injected = true;
      ((ChildTaskFragment_GeneratedInjector) generatedComponent()).injectChildTaskFragment((ChildTaskFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper made for this fragment, so views inflated through it see
    // that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
