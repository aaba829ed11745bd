/*
 * Final element type whose protected constructor passes null, false and zero to its base.
 */
package app.base;

import common.BaseElement;

public final class ConfigBase extends BaseElement {
   protected ConfigBase() {
      super(null, null, false, null, 0);
   }
}
