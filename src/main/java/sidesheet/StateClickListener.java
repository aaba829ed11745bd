/*
 * Accessibility action bound to one state: performing it calls behavior.w with that state and
 * always returns true, so the framework treats the action as handled.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class StateClickListener implements AccessibilityViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    @Override
    public final boolean perform(final View view, final AccessibilityViewCommand.CommandArguments event){
        this.behavior.w(this.state);
        return true;
    }
    public StateClickListener(final SideSheetBehavior behavior, final int n) {
        this.behavior = behavior;
        this.state = n;
    }
}
