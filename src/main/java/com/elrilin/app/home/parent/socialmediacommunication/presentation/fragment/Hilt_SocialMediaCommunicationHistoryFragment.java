/*
 * Base class that connects SocialMediaCommunicationHistoryFragment to Hilt's fragment component.
 * On attach it wraps the host context and then injects the fragment once through the component's
 * injector interface. getContext and the layout inflater hand out wrapped contexts tied to this
 * fragment. The component manager is created lazily under double-checked locking, and the default
 * ViewModel factory is routed through Hilt.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment;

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

public abstract class Hilt_SocialMediaCommunicationHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unsynchronized first read in getComponentManager sees a fully constructed
   * manager published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject fills the fragment only once, even though both onAttach overloads call it and
   * attach can repeat.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // The outer check skips the lock once the manager exists; the inner check, under the lock,
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook that getComponentManager calls at most once per fragment instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Created on first need and never reset here, so every later getContext returns this same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read once from the host context; when true, getContext keeps returning the wrapper even after
   * the base context has become null.
   */
  private boolean disableGetContextFix;

  public Hilt_SocialMediaCommunicationHistoryFragment(Function1<? super LayoutInflater, ? extends VB> function) {
    super(function);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a reattach to a different activity, because the cached wrapper was built for the
    // first one and would keep pointing at it.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads run the same steps; the null check in initializeComponentContext and the
    // injected flag make any repeat a no-op.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext is used because this class's own getContext calls this method and would
      // recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the base context is null, as after detach, this returns null like a plain fragment
    // unless the fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper means views inflated from it get a context tied to this
    // fragment, not only the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call to inject during injection does
      // nothing.
      injected = true;
      ((SocialMediaCommunicationHistoryFragment_GeneratedInjector) generatedComponent()).injectSocialMediaCommunicationHistoryFragment(((SocialMediaCommunicationHistoryFragment) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so ViewModels that Hilt knows are built by Hilt, and any others fall
    // through to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
