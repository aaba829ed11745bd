package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.widget.EditText
import com.elrilin.app.utils.SessionManager

class SessionModuleProvider {
    companion object {
        @JvmStatic
        fun provideSessionManager(fragment: DashboardFragment, arg: String, factory: SessionManager.Companion): SessionManager {
            return factory.getInstance(fragment.requireContext())
        }

        @JvmStatic
        fun trimmedText(field: EditText): String {
            return field.text.toString().trim().toString()
        }
    }
}
