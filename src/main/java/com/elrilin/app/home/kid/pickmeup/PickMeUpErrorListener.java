package com.elrilin.app.home.kid.pickmeup;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationFragment;

// Multiplexes two call sites onto one Dexter PermissionRequestErrorListener:
// kind 0 forwards to the PickMeUpActivity handler, any other kind forwards
// to the ChildLocationFragment handler.
public final class PickMeUpErrorListener implements PermissionRequestErrorListener {

    /**
     * This is fixed at construction, so one listener always sends its errors to the same handler.
     */
    public final int kind;

    public PickMeUpErrorListener(int kind) {

        this.kind = kind;
    }

    @Override
    public final void onError(DexterError error) {

        // Only 0 is checked. Every other value, including negatives, goes to the
        // ChildLocationFragment handler.
        switch (kind) {

            case 0:

                PickMeUpActivity.onPermissionError(error);
                break;

            default:

                ChildLocationFragment.onLocationPermissionError(error);
                break;
        }
    }
}
