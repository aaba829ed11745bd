package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import androidx.lifecycle.MutableLiveData;
import com.elrilin.app.apiclient.utils.Resource;

import retrofit2.Response;

/**
 * Posts a successful reply's body to the view model's LiveData as Resource.success, the same way as
 * ResourceResponseHandler. (Missing from the first commit; written from its callers.)
 */
public final class ResourceLoadFailureListener {
    public static void postSuccess(Response response, Resource.Companion companion, MutableLiveData liveData) {
        liveData.postValue(companion.success(response.body()));
    }
}
