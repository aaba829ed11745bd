/*
 * Shows toasts whose view is inflated from the custom_toast layout, with the given text set on its
 * text view. makeShortText and makeText skip null or whitespace-only text, while makeLongText
 * shows whatever it gets. makeText posts the work to the main looper, so it can be called from a
 * background thread.
 */
package com.elrilin.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elrilin.app.R;

public class CustomToast extends Toast {
    public CustomToast(Context context) {
        super(context);
    }

    public static void makeLongText(Context context, CharSequence text) {

        showLongText(context, text);
    }

    /**
     * Builds a standard long toast, then swaps in the inflated layout. It runs on the caller's
     * thread when reached through makeLongText, or on the main thread when posted by makeText.
     */
    private static void showLongText(Context context, CharSequence text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_toast, null);
        TextView toastText = layout.findViewById(R.id.text);
        toastText.setText(text);
        toast.setView(layout);
        toast.show();

    }

    public static void makeShortText(Context context, CharSequence text) {

        // Null text, or text that trims to nothing, shows no toast.
        if (text != null && !text.toString().trim().equalsIgnoreCase("")) {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.custom_toast, null);
            TextView toastText = layout.findViewById(R.id.text);
            toastText.setText(text);
            toast.setView(layout);
            toast.show();
        }
    }

    public static void makeText(Context context, CharSequence text) {

        // Shows the long toast on the main thread
        if (text != null && !text.toString().trim().equalsIgnoreCase(""))
            new Handler(Looper.getMainLooper()).post(() -> showLongText(context, text));
    }
}
