/*
 * Declares the single method that takes a DiscountFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface DiscountFragment_GeneratedInjector {
  void injectDiscountFragment(DiscountFragment discountFragment);
}
