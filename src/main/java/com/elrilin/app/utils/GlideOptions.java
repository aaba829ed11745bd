package com.elrilin.app.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The default request options GlideRequests keeps (missing from the first commit, which holds the
 * rest of Glide's generated API): plain RequestOptions under the generated name.
 */
public final class GlideOptions extends RequestOptions {
}
