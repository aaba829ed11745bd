/*
 * Hilt_GalleryMonitoringFragment.inject casts its component to this interface to inject the
 * fragment.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface GalleryMonitoringFragment_GeneratedInjector {
  void injectGalleryMonitoringFragment(GalleryMonitoringFragment galleryMonitoringFragment);
}
