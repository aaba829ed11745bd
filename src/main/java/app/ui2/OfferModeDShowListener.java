/*
 * Stateless show listener that hands the shown DialogInterface to
 * OfferBottomSheetModeD.onDialogShown and nothing else.
 */
package app.ui2;

import android.content.DialogInterface;

import com.elrilin.app.home.parent.settings.fragment.OfferBottomSheetModeD;

public final class OfferModeDShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        OfferBottomSheetModeD.onDialogShown(dialogInterface);
    }
}
