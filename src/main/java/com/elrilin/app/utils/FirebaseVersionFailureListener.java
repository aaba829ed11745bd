/*
 * One stateless object fills three callback roles: a Firebase library-version extractor, a
 * transport schedule callback and a Play services task failure listener. It also carries a static
 * helper that appends four strings to a list.
 */
package com.elrilin.app.utils;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenshotsSettingsFragment;

import java.util.ArrayList;

import com.google.android.datatransport.TransportScheduleCallback;

public final class FirebaseVersionFailureListener implements TransportScheduleCallback, LibraryVersionComponent.VersionExtractor, OnFailureListener {
    /**
     * The four values are appended in argument order, so the list grows by exactly four. The list
     * is raw, so nothing checks the element type.
     */
    public static void addFourStrings(ArrayList list, String first, String second, String third, String fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object context) {
        // The argument arrives as Object and is cast to Context, so any other type throws
        // ClassCastException before the version lookup runs.
        return FirebaseCommonRegistrar.c((Context) context);
    }

    @Override
    public void a(Exception exception) {
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        // Each task failure's exception is passed unchanged to the fragment's static handler.
        ScreenshotsSettingsFragment.handleFailure(exception);
    }
}
