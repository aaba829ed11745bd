/*
 * Hosts the remove-restriction flow. After setting its layout, the activity finds the navigation
 * host fragment in it, keeps its controller and inflates the flow's navigation graph.
 */
package com.elrilin.app.home.kid.removerestriction

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RemoveRestrictionActivity : Hilt_RemoveRestrictionActivity() {

    private var navController: NavController? = null

    private fun initialized() {
        // The cast throws if the container is missing or is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHost.navController
        val inflater = navHost.navController.navInflater
        inflater.inflate(R.navigation.nav_remove_restriction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the fragment lookup reads it.
        setContentView(R.layout.activity_remove_restriction)
        initialized()
    }
}
