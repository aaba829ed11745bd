/*
 * Base fragment that ties RemoveRestrictionFragment to Hilt on top of BaseFragment's view binding.
 * On either onAttach overload it wraps the host context once and then injects the fragment through
 * the component of a lazily built FragmentComponentManager. getContext and onGetLayoutInflater
 * both hand out that wrapper, so views inflated here resolve against the fragment's component. The
 * wrapper is kept for the fragment's lifetime, which is why attaching to a different activity is
 * rejected.
 */
package com.elrilin.app.home.kid.removerestriction;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_RemoveRestrictionFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and reused afterwards; the activity it wraps must stay the same
   * across attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so fields are filled at most once even though onAttach may run again.
   */
  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper after detachment.
   */
  private boolean disableGetContextFix;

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Keep returning null once detached unless the context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper on demand, so a call before onAttach still returns the wrapped context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Compares the stored wrapper's activity with the new one; a retained fragment attached to
    // another activity would otherwise keep a wrapper around the old activity.
    Preconditions.checkState(wrappedActivity  == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public Hilt_RemoveRestrictionFragment(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around the fragment's context wrapper so inflated views can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so later attaches keep the original context and
    // flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested by this fragment can be created through
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a nested call during injection does not inject again.
      injected = true;
      ((RemoveRestrictionFragment_GeneratedInjector) generatedComponent()).injectRemoveRestrictionFragment(((RemoveRestrictionFragment) this));
    }
  }
}
