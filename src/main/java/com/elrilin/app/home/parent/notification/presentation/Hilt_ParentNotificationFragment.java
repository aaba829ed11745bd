/*
 * Adds Hilt injection on top of BaseFragment for ParentNotificationFragment, which must be the
 * concrete subclass because inject() casts this to it. On attach, the fragment wraps its host
 * context in a component context, builds its FragmentComponentManager lazily, and injects itself
 * once through ParentNotificationFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and the default ViewModel factory is routed through
 * DefaultViewModelFactories. The view-binding factory given to the constructor goes straight to
 * BaseFragment.
 */
package com.elrilin.app.home.parent.notification.presentation;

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

public abstract class Hilt_ParentNotificationFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach or getContext and never replaced, so a later attach must come from
   * the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager<?> componentManager() {
	  return getComponentManager();
  }

  private void initializeComponentContext() {
	  if (componentContext == null) {
		  Context context = super.getContext();
		  componentContext = FragmentComponentManager.createContextWrapper(context, this);
		  // Read at the same moment the wrapper is made, and it decides how getContext behaves
		  // once the fragment has detached.
		  disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	  }
  }

  private boolean disableGetContextFix;

  public FragmentComponentManager createComponentManager() {
	  return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
	  return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
	  super.onAttach(activity);
	  ContextWrapper wrapper = componentContext;
	  // A repeat attach is accepted only when the cached wrapper was built around this same
	  // activity, since componentContext is never rebuilt.
	  Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
	  initializeComponentContext();
	  // Injection runs after the wrapper exists, so the component is resolved from the attached
	  // context.
	  inject();
  }

  @Override
  public void onAttach(Context context) {
	  super.onAttach(context);
	  initializeComponentContext();
	  inject();
  }

  @Override
  public Context getContext() {
	  // With the base context gone and the fix enabled, this returns null rather than the cached
	  // wrapper from an earlier attach.
	  if (super.getContext() == null && !disableGetContextFix) {
		  return null;
	  }
	  initializeComponentContext();
	  return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	  LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
	  // Views inflated through this inflater receive the fragment's wrapped context instead of the
	  // raw one.
	  return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
	  // Checked again inside the lock so two racing threads still create only one manager.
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
	// The flag makes repeat onAttach calls harmless, and it is set before the injector runs.
	if (!injected) {
	  injected = true;
	  ((ParentNotificationFragment_GeneratedInjector) generatedComponent()).injectParentNotificationFragment((ParentNotificationFragment) this);
	}
  }

  private boolean injected = false;

  public Hilt_ParentNotificationFragment(Function1<? super LayoutInflater, ? extends VB> viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	  // Wraps the base factory so Hilt can create ViewModels that take injected constructor
	  // arguments.
	  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
