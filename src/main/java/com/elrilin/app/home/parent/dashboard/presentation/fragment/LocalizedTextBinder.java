package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import co.s_2;

import com.elrilin.app.utility.ArabicTextView;
import com.elrilin.app.utils.ExtensionsKt;

import java.util.Map;
import androidx.viewbinding.ViewBinding;

public final class LocalizedTextBinder {
    /**
     * Sets textView to the getLangValue result for map and s, after s_2.U and toString. Returns
     * the fragment's binding so callers can chain.
     */
    public static ViewBinding bindLocalizedText(final Map map, final String s, final ArabicTextView textView, final ParentPermissionsFragment parentPermissionsFragment) {
        textView.setText(s_2.U(ExtensionsKt.getLangValue(map, s)).toString());
        return parentPermissionsFragment.getBinding();
    }
}
