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

import java.io.File;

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
        return (GlideRequests) Glide.with(view);
    }

    public static GlideRequests with(@NonNull FragmentActivity fragmentActivity) {
        return (GlideRequests) Glide.with(fragmentActivity);
    }

    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @Deprecated
    public static GlideRequests with(@NonNull Fragment fragment) {
        // Only the host activity's application context is passed on, so an unattached fragment
        // fails here rather than later.
        Context activity = fragment.getActivity();
        if (activity == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        return (GlideRequests) Glide.with(activity.getApplicationContext());
    }

    @Deprecated
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity.getApplicationContext());
    }

    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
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
        Glide.tearDown();
    }

    /**
     * Replaces the Glide instance, tearing down any existing one first.
     */
    @Deprecated
    public static void init(@NonNull Glide glide) {
        Glide.init(glide);
    }

    /**
     * Get the local photo cache directory (location where images are cached)
     *
     * @return file path
     */
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheDirName) {
        return Glide.getPhotoCacheDir(context, cacheDirName);
    }

    public static File getPhotoCacheDir(@NonNull Context context) {
        // Same as the two-argument overload, with the directory name fixed.
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    /**
     * Initializes Glide with the given builder, tearing down any existing instance first.
     */
    public static void init(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * Allows hardware bitmaps to be used.
     */
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }
}
