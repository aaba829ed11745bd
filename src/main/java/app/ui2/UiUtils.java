/*
 * Static helpers that configure a Dialog's layout and cancel flags, and build separated text.
 */
package app.ui2;

import android.app.Dialog;

public final class UiUtils {
    public static void setupDialog(Dialog dialog, int layoutResId, boolean cancelable, boolean canceledOnTouchOutside) {
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public static String appendWithSeparator(StringBuilder sb, String text, char separator) {
        sb.append(text).append(separator);
        // Returns the whole builder, not just the new part: "a," then "b" with ',' gives "a,b,".
        return sb.toString();
    }
}
