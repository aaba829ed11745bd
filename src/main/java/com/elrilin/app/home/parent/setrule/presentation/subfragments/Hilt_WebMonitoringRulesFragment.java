/*
 * Base class for WebMonitoringRulesFragment that connects it to Hilt's fragment-scoped injection.
 * On attach it wraps the host context, creates one FragmentComponentManager per instance on first
 * use, and injects the subclass's fields through its injector interface. getContext, the layout
 * inflater and the default ViewModel factory all go through this component, so later lookups
 * resolve against the same fragment scope.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_WebMonitoringRulesFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Built on first attach or on the first getContext call with a base context, and never cleared,
   * so it keeps tying this fragment to its first host.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext reads the flag, so before any attach getContext
   * returns null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private boolean injected;

  public Hilt_WebMonitoringRulesFragment(Function1<? super LayoutInflater, ? extends VB> function) {
    super(function);
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return this.fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because the getContext override below calls this method and would
      // recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment that has no base context reports null rather than the
    // cached wrapper.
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
  public void onAttach(Context context) {
    // super.onAttach runs first so the fragment has its host before the wrapper and component are
    // built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper left from an earlier attach must belong to this same activity, or checkState
    // throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-bound wrapper, so views inflated through it can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting and never reset, so repeated onAttach calls inject only
      // once. The cast requires this to be a WebMonitoringRulesFragment.
      injected = true;
      ((WebMonitoringRulesFragment_GeneratedInjector) generatedComponent()).injectWebMonitoringRulesFragment((WebMonitoringRulesFragment) this);
    }
  }
}
