/*
 * Supplies injection plumbing for a view-binding fragment, and inject() casts this to
 * GalleryHistoryFragment, so only that type can extend it. One FragmentComponentManager is built
 * lazily and serves every request for the component. Each onAttach overload wraps the host context
 * and then injects. getContext(), the inflater and the view-model factory all build on that
 * wrapped context.
 */
package com.elrilin.app.home.parent.gallery.presentation.fragment;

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

public abstract class Hilt_GalleryHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  // Holds the injector for this class's class hierarchy.
  private volatile FragmentComponentManager componentManager;

  // The wrapped context, set by initializeComponentContext().
  private ContextWrapper componentContext;

  // A boolean to help determine if getContext() should be allowed to use componentContext.
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second attach never injects again.
   */
  private boolean injected = false;

  public Hilt_GalleryHistoryFragment(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check stops two threads from both creating a manager.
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
    // A non-null wrapper means an earlier attach. The check fails if that wrapper's activity
    // differs, as when a retained fragment is attached to a new activity.
    ContextWrapper wrappedActivity = componentContext;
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
    // Both overloads may run for one attach, which is why wrapping and injecting are each guarded
    // to happen once.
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
    if (!injected) {
      injected = true;
      ((GalleryHistoryFragment_GeneratedInjector) this.generatedComponent()).injectGalleryHistoryFragment((GalleryHistoryFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the base context is null and null is returned. If disableGetContextFix is
    // set, the wrapper from the earlier attach is still handed out instead.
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
    // Wraps the default factory so view models bound by the injection modules get their
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
