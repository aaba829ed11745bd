/*
 * Relays a checked-state change to the adapter's onItemChecked, pairing the new state with the
 * product item bound when this listener was made. The button view is ignored.
 */
package melmevia

import android.widget.CompoundButton
import com.elrilin.app.home.parent.dashboard.presentation.adapter.PromotionProductsAdapter
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel

class PromotionCheckedChangeListener(val adapter: PromotionProductsAdapter, val item: PromotionProductsModel) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        adapter.onItemChecked(item, isChecked)
    }
}
