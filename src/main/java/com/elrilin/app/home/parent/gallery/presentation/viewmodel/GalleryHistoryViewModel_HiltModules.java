/*
 * Holds the two pieces that register GalleryHistoryViewModel: an abstract binding of it as a
 * ViewModel, and a key provider returning its fully qualified class name.
 */
package com.elrilin.app.home.parent.gallery.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class GalleryHistoryViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(GalleryHistoryViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
        return "com.elrilin.app.home.parent.gallery.presentation.viewmodel.GalleryHistoryViewModel";
    }
  }
}
