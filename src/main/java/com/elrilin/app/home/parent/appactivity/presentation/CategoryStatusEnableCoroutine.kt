/*
 * Switches a whole app category to status 1 and pushes that status to each listed app of the
 * category. run stores the choice on the fragment, applies it locally and sends the category
 * request. It then issues the per-app block calls in parallel and waits for all of them before
 * writing the rule to Firestore.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.lifecycleScope
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CategoryStatusEnableCoroutine(private val fragment: AppActivityFragment,
                                    private val app: AppActivityResponse.Result.MostUsedApp,
                                    private val position: Int) {

    suspend fun run() {
        fragment.isCategory = true
        fragment.selectedCategoryId = app.appCategoryId ?: -1
        fragment.categoryStatus = 1
        fragment.categorySelectedPosition = position
        // A null category id becomes -1 on the fragment but 0 in the request, and a null kidId or
        // device ID throws here.
        val req = UpdateWebAppCategoryStatus(
            userId = fragment.kidId!!,
            deviceId = fragment.selectedDevice?.ID!!,
            categoryType = "APP", categoryStatus = 1,
            categoryIds = arrayListOf(app.appCategoryId ?: 0)
        )
        fragment.updateCategoryStatus(fragment.selectedCategoryId,fragment.categoryStatus)
        fragment.viewModel.updateWebAppCategoryStatus(req)
        if (fragment.mostUsedAppList.isNotEmpty()) {
            // Each async block overwrites the shared appStatus and selectedPosition. Only apps
            // whose category id equals this app's get a block call, and a null id matches other
            // null ids. For example, two apps in category 5 out of five listed yield two calls.
            fragment.mostUsedAppList.mapIndexed { i, it ->
                fragment.lifecycleScope.async {
                    fragment.appStatus = 1
                    fragment.selectedPosition = i
                    if (it.appCategoryId == app.appCategoryId) {
                        fragment.viewModel.blockUnblockResponse(
                            BlockUnblockAppModel(
                                appId = it.appId,
                                kidId = fragment.kidId,
                                status = 1,
                                kidDeviceId = fragment.selectedDevice?.ID!!,
                                case = 8,
                                appName = "${it.appName}",
                                packageName = it.packageName ?: ""
                            )
                        )
                    }
                }
            }.awaitAll()
        }

        // status is read from the fragment after the loop, so it reflects categoryStatus as it
        // stands at that point.
        val status = fragment.categoryStatus
        fragment.allowAppBlockCategoryFirestore(
            status, req, fragment.selectedDevice?.ID ?: 0, app.enName.orEmpty()
        )
    }
}
