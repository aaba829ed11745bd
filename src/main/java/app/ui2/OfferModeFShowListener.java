/*
 * Stateless show listener that hands the shown DialogInterface to
 * OfferBottomSheetModeF.onDialogShown and nothing else.
 */
package app.ui2;

import android.content.DialogInterface;

import com.elrilin.app.home.parent.settings.fragment.OfferBottomSheetModeF;

public final class OfferModeFShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        OfferBottomSheetModeF.onDialogShown(dialogInterface);
    }
}
