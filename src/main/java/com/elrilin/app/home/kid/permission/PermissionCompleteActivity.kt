/*
 * Shows the closing congratulations screen of the permission flow. It reuses the parent
 * device-setup layout, replaces its texts with localized strings looked up by key through
 * getKeyString, and hides the rules button and header icon. Tapping the button logs an analytics
 * event, then opens ChildHomeActivity in a cleared task and finishes this activity.
 */
package com.elrilin.app.home.kid.permission

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat

import com.elrilin.app.R
import com.elrilin.app.databinding.FragmentCongratulationsParentForDeviceSetupBinding
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.getKeyString
import com.elrilin.app.utils.hideView

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PermissionCompleteActivity : Hilt_PermissionCompleteActivity() {
    val firebaseEventLogger = EventLogger.getInstance()
    /**
     * Inflated lazily on first access, which is setContentView in onCreate.
     */
    private val binding by lazy {
        FragmentCongratulationsParentForDeviceSetupBinding.inflate(layoutInflater)
    }


    private fun initialized() {
        with(binding) {
            tvYouAreAllSet.text = "PERMISSION_YOU_ALL_SET".getKeyString()
            btnSetrulesForThisChild.hideView()
            btnViewOurGuide.text = "ADD_PARENT_GOT_IT".getKeyString()
            btnViewOurGuide.setBackgroundResource(R.drawable.shape_red_child_permission_completed)
            btnViewOurGuide.setTextColor(ContextCompat.getColor(this@PermissionCompleteActivity, R.color.white))
            toolbar.headerPrefixImg.hideView()
            toolbar.headerNameTxt.text = "PARENT_CONGRATULATIONS_TITLE".getKeyString()
            // Joins two keyed strings with a blank line between them.
            tvSetUpParentDeviceDescription.text = "${"PERMISSION_FINAL_SCREEN_DESC".getKeyString()}\n\n${"PERMISSION_FINAL_SCREEN_SUB_DESC".getKeyString()}"
        }
    }

    private fun onGuideButtonClicked(view: View) {
        // Disabled to block repeated taps. The delayed post re-enables it after 2000 ms, though by
        // then this activity is already finishing.
        binding.btnViewOurGuide.isEnabled = false
        // The screen_name is the uppercased localized title, so its value depends on the current
        // language.
        val values = hashMapOf<String, String?>(
            "screen_name" to "PERMISSION_YOU_ALL_SET".getKeyString().uppercase()
        )
        firebaseEventLogger.logFirebaseEvent(eventName = "N_CHILD_CONGRATULATIONS_GOT_IT_CLICK",values)
        val handler = Handler(Looper.getMainLooper())
        val intent = Intent(this, ChildHomeActivity::class.java)
        handler.postDelayed({
            binding.btnViewOurGuide.isEnabled = true
        }, 2000)
        // CLEAR_TOP removes activities above an existing ChildHomeActivity in its task, and
        // finish() below removes this screen as well.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initialized()
        listener()
    }

    private fun listener() {
        binding.btnViewOurGuide.setOnClickListener { view ->
            onGuideButtonClicked(view)
        }
    }
}
