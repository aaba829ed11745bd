/*
 * One stateless object serving four interfaces. It is a Guava Function that turns a Bundle into a
 * media3 Cue, a Dexter permission-error listener that forwards to the child location fragment, a
 * task failure listener that logs login-PIN errors through the child device fragment, and a task
 * success listener that writes a fixed debug line. A static helper also builds strings from
 * alternating text and numbers.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.os.Bundle;

import androidx.media3.common.text.Cue;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.elrilin.app.auth.presentation.fragment.kid.ChildDeviceFragment;
import com.elrilin.app.auth.presentation.fragment.kid.UploadingAppsAsynTask;
import com.elrilin.app.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import com.google.common.base.Function;

/**
 * apply rebuilds a Cue from a Bundle. The other callbacks only forward or log permission and
 * task results.
 */
public final class SpannableBundleMapper implements PermissionRequestErrorListener, OnFailureListener, OnSuccessListener, Function {
    /**
     * For example joinParts("a", 1, "-", 2, "b") yields a builder holding a1-2b; the builder is
     * returned rather than a String so callers can keep appending.
     */
    public static StringBuilder joinParts(String first, int firstNumber, String middle, int secondNumber, String last) {
        return new StringBuilder(first).append(firstNumber).append(middle).append(secondNumber).append(last);
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        return Cue.fromBundle((Bundle) obj);
    }

    @Override
    public void onError(DexterError dexterError) {
        ChildLocationFragment.onLocationPermissionError(dexterError);
    }

    @Override
    public void onFailure(Exception exc) {
        ChildDeviceFragment.logLoginPinError(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // The Void result carries no data; only the log call below has an effect.
        Void result = (Void) obj;
        String errorTag = UploadingAppsAsynTask.ERROR;
        ExtensionsKt.TALogDebug("AllAppsData SetRuleDataModel ", "AllAppsData added/updated successfully!");
    }
}
