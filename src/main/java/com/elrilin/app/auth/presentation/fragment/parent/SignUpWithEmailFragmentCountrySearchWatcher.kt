/*
 * Narrows a country list shown in a RecyclerView as search text changes, installing a fresh
 * CountryListAdapter on every change. The shared ref holds the list being searched, and filter
 * results go only to the adapter, never back into the ref, so each keystroke searches the ref's
 * list afresh rather than the previous result.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.auth.presentation.adapter.CountryListAdapter
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Filters the country list by phone code or country name while the search text changes.
 */
internal class SignUpWithEmailFragmentCountrySearchWatcher(
    val recycler: RecyclerView,
    val fragment: SignUpWithEmailFragment,
    val countryListLocal: Ref.ObjectRef<ArrayList<ResultCountryList>>,
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val text = charSequence.toString().trim().length
        if (text > 0) {
            val context: Context = fragment.requireContext()
            // Keeps a country if its phone code contains the raw typed text or its lowercased name
            // contains the lowercased text; typing "44" keeps every code containing 44.
            val arrayList = countryListLocal.element.filter { i: ResultCountryList ->
                if (!i.phone_code.toString().contains(charSequence!!)
                    && !i.countryName?.lowercase(Locale.getDefault())!!
                        .contains(charSequence.toString().lowercase(Locale.getDefault()))
                ) {
                    return@filter false
                }
                return@filter true
            }
            recycler.setAdapter(
                CountryListAdapter(
                    context,
                    arrayList as ArrayList<ResultCountryList>, fragment
                )
            )
        } else {
            // Blank or whitespace-only text resets the ref to the fragment's list and shows it
            // unfiltered.
            countryListLocal.element = fragment.countryList
            recycler.setAdapter(CountryListAdapter(fragment.requireContext(), countryListLocal.element, fragment))
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

}
