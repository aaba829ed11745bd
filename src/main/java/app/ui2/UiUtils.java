package app.ui2;

import android.app.Dialog;

public final class UiUtils {
    public static void setupDialog(Dialog dialog, int i, boolean z, boolean z2) {
        dialog.setContentView(i);
        dialog.setCancelable(z);
        dialog.setCanceledOnTouchOutside(z2);
    }

    /**
     * Returns the whole buffer, not just the addition: "a," plus "b" and ',' gives "a,b,".
     */
    public static String appendWithSeparator(StringBuilder sb, String str, char c) {
        sb.append(str).append(c);
        return sb.toString();
    }
}
