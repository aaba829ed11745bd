/*
 * Base class that connects a fragment to Hilt's dependency graph. When attached, it wraps the host
 * context and has the fragment-scoped component inject the concrete YoutubeSearchKeywordFragment
 * subclass. A single lazily created component manager backs componentManager, generatedComponent
 * and inject. The context wrapper is built once and returned by getContext thereafter. Inflation
 * and ViewModel creation also route through Hilt. Since the wrapper is derived from
 * super.getContext(), it is only meaningful after the host attaches.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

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

public abstract class Hilt_YoutubeSearchKeywordFragment<VB extends ViewBinding> extends BaseFragment<VB>
implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the lock-free null check in fragmentComponentManager sees a manager that is fully
   * constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * For activity hosts, androidx calls onAttach(Activity) inside onAttach(Context), so both
   * overrides run per attach. This flag prevents repeat injection.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Filled in alongside componentContext. It is false until that wrapper exists.
   */
  private boolean disableGetContextFix;

  public Hilt_YoutubeSearchKeywordFragment(Function1<? super LayoutInflater, ? extends VB> function) {
    super(function);
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        // Rechecking under the lock prevents two racing threads from each making a manager.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the Hilt-wrapped context; null while detached unless the get-context fix is disabled.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext. If an earlier attach already built a wrapper, it
    // must map to the activity now attaching, or checkState fails.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null ||
        FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
        + " be retained.");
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
      // Assigned once. Later attaches reuse it, which is why onAttach(Activity) insists on the
      // same activity.
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The cast succeeds only if this instance is a YoutubeSearchKeywordFragment. Otherwise
      // ClassCastException is thrown.
      injected = true;
      ((YoutubeSearchKeywordFragment_GeneratedInjector) generatedComponent()).injectYoutubeSearchKeywordFragment((YoutubeSearchKeywordFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper so views it inflates can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds Hilt-annotated ViewModels, and the superclass default factory handles every
    // other ViewModel.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
