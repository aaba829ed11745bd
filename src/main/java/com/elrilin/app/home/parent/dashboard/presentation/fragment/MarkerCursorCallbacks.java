package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.database.Cursor;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnFailureListener;
import com.elrilin.app.home.parent.task.presentation.TaskDetailFragment;

// GoogleMap.OnMarkerClickListener bound to SafeZoneFragment.showMarkerInfo
public final class MarkerCursorCallbacks implements GoogleMap.OnMarkerClickListener, ic.v_2.a_2, OnFailureListener {
    /**
     * Holds no state, so one instance can serve every marker, cursor and failure source.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        return SafeZoneFragment.showMarkerInfo(marker);
    }

    @Override
    public Object apply(final Object o) {
        // Returns false once the cursor moves past its last row, which ends any loop driven by
        // this result.
        return ((Cursor)o).moveToNext();
    }

    @Override
    public void onFailure(final Exception ex) {
        TaskDetailFragment.logDeleteFailure(ex);
    }
}
