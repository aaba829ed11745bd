/*
 * Shows one of three allowed-content screens inside a navigation host and sends back navigation to
 * the child home screen. onCreate sets the inflated layout, reads the "intentType" extra and finds
 * the NavHostFragment. It then navigates to the house rules, contact or apps fragment that matches
 * the extra. The back-pressed callback is registered last and replaces the default back handling.
 * It launches ChildHomeActivity in a new task and finishes this activity.
 */
package com.elrilin.app.home.kid

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.R
import com.elrilin.app.databinding.ActivityAllowedContentBinding
import com.elrilin.app.home.kid.allowedcontent.domain.model.AllowedContentType
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AllowedContentActivity : Hilt_AllowedContentActivity() {

    private val mBinding: ActivityAllowedContentBinding by lazy {
        ActivityAllowedContentBinding.inflate(layoutInflater)
    }

    private lateinit var navController: NavController
    private lateinit var intentType: String

    private fun startChildHomePage() {
        val intent = Intent(this, ChildHomeActivity::class.java)
        intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        // A missing extra falls back to house rules. A value that matches none of the three types
        // triggers no navigation, so the graph's start destination stays shown.
        intentType = intent.getStringExtra("intentType")?:AllowedContentType.HOUSE_RULES.value

        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHost.navController

        // Open the screen that matches the requested content type
        if(intentType == AllowedContentType.HOUSE_RULES.value){
            navController.navigate(
                R.id.houseRuleFragment,
                null
            )
        } else if(intentType == AllowedContentType.CONTACT.value){
            navController.navigate(
                R.id.allowedContactFragment,
                null
            )
        }else if(intentType == AllowedContentType.APPS.value){
            navController.navigate(
                R.id.allowedAppsFragment,
                null
            )
        }

        // The callback is tied to this activity's lifecycle and enabled from the start, so a back
        // press opens ChildHomeActivity instead of the default handling.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startChildHomePage()
            }
        })
    }
}
