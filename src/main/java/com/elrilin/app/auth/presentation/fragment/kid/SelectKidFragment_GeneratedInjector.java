package com.elrilin.app.auth.presentation.fragment.kid;

/**
 * Injects SelectKidFragment; the fragment's component implements it and Hilt_SelectKidFragment.inject() calls it.
 */
public interface SelectKidFragment_GeneratedInjector {
  void injectSelectKidFragment(SelectKidFragment selectKidFragment);
}
