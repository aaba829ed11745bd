/*
 * Adds the same injection plumbing to a Material bottom-sheet dialog fragment, and inject()
 * requires this to be a BottomSheetKeystrokeFilter. The component manager is created on first
 * request and reused. Attaching wraps the host context before injecting, and getContext(), the
 * layout inflater and the default view-model factory all route through that wrapper and the
 * component.
 */
package com.elrilin.app.home.parent.keystroke.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BottomSheetKeystrokeFilter extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
  // Holds the injector for this class's class hierarchy.
  private volatile FragmentComponentManager componentManager;

  // The wrapped context, set by initializeComponentContext().
  private ContextWrapper componentContext;

  // A boolean to help determine if getContext() should be allowed to use componentContext.
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BottomSheetKeystrokeFilter() {
    super();
  }

  /**
   * The layout id is passed unchanged to the dialog fragment's constructor.
   */
  public Hilt_BottomSheetKeystrokeFilter(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and non-final, so a subclass may supply its own manager; componentManager() calls it at
   * most once per instance.
   */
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
    // Creates the wrapper only once, so a reattach reuses the first one. super.getContext() is
    // read directly because calling the override below from here would recurse, since it calls
    // back into this method.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The cast below fails unless the component implements
    // BottomSheetKeystrokeFilter_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((BottomSheetKeystrokeFilter_GeneratedInjector) this.generatedComponent()).injectBottomSheetKeystrokeFilter((BottomSheetKeystrokeFilter) this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper here if getContext() is reached before an attach hook has done so.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper tied to this fragment, so views it inflates get a context
    // that can reach the fragment's component.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
