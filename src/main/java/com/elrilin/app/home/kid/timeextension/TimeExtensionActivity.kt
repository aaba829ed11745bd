/*
 * Sets the layout, then takes the NavController of the NavHostFragment it contains and keeps it in
 * a field.
 */
package com.elrilin.app.home.kid.timeextension

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.R
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

// This activity is used for requesting a time extension
@AndroidEntryPoint(AppCompatActivity::class)
class TimeExtensionActivity : Hilt_TimeExtensionActivity() {

    private var navController: NavController? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_extension)
        // Must follow setContentView. The fragment is looked up by an id from that layout, so
        // findFragmentById would not find it before.
        initialized()
    }

    private fun initialized() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
        navHostFragment.navController.navInflater.inflate(R.navigation.nav_time_extension)

    }

}
