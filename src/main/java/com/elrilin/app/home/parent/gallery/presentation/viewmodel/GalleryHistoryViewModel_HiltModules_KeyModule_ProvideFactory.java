/*
 * Exposes the view-model key as a Factory<String>: get() and the static provide() both read
 * KeyModule.provide() and reject a null result. create() hands back one shared instance kept in
 * InstanceHolder, which is built when that holder class is first used.
 */
package com.elrilin.app.home.parent.gallery.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GalleryHistoryViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final GalleryHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
