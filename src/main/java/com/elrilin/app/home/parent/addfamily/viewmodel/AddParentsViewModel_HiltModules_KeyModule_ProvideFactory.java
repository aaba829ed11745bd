package com.elrilin.app.home.parent.addfamily.viewmodel;

import com.android.billingclient.api.p0_2;

import factory.InjectionFactory;

/**
 * Stateless factory for the view-model key; create() always returns the one shared instance.
 */
public final class AddParentsViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddParentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = AddParentsViewModel_HiltModules.KeyModule.provide();
    // Null check on the provided key
    p0_2.b(s);
    return s;
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final AddParentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddParentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
