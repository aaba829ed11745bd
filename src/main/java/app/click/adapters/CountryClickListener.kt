/*
 * Forwards a click on a country row to the adapter's item listener, along with the row position
 * and the country at that index in the adapter's list.
 */
package app.click.adapters

import android.view.View
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.auth.presentation.adapter.CountryListAdapter
import com.elrilin.app.utils.TALogDebug

class CountryClickListener(val position: Int, val adapter: CountryListAdapter) :
    View.OnClickListener {

    override fun onClick(v: View) {
        TALogDebug("position_ ", position.toString())
        val data: ResultCountryList = adapter.list[position]
        adapter.itemClickListener.onItemClick(position, data)
    }

}
