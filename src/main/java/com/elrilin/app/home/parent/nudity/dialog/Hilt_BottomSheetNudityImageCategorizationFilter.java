/*
 * Adds Hilt injection to a BottomSheetDialogFragment whose concrete subclass must be
 * BottomSheetNudityImageCategorizationFilter, since inject() casts this to that type. The first
 * attach wraps the host context, the FragmentComponentManager is built lazily with double-checked
 * locking, and the fragment injects itself once through its injector interface. Afterwards
 * getContext and onGetLayoutInflater expose wrapped contexts, and ViewModels are created through
 * DefaultViewModelFactories. The two constructors simply forward to the superclass.
 */
package com.elrilin.app.home.parent.nudity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BottomSheetNudityImageCategorizationFilter extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach or getContext and never rebuilt, which is why a re-attach to another
   * activity is rejected.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the lock-free first read in getComponentManager sees a fully built manager.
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
		  // Read alongside the wrapper, it controls what getContext returns once the fragment has
		  // detached.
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
	  // Re-attaching is allowed only to the activity the cached wrapper was made from.
	  Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
	  initializeComponentContext();
	  // Injection runs only after componentContext is set, because the component is resolved from
	  // it.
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
	  // Once detached, with the fix enabled, this returns null rather than the stale cached
	  // wrapper.
	  if (super.getContext() == null && !disableGetContextFix) {
		  return null;
	  }
	  initializeComponentContext();
	  return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	  LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
	  // Inflated views receive the fragment's wrapped context.
	  return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
	  if (componentManager == null) {
		  // Checked again under the lock so only one manager is ever created.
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
	  // Flag set before injecting so repeat onAttach calls do nothing.
	  injected = true;
	  ((BottomSheetNudityImageCategorizationFilter_GeneratedInjector) generatedComponent()).injectBottomSheetNudityImageCategorizationFilter((BottomSheetNudityImageCategorizationFilter) this);
	}
  }

  private boolean injected = false;

  public Hilt_BottomSheetNudityImageCategorizationFilter() {
    super();
  }

  /**
   * Passes the layout id straight to BottomSheetDialogFragment.
   */
  public Hilt_BottomSheetNudityImageCategorizationFilter(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	  // Wraps the default factory so Hilt can supply ViewModels with injected dependencies.
	  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
