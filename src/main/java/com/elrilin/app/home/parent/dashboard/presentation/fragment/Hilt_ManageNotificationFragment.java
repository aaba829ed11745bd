/*
 * Base class for ManageNotificationFragment that connects Hilt injection to the BaseFragment
 * lifecycle. On attach it builds one wrapped context and injects the fragment once through its
 * component. getContext, the layout inflater and the default ViewModel factory all go through that
 * same component, whose manager is created lazily and shared by every caller.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elrilin.app.basecomponent.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ManageNotificationFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag limits member injection to one pass per
   * instance.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking with the volatile field: the outer check skips the lock once the
    // manager is set, and the inner check stops a thread that waited on the lock from replacing
    // the first manager.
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
    return getComponentManager().generatedComponent();
  }

  public Hilt_ManageNotificationFragment(Function1<? super LayoutInflater, ? extends VB> function) {
    super(function);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    {
      ContextWrapper wrappedContext = componentContext;
      // Throws IllegalStateException if an earlier attach already built a wrapper around a
      // different activity, because componentContext is never reset.
      Preconditions.checkState(wrappedContext == null
          || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
      initializeComponentContext();
      inject();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Once detached, return null like the base Fragment unless the context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // From here on, the Hilt wrapper is returned instead of the base context, and it is built on
    // demand if onAttach has not built it yet.
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call so that re-entry does nothing; the cast requires the concrete
      // instance to be a ManageNotificationFragment, otherwise it throws ClassCastException.
      injected = true;
      ((ManageNotificationFragment_GeneratedInjector) generatedComponent()).injectManageNotificationFragment((ManageNotificationFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper holding this fragment, so views it inflates can find
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt ViewModels come from the component, while other ViewModels
    // still use the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
