package com.elrilin.app.home.parent.gallery.presentation.viewmodel;

import com.android.billingclient.api.p0_2;

import factory.InjectionFactory;

/**
 * Stateless: create() always hands back the one shared instance.
 */
public final class GalleryHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GalleryHistoryViewModel_HiltModules.KeyModule.provide();
    // The same key string is returned after this call.
    p0_2.b(key);
    return key;
  }

  /**
   * Holder class, so INSTANCE is built only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final GalleryHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
