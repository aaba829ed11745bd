/*
 * On confirmation, asks the fragment to delete nude pictures using a mode chosen from two flags.
 */
package com.elrilin.app.home.parent.nudity.presentation

import com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener

class NudityDeleteSuccessListener: SuccessListener {
    private var firstFlag: Boolean = false
    private var fragment: NudityImageCategorizationFragment
    private var secondFlag: Boolean = false

    constructor(firstFlag: Boolean, fragment: NudityImageCategorizationFragment, secondFlag: Boolean) {
        this.firstFlag = firstFlag
        this.fragment = fragment
        this.secondFlag = secondFlag

    }

    /**
     * firstFlag takes priority. For example, true with either second value gives mode 1, false
     * with true gives 2, and false with false gives 3.
     */
    override fun onSuccessClick() {
        if (firstFlag) fragment.deleteNudePic(1)
        else if (secondFlag) fragment.deleteNudePic(2)
        else fragment.deleteNudePic(3)
    }

}
