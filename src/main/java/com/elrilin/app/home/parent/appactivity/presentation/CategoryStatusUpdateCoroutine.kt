/*
 * Switches a whole app category to status 0 and mirrors that status onto each listed app of the
 * category. It follows the same sequence as the enable path but uses case 13 instead of 8. The
 * per-app calls run one after another on a new Main-dispatcher scope, and all of them must finish
 * before the Firestore write.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CategoryStatusUpdateCoroutine(private val fragment: AppActivityFragment,
                                    private val app: AppActivityResponse.Result.MostUsedApp,
                                    private val position: Int) {

    suspend fun run() {

        fragment.isCategory = true
        fragment.categoryStatus = 0
        fragment.selectedCategoryId = app.appCategoryId ?: -1
        fragment.categorySelectedPosition = position

        // appCategoryId!! makes a null category throw here, while selectedCategoryId above falls
        // back to -1.
        val req = UpdateWebAppCategoryStatus(
            userId = fragment.kidId!!,
            deviceId = fragment.selectedDevice?.ID!!,
            categoryType = "APP", categoryStatus = 0, categoryIds = arrayListOf(app.appCategoryId!!)
        )
        fragment.updateCategoryStatus(fragment.selectedCategoryId,fragment.categoryStatus)
        fragment.viewModel.updateWebAppCategoryStatus(req)

        // This scope is not tied to the fragment's lifecycle, so leaving the screen does not
        // cancel it.
        CoroutineScope(Dispatchers.Main).async {
            if (fragment.mostUsedAppList.isNotEmpty()) {
                fragment.mostUsedAppList.forEachIndexed { i, it ->
                    async {
                        fragment.appStatus = 0
                        fragment.selectedPosition = i

                        if (it.appCategoryId == app.appCategoryId) {
                            val appDetails = BlockUnblockAppModel(
                                appId = it.appId,
                                kidId = fragment.kidId,
                                status = 0,
                                kidDeviceId = fragment.selectedDevice?.ID!!,
                                case = 13,
                                appName = "${it.appName}",
                                packageName = it.packageName ?: ""
                            )
                            fragment.viewModel.blockUnblockResponse(appDetails)
                        }
                    }.await()
                }
            }
        }.await()

        // status is read after the loop, so it reflects categoryStatus as it stands then.
        val status = fragment.categoryStatus
        fragment.allowAppBlockCategoryFirestore(
            status, req, fragment.selectedDevice?.ID ?: 0,
            app.enName.orEmpty()
        )
    }
}
