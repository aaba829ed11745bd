/*
 * Passes each Firestore snapshot event, along with its exception if any, to the static
 * DashboardFragment.onDefaultSettingsSnapshot, casting the untyped snapshot to DocumentSnapshot.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class FirestoreEventListener implements EventListener {
   @Override
   public final void onEvent(Object snapshot, FirebaseFirestoreException exception) {
      DashboardFragment.onDefaultSettingsSnapshot((DocumentSnapshot)snapshot, exception);
   }
}
