/*
 * Routes clicks to a fourteen-day choice on the activity detail fragment, a gallery save handler
 * or an uninstall dialog's dismiss handler, with the selector choosing the branch and owner and
 * extra cast per branch.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.elrilin.app.databinding.FragmentAppActivityDetailBinding;
import com.elrilin.app.databinding.FragmentGalleryMonitoringBinding;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.GalleryMonitoringFragment;
import com.elrilin.app.home.parent.task.util.Day;
import com.elrilin.app.utils.DialogUtils;

import kotlin.jvm.functions.Function0;

public final class GalleryClickRouter implements View.OnClickListener {
    public final int selector;
    public final Object owner;
    public final Object extra;

    /**
     * Both objects are untyped, so their roles depend on the selector: in case 1 owner is the
     * binding and extra the fragment.
     */
    public GalleryClickRouter(int selector, Object owner, Object extra) {
        this.selector = selector;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            // Calls an instance method directly with Day.DAY_14; extra and the clicked view are
            // not used on this path.
            case 0:
                ((AppActivityDetailFragment) this.owner).onDateSelected(Day.DAY_14);
                return;
            case 1:
                GalleryMonitoringFragment.onSaveButtonClick(((FragmentGalleryMonitoringBinding) this.owner), (GalleryMonitoringFragment) this.extra, view);
                return;
            default:
                DialogUtils.dialogUninstallDismissClick((Dialog) this.owner, (Function0) this.extra, view);
                return;
        }
    }
}
