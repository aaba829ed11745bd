/*
 * Adds Hilt wiring to the BottomSheetScreenShotHistoryFilter dialog on top of BaseBottomsheet. On
 * attach it wraps the host context and injects the dialog at most once through
 * BottomSheetScreenShotHistoryFilter_GeneratedInjector, building the per-fragment component
 * manager the first time the component is needed. getContext and onGetLayoutInflater return the
 * wrapped context, and view models are created through Hilt's fragment factory. Once set,
 * componentContext, componentManager and injected never go back.
 */
package com.elrilin.app.home.parent.screenshot.dialog;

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

import com.elrilin.app.basecomponent.BaseBottomsheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BottomSheetScreenShotHistoryFilter<VB extends ViewBinding> extends BaseBottomsheet<VB> implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   private final Object componentManagerLock = new Object();
   private volatile FragmentComponentManager componentManager;
   /**
    * Stays false until initializeComponentContext first runs, so a never-attached dialog gets null
    * from getContext.
    */
   private boolean disableGetContextFix;
   /**
    * Flipped before the injector call, so a repeated attach does not inject twice.
    */
   private boolean injected = false;

   public Hilt_BottomSheetScreenShotHistoryFilter(Function1<? super LayoutInflater, ? extends VB> viewBindingFactory) {
      super(viewBindingFactory);
   }

   /**
    * Reads super.getContext() rather than this.getContext(), which would recurse here; after the
    * first call the existing wrapper is kept even across re-attaches.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public GeneratedComponentManager<?> componentManager() {
      return this.getComponentManager();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   /**
    * The unlocked null check avoids locking once the manager exists; the check repeated inside the
    * lock keeps two racing threads from each creating one.
    */
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public Context getContext() {
      // A detached fragment reports no context unless the fix is disabled.
      Context ___obtainedContext = null;
      // Example: attached, the wrapper is returned; detached, super.getContext() is null, so the
      // result is null when the flag is false and the old cached wrapper when it is true.
      if (super.getContext() != null || this.disableGetContextFix) {
         this.initializeComponentContext();
         ___obtainedContext = this.componentContext;
      }

      return ___obtainedContext;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Casts assume this object is a BottomSheetScreenShotHistoryFilter and the component
         // implements its injector; otherwise ClassCastException is thrown with the flag already
         // true.
         this.injected = true;
         ((BottomSheetScreenShotHistoryFilter_GeneratedInjector)this.generatedComponent())
            .injectBottomSheetScreenShotHistoryFilter((BottomSheetScreenShotHistoryFilter)this);
      }
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // Example: first attached to activity A, the wrapper finds A; attaching to B gives A != B,
      // sameActivity is false, and checkState throws IllegalStateException. A null wrapper always
      // passes.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(
         sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
   }

   /**
    * Does no activity comparison; when the Activity overload already ran for this attach, both
    * calls below are no-ops.
    */
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Returns a clone of the inflater bound to a fragment wrapper, so that views it inflates can
      // reach this dialog's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
