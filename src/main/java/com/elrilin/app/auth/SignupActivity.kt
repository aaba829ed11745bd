/*
 * Hosts the signup navigation flow: after the layout is inflated, it builds the navigation graph
 * and picks the start screen from the launching intent's "screen_type" extra. setupNavigation must
 * run after setContentView, because it looks up the NavHostFragment inside that layout. The start
 * destination and an optional argument bundle are applied together when the graph is set on the
 * controller.
 */
package com.elrilin.app.auth

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.R
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SignupActivity : Hilt_SignupActivity() {

    private lateinit var navController: NavController
    var extras: Bundle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        setupNavigation()

    }

    override fun onResume() {
        super.onResume()
    }


    private fun setupNavigation() {
        // Any exception from the fragment lookup, the cast or the graph inflation is caught and
        // ignored, so the activity shows its layout with no graph set.
        try {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            navController = navHostFragment.navController

            // The graph is inflated here, not taken from the layout, so that its start destination
            // can be changed before it is attached.
            val navGraph = navController.navInflater.inflate(R.navigation.nav_signup)

            // The start screen of the graph depends on the requested screen type
            val screenType: String? = intent.getStringExtra("screen_type")
            // Stays null for every screen type except subscribe_screen_mode_f, so the other start
            // screens receive no arguments.
            var bundle: Bundle? = null
            // A missing extra or an unmatched value leaves the graph's own start destination
            // unchanged.
            screenType?.let {
                when (screenType) {
                    "subscribe_screen_mode_f" -> {
                        bundle = Bundle()
                        bundle!!.putBoolean("is_from_create_pin_testb_hard_paywall", true)
                        bundle!!.putBoolean("signup_screen_test_b", true)
                        bundle!!.putBoolean("signup_screen_test_f", true)
                        bundle!!.putInt(
                            "clicked_button_type",
                            4
                        )
                        navGraph.setStartDestination(R.id.addSubscribeFragment)
                    }

                    "create_pin" -> {
                        navGraph.setStartDestination(R.id.createPinCodeFragment)
                    }

                    "enter_pin" -> {
                        navGraph.setStartDestination(R.id.enterCodeFragment)
                    }

                    "select_kid" -> {
                        navGraph.setStartDestination(R.id.selectKidFragment)
                    }

                    "lid_list" -> {
                        // lid_list opens the same kid-selection screen as select_kid.
                        navGraph.setStartDestination(R.id.selectKidFragment)
                    }

                    "permission_screen" -> {
                        navGraph.setStartDestination(R.id.selectPermissionFragment)
                    }

                    "optional_permission_screen" -> {
                        navGraph.setStartDestination(R.id.selectOptionalPermissionFragment)
                    }

                    "child_tutorial" -> {
                        navGraph.setStartDestination(R.id.tutorialFragment)
                    }
                    "select_user_type" -> {
                        navGraph.setStartDestination(R.id.selectDeviceFragment)
                    }
                }
            }

            // The bundle becomes the arguments of whichever start destination was chosen above.
            navController.setGraph(navGraph, bundle)
        } catch (_: Exception) {

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


}
