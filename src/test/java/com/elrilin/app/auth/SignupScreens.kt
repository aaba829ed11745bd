package com.elrilin.app.auth

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.auth.presentation.fragment.common.SelectDeviceFragment
import com.elrilin.app.auth.presentation.fragment.kid.CompleteSetUpFirstFragment
import com.elrilin.app.auth.presentation.fragment.kid.DownloadNowFragment
import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment
import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment2
import com.elrilin.app.utils.SessionManager
import org.robolectric.shadows.ShadowToast

/** The sign-up activity as the splash opens it, its navigation and the screen it shows. */
class SignupScreens(val activity: SignupActivity) {
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    val nav: NavController get() = host.navController
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> screen(): F { AppRun.settle(); return host.childFragmentManager.primaryNavigationFragment as F }

    /** Waits (with real time for the backend) until the screen with [destination] id shows. */
    fun awaitScreen(destination: Int) = AppRun.settle(1000, 8000) { nav.currentDestination?.id == destination }

    /** The child card leads through the set-up intro (the parent app comes first) to the kid login. */
    fun toKidLogin() {
        val select = screen<SelectDeviceFragment>()
        select.binding.includedKid.selectDevice.performClick()
        select.binding.btnContinue.performClick()
        // the parent app isn't installed yet: download it, then set it up first
        screen<SetUpParentsDeviceFragment>().binding.btnNoDownloadNow.performClick()
        screen<DownloadNowFragment>().binding.btnContinue.performClick()
        screen<SetUpParentsDeviceFragment2>().binding.btnNoCreateAccountNow.performClick()
        screen<CompleteSetUpFirstFragment>().binding.btnContinue.performClick()
    }

    companion object {
        val session: SessionManager get() = SessionManager.getInstance(Application.applicationContext())

        /** Starts from the launcher; the splash routes the session as it stands to the sign-up activity. */
        fun launch() = SignupScreens(AppRun.launch() as SignupActivity)

        /** The texts of the latest toast (the app's CustomToast is a toast with its own view). */
        fun toastTexts(): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View?) {
                if (v is TextView) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            ShadowToast.getLatestToast()?.let { walk(it.view); out += ShadowToast.getTextOfLatestToast().orEmpty() }
            return out
        }
    }
}
