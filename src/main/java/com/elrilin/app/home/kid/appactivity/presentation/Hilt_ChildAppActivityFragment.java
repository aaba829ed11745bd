/*
 * Base for ChildAppActivityFragment that connects it to Hilt injection when it attaches to a host.
 * onAttach wraps the host context in a component-scoped ContextWrapper, then inject casts the
 * lazily built fragment component to ChildAppActivityFragment_GeneratedInjector and passes this
 * fragment to it. getContext and onGetLayoutInflater return that wrapper, or an inflater cloned
 * onto a wrapper, so views and lookups resolve through the fragment component. View models are
 * created through Hilt's fragment factory, which wraps the superclass factory.
 */
package com.elrilin.app.home.kid.appactivity.presentation;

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

public abstract class Hilt_ChildAppActivityFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * The Fragment context.
   */
  private ContextWrapper componentContext;

  /**
   * Whether the getContext() fix is disabled for {@link #getContext()}.
   */
  private boolean disableGetContextFix;

  /**
   * The FragmentComponentManager instance.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The lock for ensuring that the FragmentComponentManager instance is only created once.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Whether the fragment has been injected via Hilt (i.e. via {@code onAttach}).
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Builds the manager on first use, then asks it for the fragment component.
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Overridable hook that fragmentComponentManager calls at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    // The body runs only once. The wrapper and the fix flag both stay as first computed from the
    // host context, so a later attach reuses them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    // The context is wrapped before inject runs. Both steps ignore repeat calls, so attaching
    // again neither rewraps nor reinjects.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // On a repeat attach, the wrapper kept from the first attach must resolve to this same
    // Activity. If it does not, checkState throws with the message below rather than keep a
    // wrapper bound to the old host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  // While detached, returns null unless the getContext() fix is disabled.
  @Override
  public Context getContext() {
    // disableGetContextFix stays false until initializeComponentContext has run, so before the
    // first attach a null host context always yields null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context tied to the fragment component instead of the
    // plain inflater context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    // The flag is set before the injector call, so a second call does nothing. This matters if
    // both onAttach overloads run for one attach.
    if (!injected) {
      injected = true;
      ((ChildAppActivityFragment_GeneratedInjector) this.generatedComponent()).injectChildAppActivityFragment((ChildAppActivityFragment) this);
    }
  }

    /**
     * Hands the view-binding inflate function to BaseFragment unchanged.
     */
    public Hilt_ChildAppActivityFragment(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(function1);
    }

  @SuppressWarnings("RestrictTo")
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate to Hilt's fragment view-model factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
