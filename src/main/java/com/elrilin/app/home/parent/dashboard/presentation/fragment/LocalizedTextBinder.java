package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import kotlin.text.StringsKt;

import com.elrilin.app.utility.ArabicTextView;
import com.elrilin.app.utils.ExtensionsKt;

import java.util.Map;
import androidx.viewbinding.ViewBinding;

public final class LocalizedTextBinder {
    /**
     * Sets textView to the getLangValue result for map and s, after trim and toString. Returns
     * the fragment's binding so callers can chain.
     */
    public static ViewBinding bindLocalizedText(final Map map, final String s, final ArabicTextView textView, final ParentPermissionsFragment parentPermissionsFragment) {
        textView.setText(StringsKt.trim((CharSequence) ExtensionsKt.getLangValue(map, s)).toString());
        return parentPermissionsFragment.getBinding();
    }
}
