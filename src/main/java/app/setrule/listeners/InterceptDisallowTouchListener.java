/*
 * On every touch, asks the parent not to intercept touch events, then returns false so the event
 * is not consumed here.
 */
package app.setrule.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class InterceptDisallowTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
