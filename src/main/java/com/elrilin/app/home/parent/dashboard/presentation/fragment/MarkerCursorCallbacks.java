package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.database.Cursor;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnFailureListener;
import com.elrilin.app.home.parent.task.presentation.TaskDetailFragment;

// GoogleMap.OnMarkerClickListener bound to SafeZoneFragment.showMarkerInfo
public final class MarkerCursorCallbacks implements GoogleMap.OnMarkerClickListener, OnFailureListener {
    /**
     * Holds no state, so one instance can serve every marker and failure source.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        return SafeZoneFragment.showMarkerInfo(marker);
    }

    @Override
    public void onFailure(final Exception ex) {
        TaskDetailFragment.logDeleteFailure(ex);
    }
}
