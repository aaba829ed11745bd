/*
 * Gives a view-binding fragment lazy access to its injection component and one-time field
 * injection, with inject() casting this to KeystrokeFragment. State lives in four fields shared
 * across calls: the manager, the wrapped context, the get-context flag and the injected flag.
 * Attach creates the wrapper and then injects. Later calls to getContext(), the inflater and the
 * view-model factory read that wrapper and the component.
 */
package com.elrilin.app.home.parent.keystroke.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.elrilin.app.basecomponent.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_KeystrokeFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  // Holds the injector for this class's class hierarchy.
  private volatile FragmentComponentManager componentManager;

  // The wrapped context, set by initializeComponentContext().
  private ContextWrapper componentContext;

  // A boolean to help determine if getContext() should be allowed to use componentContext.
  private boolean disableGetContextFix;

  /**
   * A private monitor used only by componentManager(), so outside code cannot hold it and stall
   * creation.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_KeystrokeFragment(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    // The binding factory is passed unchanged to BaseFragment.
    super(bindingFactory);
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first request for the component also creates the
    // manager.
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    ContextWrapper wrappedActivity = componentContext;
    // Throws IllegalStateException when a later attach comes from an activity other than the one
    // already wrapped; a first attach always passes because the wrapper is still null.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Skips the injector after the first call, so onAttach(Context) and onAttach(Activity) running
    // for the same attach inject only once.
    if (!injected) {
      injected = true;
      ((KeystrokeFragment_GeneratedInjector) this.generatedComponent()).injectKeystrokeFragment((KeystrokeFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returning null once the base context is gone keeps the plain fragment result after detach;
    // disableGetContextFix, read from the base context at setup, turns this off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to DefaultViewModelFactories, which can then build injected view
    // models for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
