/*
 * Keeps the adapter's selected-categories list in step with one category's checkbox.
 */
package app.setrule.listeners

import android.widget.CompoundButton
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebWiseMonitoringCategoryListAdapter

class CategoryCheckListener(
    private val webWiseMonitoringCategoryListAdapter: WebWiseMonitoringCategoryListAdapter,
    private val category: AppAndWebCategory.Categories
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Only presses by the user change the selection. Checked-state changes made in code, such
        // as while a row is being bound, fail this test and are ignored.
        if (compoundButton.isPressed) {
            val selectedCats = webWiseMonitoringCategoryListAdapter.selectedCategories
            if (isChecked) {
                // Checking adds the category without testing whether it is already there. This is
                // why unchecking also removes every remaining equal entry.
                selectedCats.add(category)
            } else {
                selectedCats.remove(category)
                // Drop any remaining entries for this category
                selectedCats.removeAll { it == category }
            }
        }
    }
}
