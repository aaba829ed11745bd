/*
 * Declares the one injection entry point that fills a TimeZoneFragment's dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface TimeZoneFragment_GeneratedInjector {
  void injectTimeZoneFragment(TimeZoneFragment timeZoneFragment);
}
