/*
 * Keeps parent containers from taking over gestures that start on this view, without consuming any
 * touch event itself.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.elrilin.app.home.parent.keystroke.adapter.KeystrokeAdapter;

public final class KeystrokeTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultViewType = KeystrokeAdapter.ViewHolder.defaultViewType;
        int action = event.getAction();
        // Down, up, move and cancel all keep the parent from intercepting the gesture.
        if (action != 0) {
            if (action == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (action == 2 || action == 3) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
