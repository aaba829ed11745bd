/*
 * Shows a full-screen notice when there is no connection, with a title, a description and one
 * button that only closes the screen. Each text comes from the app's language map, then from a
 * bundled string resource, and, when there is no map at all, from texts saved in the session.
 * onCreate sets the layout before setUpText fills it.
 */
package com.elrilin.app.internet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ActivityNoInternetBinding
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class NoInternetActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate, so the views
     * exist before setUpText writes to them.
     */
    private val mBinding by lazy { ActivityNoInternetBinding.inflate(layoutInflater) }

    private fun setUpText() {
        // A null map or a missing key falls through the safe calls to the bundled string resource,
        // so a label is never left unset at this step.
        mBinding.noInternetTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue("NO_INTERNET_TITLE")?.trim()?.toString() ?: getString(R.string.no_internet)
        mBinding.txtDecrTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue("NO_INTERNET_DESC")?.trim()?.toString() ?: getString(R.string.you_may_be_connection_lost)
        mBinding.retryBtn.text = (Application.applicationContext() as Application).languageMap?.getLangValue("NO_INTERNET_BUTTON")?.trim()?.toString() ?: getString(R.string.lbl_ok)

        // Without a language map, fall back to the texts stored in the session
        if((Application.applicationContext() as Application).languageMap == null) {
            // These overwrite the resource fallbacks set above; if the session instance or its
            // value is null, the label is set to null and shows no text.
            mBinding.noInternetTxt.text = SessionManager.getInstance(Application.applicationContext())?.no_internet
            mBinding.txtDecrTxt.text = SessionManager.getInstance(Application.applicationContext())?.you_may_be_connection_lost
            mBinding.retryBtn.text = SessionManager.getInstance(Application.applicationContext())?.retry
        }
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        mBinding.retryBtn.setOnClickListener {
            // Closing this screen returns to the activity beneath it on the back stack; no
            // connection check is made here.
            finish()
        }
        setUpText()
    }
}
