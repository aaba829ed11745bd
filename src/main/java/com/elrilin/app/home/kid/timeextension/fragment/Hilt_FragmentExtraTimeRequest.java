/*
 * Gives a BaseFragment subclass Hilt injection. Both onAttach overloads first wrap the host
 * context in a ContextWrapper tied to this fragment, then inject the FragmentExtraTimeRequest
 * subclass once, using the component of a FragmentComponentManager built on first use. The wrapper
 * replaces the host context in getContext and in inflated views, and Hilt's factory creates this
 * fragment's ViewModels.
 */
package com.elrilin.app.home.kid.timeextension.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.elrilin.app.basecomponent.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function1;

/** Hilt implementation for use in Hilt Fragments. */
public abstract class Hilt_FragmentExtraTimeRequest<VB extends ViewBinding> extends BaseFragment<VB> implements
    GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so a thread passing the unlocked check sees the manager fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same time the wrapper is built, and not refreshed
   * afterwards.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_FragmentExtraTimeRequest(Function1<? super LayoutInflater, ? extends VB> function) {
    super(function);
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Context setup precedes injection.
    initializeComponentContext();
    inject();
  }

  /**
   * Runs at most once per instance, inside the lock in fragmentComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** @return The generated {@link Component}. */
  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager for use in implementing
   * {@link #generatedComponent}.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // The fast path skips locking once the manager is set; the repeated check under the lock stops
    // a second manager from being built.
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
    ContextWrapper wrappedContext = componentContext;
    // A kept wrapper from an earlier attach must belong to this same activity, or the check fails.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Context wrapper bound to this fragment
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment gets null here rather than the old wrapper.
    if (!disableGetContextFix && super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting so a second onAttach call does nothing; the cast requires the
      // subclass to be FragmentExtraTimeRequest.
      injected = true;
      ((FragmentExtraTimeRequest_GeneratedInjector) generatedComponent()).injectFragmentExtraTimeRequest((FragmentExtraTimeRequest) this);
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the fragment-bound wrapper, so inflated views resolve against it.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
