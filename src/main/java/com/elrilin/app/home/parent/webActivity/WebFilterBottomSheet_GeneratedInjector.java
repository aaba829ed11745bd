/*
 * Contract that WebFilterBottomSheet's component is cast to for injection.
 */
package com.elrilin.app.home.parent.webActivity;

public interface WebFilterBottomSheet_GeneratedInjector {
  void injectWebFilterBottomSheet(WebFilterBottomSheet webFilterBottomSheet);
}
