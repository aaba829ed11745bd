package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;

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

import captions.AnnotationSpan;
import captions.Caption;
import captions.EmphasisMarkSpan;
import captions.SpanKeys;
import captions.VerticalContextSpan;
import functions.Mapper;

/**
 * apply rebuilds a Caption from a Bundle. The other callbacks only forward or log permission and
 * task results.
 */
public final class SpannableBundleMapper implements PermissionRequestErrorListener, OnFailureListener, OnSuccessListener, Mapper {
    /**
     * Example: joinParts("a", 1, "b", 2, "c") returns a builder holding "a1b2c".
     */
    public static StringBuilder joinParts(String first, int firstNumber, String middle, int secondNumber, String last) {
        return new StringBuilder(first).append(firstNumber).append(middle).append(secondNumber).append(last);
    }

    @Override // functions.Mapper
    public Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        String textKey = Caption.KEY_TEXT;
        Caption.Builder builder = new Caption.Builder();
        CharSequence charSequence = bundle.getCharSequence(Caption.KEY_TEXT);
        // Without text, the custom span list is never read.
        if (charSequence != null) {
            builder.text = charSequence;
            // Each entry carries start, end, flags, type and optional params. A missing type reads
            // as -1 and, like any type other than 1 to 3, adds no span.
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(Caption.KEY_CUSTOM_SPANS);
            if (parcelableArrayList != null) {
                Spannable spannable = SpannableString.valueOf(charSequence);
                Iterator it = parcelableArrayList.iterator();
                while (it.hasNext()) {
                    Bundle spanBundle = (Bundle) it.next();
                    int start = spanBundle.getInt(SpanKeys.START);
                    int end = spanBundle.getInt(SpanKeys.END);
                    int flags = spanBundle.getInt(SpanKeys.FLAGS);
                    int type = spanBundle.getInt(SpanKeys.TYPE, -1);
                    BaseBundle params = spanBundle.getBundle(SpanKeys.PARAMS);
                    if (type != 1) {
                        if (type != 2) {
                            if (type == 3) {
                                spannable.setSpan(new VerticalContextSpan(), start, end, flags);
                            }
                        } else {
                            // Types 1 and 2 need params. getClass() throws NullPointerException
                            // when params is absent.
                            params.getClass();
                            spannable.setSpan(new EmphasisMarkSpan(params.getInt(EmphasisMarkSpan.KEY_SHAPE), params.getInt(EmphasisMarkSpan.KEY_FILL), params.getInt(EmphasisMarkSpan.KEY_POSITION)), start, end, flags);
                        }
                    } else {
                        params.getClass();
                        // The annotation text is required too. A missing string throws.
                        spannable.setSpan(new AnnotationSpan(Objects.requireNonNull(params.getString(AnnotationSpan.KEY_TEXT)), params.getInt(AnnotationSpan.KEY_POSITION)), start, end, flags);
                    }
                }
                // The spanned text replaces the plain text only when a span list was present.
                builder.text = spannable;
            }
        }
        // Either alignment is set only when stored. Otherwise the builder default stays.
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
        if (alignment != null) {
            builder.textAlignment = alignment;
        }
        Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
        if (multiRowAlignment != null) {
            builder.multiRowAlignment = multiRowAlignment;
        }
        // A parcelled Bitmap takes priority over encoded bytes. If decoding fails, BitmapFactory
        // returns null and bitmap is left null.
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP);
        if (bitmap != null) {
            builder.bitmap = bitmap;
        } else {
            byte[] byteArray = bundle.getByteArray(Caption.KEY_BITMAP_BYTES);
            if (byteArray != null) {
                builder.bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            }
        }
        // Line position and its type are applied together. If either key is absent, neither is
        // set.
        if (bundle.containsKey(Caption.KEY_LINE_POSITION) && bundle.containsKey(Caption.KEY_LINE_POSITION_TYPE)) {
            float linePosition = bundle.getFloat(Caption.KEY_LINE_POSITION);
            int linePositionType = bundle.getInt(Caption.KEY_LINE_POSITION_TYPE);
            builder.linePosition = linePosition;
            builder.linePositionType = linePositionType;
        }
        if (bundle.containsKey(Caption.KEY_LINE_ANCHOR)) {
            builder.lineAnchor = bundle.getInt(Caption.KEY_LINE_ANCHOR);
        }
        if (bundle.containsKey(Caption.KEY_POSITION)) {
            builder.position = bundle.getFloat(Caption.KEY_POSITION);
        }
        if (bundle.containsKey(Caption.KEY_POSITION_ANCHOR)) {
            builder.positionAnchor = bundle.getInt(Caption.KEY_POSITION_ANCHOR);
        }
        // Text size and its type follow the same pair rule.
        if (bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
            float textSize = bundle.getFloat(Caption.KEY_TEXT_SIZE);
            int textSizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE);
            builder.textSize = textSize;
            builder.textSizeType = textSizeType;
        }
        if (bundle.containsKey(Caption.KEY_SIZE)) {
            builder.size = bundle.getFloat(Caption.KEY_SIZE);
        }
        if (bundle.containsKey(Caption.KEY_BITMAP_HEIGHT)) {
            builder.bitmapHeight = bundle.getFloat(Caption.KEY_BITMAP_HEIGHT);
        }
        if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
            builder.windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR);
            builder.windowColorSet = true;
        }
        // This runs after the colour step, so windowColorSet ends up true only when
        // KEY_WINDOW_COLOR_SET is true. A colour can be stored while the flag stays false.
        if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
            builder.windowColorSet = false;
        }
        if (bundle.containsKey(Caption.KEY_VERTICAL_TYPE)) {
            builder.verticalType = bundle.getInt(Caption.KEY_VERTICAL_TYPE);
        }
        if (bundle.containsKey(Caption.KEY_SHEAR_DEGREES)) {
            builder.shearDegrees = bundle.getFloat(Caption.KEY_SHEAR_DEGREES);
        }
        return builder.build();
    }

    @Override
    public void onError(DexterError dexterError) {
        // Permission request errors are forwarded to the location screen.
        ChildLocationFragment.onLocationPermissionError(dexterError);
    }

    @Override
    public void onFailure(Exception exc) {
        // Task failures are logged as login PIN errors.
        ChildDeviceFragment.logLoginPinError(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // The success result is Void, so it carries no data. Success is only logged.
        Void result = (Void) obj;
        String errorTag = UploadingAppsAsynTask.ERROR;
        ExtensionsKt.TALogDebug("AllAppsData SetRuleDataModel ", "AllAppsData added/updated successfully!");
    }
}
