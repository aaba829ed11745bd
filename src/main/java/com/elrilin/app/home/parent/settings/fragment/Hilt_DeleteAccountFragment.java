/*
 * Lets Hilt inject DeleteAccountFragment, which this class casts itself to, on top of
 * BaseFragment. On attach it wraps the host context once and then injects fields through the
 * component of a lazily built FragmentComponentManager. getContext, the layout inflater and the
 * default ViewModel factory all hand out that wrapped context or Hilt-aware versions, so the
 * subclass sees one component throughout.
 */
package com.elrilin.app.home.parent.settings.fragment;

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

import kotlin.jvm.functions.Function1;

public abstract class Hilt_DeleteAccountFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread reading it non-null without the lock also sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  /**
   * The lock is taken only while the manager is null, and the second check stops two racing
   * threads from each building one.
   */
  public final FragmentComponentManager fragmentComponentManager() {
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
  public void onAttach(Context context) {
    // super runs first because initializeComponentContext reads super.getContext(), which is null
    // until attach.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if we're in the same Activity context
    ContextWrapper componentContext = this.componentContext;
    // Fails if the existing wrapper belongs to another activity, meaning this same instance was
    // reattached to a new host.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public Hilt_DeleteAccountFragment(Function1<? super LayoutInflater, ? extends VB> inflater) {
    super(inflater);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null like a plain fragment unless the fix-disabled flag was set;
    // before the first attach that flag is still false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a repeated onAttach never injects twice; the cast requires the
      // concrete class to be DeleteAccountFragment.
      injected = true;
      ((DeleteAccountFragment_GeneratedInjector) generatedComponent()).injectDeleteAccountFragment(((DeleteAccountFragment) (this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone receive a wrapper context tied to this fragment rather than
    // the bare host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
