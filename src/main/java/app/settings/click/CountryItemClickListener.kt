package app.settings.click

import android.view.View
import com.elrilin.app.home.parent.settings.adapter.EditCountryListAdapter

/** Selects a row in the country edit list and notifies the click listener. */
class CountryItemClickListener(
    private val adapter: EditCountryListAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Selection is stored by id, then the whole list redraws so every row rebinds.
        adapter.selectedCountryId = adapter.list[position].id
        adapter.countryClickListener.onItemClick(position)
        adapter.notifyDataSetChanged()
    }
}
