/*
 * One Observer class serves two targets: kind 0 passes a Resource to
 * TimeZoneFragment.onTimeZoneResponse, and any other kind passes an ImageView and a Bitmap to
 * ChallengeFragment.h.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.elrilin.app.apiclient.utils.Resource;
import com.elrilin.app.home.parent.settings.fragment.TimeZoneFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

public final class TimeZoneImageObserver implements Observer {
    public final int kind;
    public final Object target;

    public TimeZoneImageObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind selects whether the target is a TimeZoneFragment or an ImageView
        switch (this.kind) {
            case 0:
                // Requires the target to be a TimeZoneFragment and each value to be a Resource;
                // otherwise the casts throw.
                TimeZoneFragment.onTimeZoneResponse((TimeZoneFragment) this.target, (Resource) obj);
                return;
            default:
                // Any non-zero kind reaches this branch, so the target must be an ImageView and
                // each value a Bitmap.
                ChallengeFragment.h((ImageView) this.target, (Bitmap) obj);
                return;
        }
    }
}
