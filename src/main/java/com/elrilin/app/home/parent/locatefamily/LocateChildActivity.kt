/*
 * Hosts a navigation fragment container and keeps the child record handed over by the launching
 * screen in kidData. onCreate sets the layout, reads the extra, then looks up the navigation host.
 */
package com.elrilin.app.home.parent.locatefamily

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.databinding.ActivityLocateChildBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LocateChildActivity : Hilt_LocateChildActivity() {
    private val binding by lazy { ActivityLocateChildBinding.inflate(layoutInflater) }
    private var navController: NavController? = null
    /**
     * This is public and mutable. It stays null until onCreate reads the "kid_data" extra, and
     * stays null if the intent carries no such extra.
     */
    var kidData: ResultKidList? = null

    private fun initialized() {
        // This must run after setContentView, because the container only exists once the layout is
        // inflated. The cast throws if that container does not hold a NavHostFragment.
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
        navController = navHostFragment.navController
        navHostFragment.navController.graph
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        kidData = intent.getParcelableExtra("kid_data")
        initialized()
    }
}
