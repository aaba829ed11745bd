/*
 * Supplies the SetRulesKidViewModel key string through one shared, stateless factory instance.
 * Both get and the static provide return the key from KeyModule.
 */
package com.elrilin.app.home.kid.allowedcontent.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetRulesKidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetRulesKidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = SetRulesKidViewModel_HiltModules.KeyModule.provide();
    // Throws if KeyModule.provide returns null, so callers of this factory never receive a null
    // key.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  // The holder class is initialized only on first access to INSTANCE, so the shared factory is
  // created lazily and exactly once.
  public static final class InstanceHolder {
    public static final SetRulesKidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetRulesKidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
