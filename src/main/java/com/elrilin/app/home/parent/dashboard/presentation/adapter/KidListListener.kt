/*
 * Callbacks for taps on a kid list entry: unfinished setup wizard, no device added, or opening the
 * child dashboard. The device item defaults to an empty KidDevicesItem.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList

interface KidListListener {

    fun onSetWizardNotDoneClick(
        position: Int, userId: Int?, userName: String,
        data: KidDevicesItem = KidDevicesItem(),
        kid: ResultKidList
    )

    /**
     * This callback takes no device item.
     */
    fun onDeviceNotAddedClick(position: Int, userId: Int?, userName: String, kid: ResultKidList)

    fun onChildDetailDashboardClick(
        position: Int,
        userId: Int?,
        userName: String,
        kid: ResultKidList,
        data: KidDevicesItem = KidDevicesItem()
    )
}
