package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.widget.EditText
import com.elrilin.app.utils.SessionManager
import u5.q_2
import u5.t_2
import z5.b_2

class SessionModuleProvider : t_2 {
    override fun b(): Array<q_2> {
        return arrayOf(b_2())
    }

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
