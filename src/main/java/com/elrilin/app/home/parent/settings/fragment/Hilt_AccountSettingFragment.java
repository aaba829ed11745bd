/*
 * Base fragment that wires AccountSettingFragment into Hilt, on top of BaseFragment's view-binding
 * inflater. Each onAttach overload first builds componentContext, a FragmentComponentManager
 * wrapper around the host context, and then calls inject(). inject() casts the lazily built
 * component to AccountSettingFragment_GeneratedInjector and injects this fragment once. getContext
 * and the layout inflater both return wrapped contexts, and the default ViewModel factory goes
 * through DefaultViewModelFactories.
 */
package com.elrilin.app.home.parent.settings.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elrilin.app.basecomponent.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AccountSettingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Created once under double-checked locking in componentManager_2; volatile lets the unlocked
   * null check see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from the host context together with componentContext, and stays false until
   * initializeComponentContext first runs.
   */
  private boolean disableGetContextFix;

  public GeneratedComponentManager<?> componentManager() {
    return componentManager_2();
  }

  public final FragmentComponentManager componentManager_2() {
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
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // Runs its body at most once per fragment instance, so later attaches reuse the first wrapper
    // and the first flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any attach, super.getContext() is null and the flag is still false, so null is
    // returned. After a detach with the fix disabled, the cached wrapper from the first attach is
    // returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach whose activity differs from the one the existing wrapper resolves
    // to. The first attach always passes because the wrapper is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
    activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload does not make the same-activity check done in onAttach(Activity).
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a FragmentComponentManager context tied to this fragment instead of the inflater's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_AccountSettingFragment(Function1<? super LayoutInflater, ? extends VB> vbInflate) {
    super(vbInflate);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so both attach overloads, or repeated attaches, inject
      // only once. The cast throws unless this is an AccountSettingFragment.
      injected = true;
      ((AccountSettingFragment_GeneratedInjector) generatedComponent()).injectAccountSettingFragment((AccountSettingFragment) this);
    }
  }
}
