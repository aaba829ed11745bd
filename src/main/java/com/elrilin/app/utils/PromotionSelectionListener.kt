/*
 * Handles a promotion product's selection change, reported as (item, isSelected), and writes the
 * result into Ref boxes that the caller also holds. On selection it records the item, marks only
 * that item as selected in the list, and refreshes the adapter.
 */
package com.elrilin.app.utils

import com.elrilin.app.home.parent.dashboard.presentation.adapter.PromotionProductsAdapter
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import kotlin.jvm.internal.Ref

class PromotionSelectionListener(private val anyItemSelected: Ref.BooleanRef,
                                 private val selectedPromotionProduct: Ref.ObjectRef<PromotionProductsModel>,
                                 private val promotionsProductsList: List<PromotionProductsModel>,
                                 private val adapter: Ref.ObjectRef<PromotionProductsAdapter>
) : (PromotionProductsModel, Boolean) -> Unit {
    override fun invoke(selectedItem: PromotionProductsModel, isSelected: Boolean) {
        anyItemSelected.element = isSelected
        // On deselection only the flag is cleared. selectedPromotionProduct keeps its old item,
        // and the list flags and adapter stay unchanged.
        if (anyItemSelected.element) {
            selectedPromotionProduct.element = selectedItem
            for (product in promotionsProductsList) {
                product.isSelected = product == selectedItem
            }
            adapter.element.notifyDataSetChanged()
        }
    }
}
