/*
 * Lets a component inject fields into a GalleryHistoryFragment instance.
 */
package com.elrilin.app.home.parent.gallery.presentation.fragment;

public interface GalleryHistoryFragment_GeneratedInjector {
  void injectGalleryHistoryFragment(GalleryHistoryFragment galleryHistoryFragment);
}
