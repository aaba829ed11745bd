/*
 * Holds a static helper that posts a successful Resource built from a Retrofit response body to
 * LiveData, and a failure listener that logs daily-limit save errors.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.elrilin.app.apiclient.utils.Resource;

import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;

public final class ResourceResponseHandler implements OnFailureListener {
    public static void postSuccess(Response response, Resource.Companion companion, MutableLiveData liveData) {
        // postValue lets this run off the main thread.
        liveData.postValue(companion.success(response.body()));
    }

    @Override
    public void onFailure(Exception e) {
        SetDailyTimeLimitFragment.logDailyTimeLimitSaveError(e);
    }
}
