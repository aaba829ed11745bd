/*
 * Connects AppsMonitoringFragment to Hilt above BaseFragment, and that fragment must be the
 * concrete subclass. When the fragment attaches, it builds a ContextWrapper around the host
 * context and then injects the fragment once through a FragmentComponentManager created on first
 * use. The overridden getContext, the layout inflater and the default ViewModel factory all route
 * through that wrapper or component.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AppsMonitoringFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null before the first attach, or before a getContext call that has a host; a null value lets
   * onAttach(Activity) skip its activity comparison.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so threads that skip the lock in getComponentManager never see a partly constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, since both onAttach overloads call it; the fragment is injected at most once.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_AppsMonitoringFragment(Function1<? super LayoutInflater, ? extends VB> binding) {
    super(binding);
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Without a host context, return null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Example: with no host and the flag still false from its default, null comes back. After the
    // flag has been read as true, a detached fragment gets its cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Re-attaching to a different activity throws IllegalStateException; the first attach, or the
    // same activity, passes the check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Replace the inflater's context with the fragment's context wrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The lock is entered only while the field is null, and the second test inside it keeps a
    // single manager when two threads race.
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
      // The flag flips before injection runs, so a throwing inject is not retried; the cast
      // requires this object to be an AppsMonitoringFragment.
      injected = true;
      ((AppsMonitoringFragment_GeneratedInjector) generatedComponent()).injectAppsMonitoringFragment((AppsMonitoringFragment) this);
    }
  }
}
