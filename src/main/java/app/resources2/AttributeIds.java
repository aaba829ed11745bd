/*
 * Fixed list of custom attribute resource ids; each entry's position is its index, so reordering
 * shifts every later entry.
 */
package app.resources2;

import com.elrilin.app.R;

public final class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = {R.attr.appTextAppearance, R.attr.canShowCalendar, R.attr.cornerRadius, R.attr.datesDividerColor, R.attr.errorMessage, R.attr.identifier, R.attr.itemIndentHeight, R.attr.paddingPx, R.attr.paddingWithMargin, R.attr.shakeDuration};
}
