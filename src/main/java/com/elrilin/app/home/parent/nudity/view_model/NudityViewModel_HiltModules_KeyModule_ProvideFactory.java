/*
 * Dagger factory for the NudityViewModel key string, shared as a single instance held in
 * InstanceHolder. Both get() and the static provide() return the key from
 * NudityViewModel_HiltModules.KeyModule.
 */
package com.elrilin.app.home.parent.nudity.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NudityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static NudityViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return NudityViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      String s = NudityViewModel_HiltModules.KeyModule.provide();
      // The key is passed to Preconditions.checkNotNullFromProvides and then returned unchanged.
      Preconditions.checkNotNullFromProvides(s);
      return s;
   }

   /**
    * Holder idiom: INSTANCE is created when this nested class is first initialized, which happens
    * on the first create() call.
    */
   public static final class InstanceHolder {
      public static final NudityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NudityViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
