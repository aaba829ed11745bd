/*
 * One click listener is shared by two adapters, and the constructor used picks the mode. In mode
 * 0, from the family dashboard adapter, a kid row click goes to one of three listener callbacks,
 * depending on whether a device was added and whether setup is done. In mode 1, from the
 * web-category list adapter, a block action is reported for the category at the position and the
 * popup is closed. The four untyped fields are recast in onClick, so what each slot holds depends
 * on mode.
 */
package melmevia

import android.view.View
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import android.widget.PopupWindow
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.databinding.ItemDashboardFamilyBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardMyFamilyAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.KidListListener
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebWiseMonitoringCategoryListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class FamilyKidOrWebCategoryBlockClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is set by the dashboard constructor, 1 by the category
     * constructor.
     */
    val mode: Int
    val first: Any
    val second: Any
    /**
     * Typed Serializable because both values stored here, a Ref.BooleanRef and an ArrayList,
     * implement it.
     */
    val third: Serializable
    val fourth: Any

    /**
     * Index into the adapter's kidList or categoryList, captured at construction and never
     * refreshed if the list later shifts.
     */
    val position: Int

    /**
     * The two Ref.BooleanRef holders are read at click time, so changes made to them after
     * construction are seen by onClick.
     */
    constructor(
        adapter: DashboardMyFamilyAdapter,
        position: Int,
        isDeviceAdded: Ref.BooleanRef,
        isSetWizardDone: Ref.BooleanRef,
        itemBinding: ItemDashboardFamilyBinding
    ) {
        mode = 0
        this.first = adapter
        this.position = position
        this.second = isDeviceAdded
        this.third = isSetWizardDone
        this.fourth = itemBinding
    }

    constructor(
        position: Int,
        popup: PopupWindow,
        self: WebWiseMonitoringCategoryListAdapter,
        arrayToggle: ArrayList<AppAndWebCategory.Categories>,
        arrayCategory: ArrayList<AppAndWebCategory.Categories>
    ) {
        mode = 1
        this.first = arrayToggle
        this.second = self
        this.position = position
        this.third = arrayCategory
        this.fourth = popup
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val adapter = first as DashboardMyFamilyAdapter
                val listener: KidListListener = adapter.listener
                val isDeviceAdded = second as Ref.BooleanRef
                val isSetWizardDone = third as Ref.BooleanRef
                val itemBinding = fourth as ItemDashboardFamilyBinding
                // Throws IndexOutOfBoundsException if kidList has shrunk below position since the
                // listener was built.
                val kidItem = adapter.kidList[position]
                // If childName is null, the template yields the text "null" rather than null.
                val kidNameString = "${kidItem.childName}"
                // The checks are ordered: a missing device wins over unfinished setup, so a kid
                // lacking both gets onDeviceNotAddedClick. Only when both flags are true does the
                // row open the detail dashboard.
                if (!isDeviceAdded.element) {
                    listener.onDeviceNotAddedClick(position, kidItem.ID, kidNameString, kidItem)
                } else if (!isSetWizardDone.element) {
                    var kidData: KidDevicesItem? = null
                    // Device data reaches the listener only when the address view's tag holds a
                    // KidDevicesItem; any other tag passes an empty one, as the listener's default.
                    val tag = itemBinding.tvAddress.tag
                    if (tag is KidDevicesItem) {
                        kidData = tag
                    }
                    listener.onSetWizardNotDoneClick(position, kidItem.ID, kidNameString, kidData ?: KidDevicesItem(), kidItem)
                } else {
                    listener.onChildDetailDashboardClick(position, kidItem.ID, kidNameString, kidItem)
                }
            }

            else -> {
                val arrayToggle = first as ArrayList<AppAndWebCategory.Categories>
                val self = second as WebWiseMonitoringCategoryListAdapter
                val arrayCategory = third as ArrayList<AppAndWebCategory.Categories>
                // An empty toggle list is seeded with the clicked category before reporting. A
                // non-empty one is reported unchanged, without the clicked category. Both paths
                // send SET_STATUS_BLOCKED.
                if (arrayToggle.isEmpty()) {
                    arrayToggle.add(self.categoryList[position])
                    // With no menuItemClickListener set, nothing is reported, yet the toggle list
                    // has already been changed and the popup is still dismissed.
                    self.menuItemClickListener?.onCategoryMenuItemClicked(
                        position,
                        arrayCategory,
                        arrayToggle,
                        OptionMenuEvents.SET_STATUS_BLOCKED
                    )
                } else {
                    self.menuItemClickListener?.onCategoryMenuItemClicked(
                        position,
                        arrayCategory,
                        arrayToggle,
                        OptionMenuEvents.SET_STATUS_BLOCKED
                    )
                }
                (fourth as PopupWindow).dismiss()
            }
        }
    }
}
