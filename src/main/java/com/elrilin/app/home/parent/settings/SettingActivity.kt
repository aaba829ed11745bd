/*
 * Reads launch extras into public fields that screens hosted here can read, then sets up
 * navigation for the settings container. onCreate copies the flags. Only when fromType is 1 does
 * it read the kid list and flatten each kid's device ids into kidDeviceIdList, logging that list
 * before and after duplicates are dropped. initialized runs last, once setContentView has put the
 * fragment container in place.
 */
package com.elrilin.app.home.parent.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.utils.TALogError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SettingActivity : Hilt_SettingActivity() {
    private lateinit var navController: NavController
    /**
     * Stays 0 when the extra is missing, and only the value 1 makes onCreate read the kid list.
     */
    var fromType: Int = 0
    var isFromPromotionPopup: Boolean = false
    var toCallDiscountScreen: Boolean = false
    var toSubscribeFromParentDashboard: Boolean = false
    var kidList: MutableList<ResultKidList> = mutableListOf()
    var kidDeviceIdList: MutableList<Int> = mutableListOf()

    /**
     * Looks the NavHostFragment up in the activity layout, so setContentView must have run first;
     * if no fragment of that type sits in the container, the cast throws.
     */
    private fun initialized() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController

        val inflater = navController.navInflater
        inflater.inflate(R.navigation.nav_setting_parent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        fromType = intent.getIntExtra("fromType", 0)
        isFromPromotionPopup = intent.getBooleanExtra("is_from_promotion_popup", false)
        toCallDiscountScreen = intent.getBooleanExtra("TO_CALL_DISCOUNT", false)
        toSubscribeFromParentDashboard = intent.getBooleanExtra("TO_CALL_SUBSCRIBE_SCREEN", false)
        if (fromType == 1) {
            kidList = intent.getParcelableArrayListExtra<ResultKidList>("lid_list") as MutableList<ResultKidList>
            if (kidList.isNotEmpty()) {
                for (usageList in kidList) {
                    if (!usageList.kidsDevices.isNullOrEmpty()) {
                        // A kid whose kidsDevices is null or empty adds nothing. Otherwise every
                        // device adds its kidsDeviceId, so the same id can appear more than once.
                        kidDeviceIdList.addAll(usageList.kidsDevices!!.map { it.kidsDeviceId } as MutableList<Int>)
                    }
                }
            }
        }
        TALogError("KID DEVICE ID", "DEVICE ID1-->${Gson().toJson(kidDeviceIdList)}")
        // Drop duplicate device ids collected from several kids
        val distinct = kidDeviceIdList.distinct().toMutableList()
        // Refills the existing list instead of assigning a new one. distinct keeps first-seen
        // order, so [3, 5, 3, 7] becomes [3, 5, 7].
        kidDeviceIdList.clear()
        kidDeviceIdList.addAll(distinct)
        TALogError("KID DEVICE ID", "DEVICE ID2-->${Gson().toJson(kidDeviceIdList)}")
        initialized()
    }
}
