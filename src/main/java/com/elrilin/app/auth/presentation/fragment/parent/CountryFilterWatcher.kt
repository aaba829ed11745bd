/*
 * Implements a TextWatcher that swaps the RecyclerView's adapter whenever the search text changes.
 * onTextChanged trims the text. Non-empty text filters the list held in the shared ref.element
 * into a new list and shows it. Empty text resets ref.element to the fragment's countryList and
 * shows that list. Only onTextChanged does any work.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.auth.presentation.adapter.CountryListAdapter
import java.util.Locale
import kotlin.jvm.internal.Ref

// Filters the country list by phone code or country name while the user types.
class CountryFilterWatcher(private val view: RecyclerView, private val fragment: SignupFragment, private val ref: Ref.ObjectRef<ArrayList<ResultCountryList>>) : TextWatcher {

    /**
     * Nothing to do before the change; all filtering happens in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Whitespace-only input trims to empty, so it shows the full list instead of filtering.
        s.toString().trim().let { filteredText ->
            if (filteredText.isNotEmpty()) {
                val context = fragment.requireContext()
                val filteredList: ArrayList<ResultCountryList> = ArrayList()
                // The filtered result is never written back to ref.element, so each keystroke
                // filters the same source list. Deleting characters therefore widens the results
                // again.
                for (quote in ref.element) {
                    // Phone code is matched against the trimmed text; the name check lowercases both
                    // sides with the default locale, so typing "ind" matches "India".
                    if (quote.phone_code.toString()
                            .contains(filteredText, false) || quote.countryName?.lowercase(
                            Locale.getDefault()
                        )!!.contains(filteredText.lowercase(Locale.getDefault()), false)
                    ) {
                        // For example, a country whose phone_code prints as 91 matches the input
                        // "9".
                        filteredList.add(quote)
                    }
                }
                // A fresh adapter is built on every matching keystroke rather than updating the
                // existing one.
                view.adapter = CountryListAdapter(
                    context,
                    filteredList,
                    fragment,
                )

            } else {
                // Resetting the shared ref makes later filtering start again from the fragment's
                // full list.
                ref.element = fragment.countryList
                view.adapter = CountryListAdapter(
                    fragment.requireContext(),
                    ref.element,
                    fragment,
                )

            }
        }

    }

    /**
     * Nothing to do here; onTextChanged has already rebuilt the adapter.
     */
    override fun afterTextChanged(s: Editable?) {

    }
}
