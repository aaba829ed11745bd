/*
 * Firestore snapshot listener for one child device's status document, tied to an index in the
 * dashboard's device list. Each event converts the document's field map to JSON and back into a
 * DeviceStatusModel. When that device is the one selected on the home screen, it writes the status
 * onto the list entry and starts a background loader on the IO dispatcher. It then copies status 1
 * onto the entry, resets the entry to 0 when the time-difference check with threshold 10 passes,
 * and asks the dashboard to recheck the child's status. The dashboard's shouldContinueProcessing
 * flag is shared state, read and written here.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.gson.Gson;
import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel;
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList;
import com.elrilin.app.utils.AppStates;
import com.elrilin.app.utils.Utility;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeviceStatusEventListener implements EventListener {
    public final ChildDetailsDashboard dashboard;
    public final int position;

    public DeviceStatusEventListener(ChildDetailsDashboard childDetailsDashboard, int i) {
        this.dashboard = childDetailsDashboard;
        this.position = i;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        ChildDetailsDashboard childDetailsDashboard = this.dashboard;
        int i = this.position;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        // Missing or deleted documents are ignored, and so is the error argument: a failed listen
        // arrives with a null snapshot and returns here.
        if (documentSnapshot == null || !documentSnapshot.exists()) {
            return;
        }
        // Round-tripping through Gson turns the untyped field map into the model; any parse
        // failure lands in the catch below and is only printed.
        String json = new Gson().toJson(documentSnapshot.getData());
        try {
            DeviceStatusModel deviceStatusModel = (DeviceStatusModel) new Gson().fromJson(json.toString(), DeviceStatusModel.class);
            // position must still be a valid index into deviceList; a shrunk list throws
            // IndexOutOfBoundsException, which the catch swallows.
            Integer deviceId = ((ResultDeviceList) childDetailsDashboard.deviceList.get(i)).getID();
            int home_selected_device_id = AppStates.Companion.getHOME_SELECTED_DEVICE_ID();
            // A null ID never matches, so such an entry takes the else branch.
            if (deviceId != null && deviceId.intValue() == home_selected_device_id) {
                ((ResultDeviceList) childDetailsDashboard.deviceList.get(i)).setDevice_status_type(deviceStatusModel.getDeviceStatus());
                childDetailsDashboard.setShouldContinueProcessing(true);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChildDetailsDashboard.DeviceStatusHandler.DeviceStatusLoader(childDetailsDashboard, deviceStatusModel, null));
            } else {
                // Both branches set the flag to true before it is read below.
                childDetailsDashboard.setShouldContinueProcessing(true);
            }
            if (childDetailsDashboard.getShouldContinueProcessing()) {
                // Status 1 is copied onto the entry even when the device is not the selected one,
                // and the flag is then cleared.
                if (deviceStatusModel.getDeviceStatus() == 1) {
                    ((ResultDeviceList) childDetailsDashboard.deviceList.get(i)).setDevice_status_type(deviceStatusModel.getDeviceStatus());
                    childDetailsDashboard.setShouldContinueProcessing(false);
                }
                Utility.Companion companion = Utility.Companion;
                String lastUpdatedTime = deviceStatusModel.getLastUpdatedTime();
                // A null timestamp is passed as an empty string; this check alone decides whether
                // the entry is reset to status 0, which overrides any status written above.
                if (companion.isTimeDifferenceGreaterThan(10, lastUpdatedTime == null ? "" : lastUpdatedTime)) {
                    ((ResultDeviceList) childDetailsDashboard.deviceList.get(i)).setDevice_status_type(0);
                }
                // Runs after the entry's status has its final value for this event.
                childDetailsDashboard.checkKidStatus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
