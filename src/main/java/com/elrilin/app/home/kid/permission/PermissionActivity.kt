/*
 * Hosts the permission flow in a NavHostFragment and inflates the nav_permission_screen graph in
 * code at creation. Back presses walk back through that graph, and Utility.setPermissionGranted
 * runs whenever the activity pauses or stops.
 */
package com.elrilin.app.home.kid.permission

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.elrilin.app.R
import com.elrilin.app.utils.Utility

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PermissionActivity : Hilt_PermissionActivity() {
    /**
     * Enabled from the start. It pops while a destination lies below the current one and finishes
     * the activity at the graph's root.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (navController.previousBackStackEntry != null) {
                navController.popBackStack()
            } else {
                finish()
            }
        }
    }
    private lateinit var navController: NavController

    private fun initialized() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_permission_screen)
        // The graph is set with no start arguments.
        navController.setGraph(graph, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initialized(), because findFragmentById needs the
        // container.
        setContentView(R.layout.activity_permission)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        initialized()
    }

    /**
     * Leaving the screen usually triggers both onPause and onStop, so setPermissionGranted runs
     * twice.
     */
    override fun onPause() {
        super.onPause()
        Utility.setPermissionGranted()
    }

    override fun onStop() {
        Utility.setPermissionGranted()
        super.onStop()
    }
}
