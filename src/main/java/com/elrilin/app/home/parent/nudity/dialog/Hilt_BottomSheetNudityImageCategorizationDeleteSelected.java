/*
 * Adds Hilt injection to a BottomSheetDialogFragment whose concrete subclass must be
 * BottomSheetNudityImageCategorizationDeleteSelected, because inject() casts this to it. The first
 * attach wraps the host context in componentContext, the FragmentComponentManager is built lazily
 * under a lock, and the fragment is injected once through its injector interface. getContext and
 * onGetLayoutInflater then hand out wrapped contexts, and ViewModel creation goes through
 * DefaultViewModelFactories. Both constructors only forward to the superclass.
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

public abstract class Hilt_BottomSheetNudityImageCategorizationDeleteSelected extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once and kept for the fragment's life, so every attach has to come from the same
   * activity.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first check in getComponentManager never sees a half-built
   * manager.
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
		  // Captured together with the wrapper, this flag decides whether getContext returns null
		  // after detach.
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
	  // A second attach passes only when the cached wrapper belongs to this same activity;
	  // otherwise it fails with the retained-fragment message.
	  Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
	  initializeComponentContext();
	  // Injection waits until the wrapper exists, so the component comes from the attached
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
	  // After detach, with the fix enabled, callers get null instead of the wrapper cached from
	  // the earlier attach.
	  if (super.getContext() == null && !disableGetContextFix) {
		  return null;
	  }
	  initializeComponentContext();
	  return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	  LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
	  // Layouts inflated here see the wrapped context rather than the plain one.
	  return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
	  if (componentManager == null) {
		  // The second null check under the lock keeps racing threads from building two managers.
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
	  // Setting the flag first makes later onAttach calls skip injection.
	  injected = true;
	  ((BottomSheetNudityImageCategorizationDeleteSelected_GeneratedInjector) generatedComponent()).injectBottomSheetNudityImageCategorizationDeleteSelected((BottomSheetNudityImageCategorizationDeleteSelected) this);
	}
  }

  private boolean injected = false;

  public Hilt_BottomSheetNudityImageCategorizationDeleteSelected() {
    super();
  }

  /**
   * Forwards the layout id to BottomSheetDialogFragment unchanged.
   */
  public Hilt_BottomSheetNudityImageCategorizationDeleteSelected(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	  // Lets Hilt build ViewModels with injected constructors, falling back to the superclass
	  // factory.
	  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
