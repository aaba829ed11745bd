/*
 * Passes each completed Task, whatever its outcome, unchanged to the static
 * DashboardFragment.onDeviceStatusComplete.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
   @Override
   public final void onComplete(Task task) {
      DashboardFragment.onDeviceStatusComplete(task);
   }
}
