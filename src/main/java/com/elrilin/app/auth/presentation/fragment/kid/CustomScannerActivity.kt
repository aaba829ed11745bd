/*
 * Hosts a barcode scanner screen with a localized title, a back arrow that finishes the activity,
 * and a torch toggle. While the screen is open it stays on at full window brightness. A
 * CaptureManager drives the scanner view. It is created in onCreate and then receives pause,
 * resume, destroy, state-saving and permission-result calls from the activity, so scanning follows
 * the activity lifecycle. Key presses go to the scanner view before the default handling.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import kotlin.jvm.internal.Ref
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ActivityCustomScannerBinding
import com.elrilin.app.utils.CommonFunctions
import app.sync.LanguageTextBinder

class CustomScannerActivity : Activity() {
    /**
     * Lazy, so inflation waits until onCreate first reads it, when layoutInflater is usable.
     */
    private val mBinding: ActivityCustomScannerBinding by lazy {
        ActivityCustomScannerBinding.inflate(layoutInflater)
    }
    private var capture: CaptureManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val layoutParams = window.attributes
        // A value of 1 is the maximum brightness, and it applies to this window only.
        layoutParams.screenBrightness = 1f
        window.attributes = layoutParams

        val headerNameTxt = mBinding.toolbarHeader.headerNameTxt
        LanguageTextBinder.bind((applicationContext as Application).getLanguageMap(), "SCAN_QR_CODE_TITLE", headerNameTxt)
        // The back arrow uses its mirrored image for right-to-left languages.
        val drawable = if (CommonFunctions.getLanguageIsRtl(this)) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }
        mBinding.toolbarHeader.headerPrefixImg.setImageResource(drawable)
        mBinding.toolbarHeader.headerPrefixImg.setOnClickListener {
            finish()
        }
        capture = CaptureManager(this, mBinding.zxingBarcodeScanner)
        // Reads scan options from the launching intent and restores saved state after the activity
        // is recreated.
        capture?.initializeFromIntent(intent,savedInstanceState)
        capture?.setShowMissingCameraPermissionDialog(true, "")
        // Start a single-shot decode that reports back through the manager's callback
        capture?.decode()


        // A boxed flag lets the click lambda and onFlashClicked share one torch state. It starts
        // as false, meaning the torch is off.
        val isFlashOn = Ref.BooleanRef()
        mBinding.flFlash.setOnClickListener { onFlashClicked(isFlashOn, this, it) }

    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.let {
            it.onSaveInstanceState(outState)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarded so the manager can act on the result of the camera permission request it
        // handles.
        capture?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets the first chance at each key event; unhandled keys fall through to
        // the default behaviour.
        return mBinding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(
            keyCode,
            event
        )
    }

    companion object {
        /** The flash button switches the torch and its dot. */
        @JvmStatic
        fun onFlashClicked(isFlashOn: Ref.BooleanRef, activity: CustomScannerActivity, v: View?) = activity.run {
            // The flag flips only after the view changes, so the first tap turns the torch on and
            // shows the dot.
            if (isFlashOn.element) {
                mBinding.zxingBarcodeScanner.barcodeView.setTorch(false)
                mBinding.ivFlashDot.visibility = View.GONE
            } else {
                mBinding.zxingBarcodeScanner.barcodeView.setTorch(true)
                mBinding.ivFlashDot.visibility = View.VISIBLE
            }
            isFlashOn.element = !isFlashOn.element
        }
    }
}
