/*
 * Lets one listener class serve several screens: the constructor stores a target object and a type
 * code, and each click casts the target to the class that code selects and calls that class's
 * static handler with the clicked view. The target must be an instance of the class matching the
 * type, or the cast throws ClassCastException.
 */
package app.ui;

import android.view.View;

import com.elrilin.app.home.parent.nudity.presentation.NudityTextDetectFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;
import com.elrilin.app.home.parent.settings.fragment.AlreadySubscriptionFragment;
import com.elrilin.app.home.parent.webActivity.WebFilterBottomSheet;
import com.stripe.android.view.PaymentMethodsAdapter;

/**
 * Click listener that forwards to one of several handlers, chosen by {@code type}.
 */
public final class ClickDispatcher implements View.OnClickListener {
   public final int type;
   public final Object target;

   public ClickDispatcher(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 1:
            NudityTextDetectFragment.onDownloadClick((NudityTextDetectFragment)this.target, view);
            break;
         case 2:
            TimeSuperVisionFragment.handleClick((TimeSuperVisionFragment)this.target, view);
            break;
         case 3:
            AlreadySubscriptionFragment.onAutoRenewSwitchClick((AlreadySubscriptionFragment)this.target, view);
            break;
         case 4:
            WebFilterBottomSheet.onClearAllButtonClick((WebFilterBottomSheet)this.target, view);
            break;
         // Every type other than 1 to 4, including 0 and negatives, goes to the adapter handler.
         default:
            PaymentMethodsAdapter.d((PaymentMethodsAdapter)this.target, view);
            break;
      }

   }
}
