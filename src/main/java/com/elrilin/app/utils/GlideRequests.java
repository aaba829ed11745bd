/*
 * Glide RequestManager subclass whose builder and settings methods return GlideRequest and
 * GlideRequests instead of the base types, so callers can chain calls without casting. Most
 * overrides call the superclass and cast the result. The casts hold because as() is overridden to
 * create GlideRequest, and the base class builds its typed requests through as().
 * setRequestOptions wraps plain RequestOptions so the stored defaults are GlideOptions.
 */
package com.elrilin.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestManager} that hands out {@link GlideRequest} builders and keeps
 * default options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

  /**
   * All four arguments go straight to RequestManager. The lifecycle lets the base class start,
   * stop or clear this manager's requests along with the owning component.
   */
  public GlideRequests(@NonNull
      Glide glide, @NonNull
      Lifecycle lifecycle, @NonNull
      RequestManagerTreeNode treeNode, @NonNull
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
    // Returns this same manager, cast so that further chained calls keep the GlideRequests type.
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull
      RequestOptions requestOptions) {
    // Merges the given options onto the current defaults instead of replacing them; it is
    // synchronized like the base method.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @CheckResult
  @Override
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull
      Class<ResourceType> resourceClass) {
    // Each call builds a new GlideRequest tied to this manager, the shared Glide instance and the
    // context. The base class's asBitmap, asDrawable, asFile and load helpers start here, which is
    // why their results can be cast to GlideRequest.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Bitmap> asBitmap() {
    // The base method takes the request from as(Bitmap.class) and adds bitmap decoding, so the
    // returned object is a GlideRequest.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @Override
  public synchronized GlideRequests clearOnStop() {
    // From this call on, requests are cleared rather than only paused when the lifecycle stops,
    // which frees their resources.
    return (GlideRequests) super.clearOnStop();
  }

  @NonNull
  @Override
  public GlideRequest<File> download(@NonNull
      Object model) {
    // Same as downloadOnly().load(model): the request yields a File for the source data instead of
    // a decoded image.
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull
      RequestOptions requestOptions) {
    // Replaces the defaults outright; the base method passes them through setRequestOptions below,
    // so they are stored as GlideOptions.
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable
      Bitmap bitmap) {
    // Every load overload starts from asDrawable(), so whatever the model type is, the result is a
    // GlideRequest<Drawable>.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable
      Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable
      Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable
      File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @SuppressWarnings("deprecation")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable
      Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @SuppressWarnings("deprecation")
  @CheckResult
  @Override
  @NonNull
  @Deprecated
  public GlideRequest<Drawable> load(@Nullable
      URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable
      byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable
      Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable
      String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  public void setRequestOptions(@NonNull
      RequestOptions toSet) {
    // Plain options are wrapped so the stored options are always GlideOptions.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // Copies the given options onto an empty GlideOptions. For example, a plain RequestOptions
      // with centerCrop is stored as a GlideOptions with centerCrop.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
