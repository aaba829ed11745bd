/*
 * Click listener that carries a ListPopupWindow and passes it with the clicked view to a handler
 * picked by kind: 0 for the daily-limit fragment, any other value for the parent task fragment.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.view.View;
import android.widget.ListPopupWindow;

import com.elrilin.app.home.parent.task.presentation.ParentTaskFragment;

public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final ListPopupWindow popup;

    public PopupClickListener(ListPopupWindow listPopupWindow, int kind) {
        this.kind = kind;
        this.popup = listPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        ListPopupWindow listPopupWindow = this.popup;
        switch (this.kind) {
            case 0:
                SetDailyTimeLimitFragment.onPopupItemClick(listPopupWindow, view);
                return;
            // Every kind other than 0 behaves the same way.
            default:
                ParentTaskFragment.onPopupClick(listPopupWindow, view);
                return;
        }
    }
}
