/*
 * Base for ChildTaskDetailsFragment that ties a view-binding fragment to Hilt. Both onAttach
 * overloads first wrap the host context in a component context and then inject the fragment once,
 * through the component held by a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and getDefaultViewModelProviderFactory sends view
 * model creation through Hilt's fragment factory. initializeComponentContext must run before
 * inject in each attach path.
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

public abstract class Hilt_ChildTaskDetailsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and then kept; onAttach(Activity) compares its
   * activity with the new host.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ChildTaskDetailsFragment(Function1<? super LayoutInflater, ? extends VB> vbFactory) {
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
    // The first attach passes because the field is still null, and reattaching to the same
    // activity passes too; attaching to a different activity fails with this message.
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
      // Both fields are written only on the first call, so later calls keep the first wrapper even
      // if the base context changes.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      // The volatile read skips the lock once a manager exists, and the second null check inside
      // the lock stops two racing threads from each creating one.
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
    // Example: before the first attach, super.getContext() is null and disableGetContextFix still
    // has its default false, so null is returned instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // The flag is set before the call, so the two attach paths inject only once; the cast needs
    // this object to be a ChildTaskDetailsFragment.
    if (!injected) {
      injected = true;
      ((ChildTaskDetailsFragment_GeneratedInjector) generatedComponent()).injectChildTaskDetailsFragment((ChildTaskDetailsFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the parent inflater bound to a wrapper made for this fragment, so layouts
    // inflated through it get that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
