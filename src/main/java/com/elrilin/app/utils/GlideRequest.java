package com.elrilin.app.utils;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request type that GlideRequests builds (missing from the first commit, which holds the rest
 * of Glide's generated API): a plain RequestBuilder for the resource class.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }
}
