package com.elrilin.app.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import bitmap.HardwareBitmapState;

import java.io.File;

import util.Util;

/**
 * Static entry points to Glide that return {@link GlideRequests}.
 */
@SuppressWarnings("deprecation")
public final class GlideApp {

    /**
     * Not instantiable; all entry points are static.
     */
    private GlideApp() {
    }

    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.i(view);
    }

    public static GlideRequests with(@NonNull FragmentActivity fragmentActivity) {
        return (GlideRequests) Glide.d(fragmentActivity).e(fragmentActivity);
    }

    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.d(fragment.getContext()).d(fragment);
    }

    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.d(context).c(context);
    }

    @Deprecated
    public static GlideRequests with(@NonNull Fragment fragment) {
        // Only the host activity's application context is passed on, so an unattached fragment
        // fails here rather than later.
        Context activity = fragment.getActivity();
        if (activity == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        return (GlideRequests) Glide.h(activity.getApplicationContext());
    }

    @Deprecated
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.h(activity.getApplicationContext());
    }

    public static Glide get(@NonNull Context context) {
        return Glide.a(context);
    }

    /**
     * Only acquires and releases the Glide lock.
     */
    public static void isInitialized() {
        // The empty block only waits until no other thread holds the Glide class lock, such as an
        // init in progress; it reports nothing.
        synchronized (Glide.class) {

        }
    }

    public static void tearDown() {
        Glide.f();
    }

    /**
     * Replaces the Glide instance, tearing down any existing one first.
     */
    @Deprecated
    public static void init(@NonNull Glide glide) {
        // Holding the class lock keeps this replacement serialized with the other init and with
        // isInitialized.
        synchronized (Glide.class) {
            if (Glide.i != null) {
                Glide.f();
            }

            Glide.i = glide;
        }
    }

    /**
     * Get the local photo cache directory (location where images are cached)
     *
     * @return file path
     */
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheDirName) {
        return Glide.c(context, cacheDirName);
    }

    public static File getPhotoCacheDir(@NonNull Context context) {
        // Same as the two-argument overload, with the directory name fixed.
        return Glide.c(context, "image_manager_disk_cache");
    }

    /**
     * Initializes Glide with the given builder, tearing down any existing instance first.
     */
    public static void init(Context context, GlideBuilder builder) {
        // Obtained before taking the lock, so this call is not serialized with other initializers.
        final GeneratedAppGlideModule appGlideModule = Glide.b(context);
        synchronized (Glide.class) {
            if (Glide.i != null) {
                Glide.f();
            }
            Glide.e(context, builder, appGlideModule);
        }
    }

    /**
     * Allows hardware bitmaps to be used.
     */
    public static void enableHardwareBitmaps() {
        HardwareBitmapState state = HardwareBitmapState.getInstance();
        // The flag is set only after the main-thread assertion returns; getInstance above runs on
        // any thread.
        Util.assertMainThread();
        state.hardwareBitmapsAllowed.set(true);
    }
}
