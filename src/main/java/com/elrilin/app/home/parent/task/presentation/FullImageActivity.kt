/*
 * Full-screen viewer that shows either an image or a video for the URL passed in its intent.
 * onCreate sets the layout, wires the back button, then runs initialized to read the extras. An
 * optional date becomes the header title. A URL with an image extension is loaded into the image
 * view with a loader picked by the image type, and any other value is played in the video view
 * from a base URL. Names containing .avi are first rewritten to a converted .mp4 name.
 */
package com.elrilin.app.home.parent.task.presentation

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ActivityFullImageBinding
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.loadChatImage
import com.elrilin.app.utils.loadFullImageNudity
import com.elrilin.app.utils.loadFullImageScreenShotManual
import com.elrilin.app.utils.loadFullImageScreenShotScheduled
import com.elrilin.app.utils.loadImage
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class FullImageActivity : Hilt_FullImageActivity() {

    private val mBinding: ActivityFullImageBinding by lazy {
        ActivityFullImageBinding.inflate(layoutInflater)
    }

    /**
     * Lower-case extensions checked by isImage; a URL must end with one of these to be shown as an
     * image.
     */
    private val okFileExtensions = arrayOf("jpg", "png", "gif", "jpeg", "tiff", "bmp", "webp")
    /**
     * Delay in milliseconds before the video view is released in the .avi branch of initialized.
     */
    val videoReleaseTime = 4000L

    private fun initialized() {
        val imageUrl = intent.getStringExtra("imageUrl")
        val imageDate = intent.getStringExtra("KEY_IMAGE_DATE")
        // Defaults to 0 when the extra is absent, which falls through to the generic loadImage
        // branch.
        val imageType =
            if (intent.hasExtra(CommonConstants.KEY_IMAGE_TYPE)) intent.getIntExtra(
                CommonConstants.KEY_IMAGE_TYPE,
                0
            ) else 0

        if (!imageDate.isNullOrBlank())
            mBinding.toolbarLayout.headerNameTxt.text = imageDate
        // A null URL skips the image branch and takes the video path.
        if (imageUrl != null && isImage(imageUrl)) {
            mBinding.fullImageIv.visibility = View.VISIBLE
            mBinding.videoView.visibility = View.GONE
            // The image type selects which storage location the image is loaded from
            when (imageType) {
                1 -> {
                    mBinding.fullImageIv.loadFullImageScreenShotScheduled(
                        imageUrl,
                        R.drawable.logo
                    )
                }

                2 -> {
                    mBinding.fullImageIv.loadFullImageScreenShotManual(
                        imageUrl,
                        R.drawable.logo
                    )
                }

                4 -> {
                    mBinding.fullImageIv.loadFullImageNudity(
                        imageUrl,
                        R.drawable.logo
                    )
                }

                5 -> {
                    mBinding.fullImageIv.loadChatImage(
                        imageUrl,
                        R.drawable.logo
                    )
                }

                else -> {
                    // Types 0, 3 and any other unlisted value use the generic loader.
                    mBinding.fullImageIv.loadImage(
                        imageUrl,
                        R.drawable.logo
                    )
                }
            }

        } else {
            // The progress layout is hidden only on the video path; the image branch leaves it as
            // the layout defines it.
            mBinding.fullImageIv.visibility = View.GONE
            mBinding.layoutProgress.root.visibility = View.GONE

            // Any URL containing .avi, in any case, is lowercased, stripped of spaces, has each
            // .avi turned into .mp4 and gets a converted_ prefix, so "My Clip.AVI" becomes
            // "converted_myclip.mp4".
            val videoUrl = if (imageUrl != null && imageUrl.contains(
                    ".avi",
                    ignoreCase = true
                )
            ) "converted_" + imageUrl.lowercase().replace(" ", "")
                .replace(".avi", ".mp4")
            else imageUrl

            // Every video, converted or not, is fetched from this same base URL with the file name
            // appended.
            val data = Utility.S3_FULL_IMAGE_BASE_URL_NUDITY() + videoUrl
            mBinding.videoView.setVideoURI(Uri.parse(data))
            mBinding.videoView.start()

            if (data.endsWith(".avi")) {
                val languageMap = (Application.applicationContext() as Application).languageMap
                languageMap.getLangValue("This_video_cannot_be_played")?.also {
                    CustomToast.makeText(this, it)
                }

                Handler().postDelayed({
                    mBinding.videoView.release()
                }, videoReleaseTime)
            }
        }

    }

    /**
     * Case-insensitive suffix test on the whole string, so a URL with a query string after the
     * extension fails and is treated as a video.
     */
    private fun isImage(filePath: String): Boolean {
        for (extension in okFileExtensions) {
            if (filePath.lowercase(Locale.getDefault()).endsWith(extension)) {
                return true
            }
        }
        return false
    }

    private fun setListener()
    {
        // RTL languages get the mirrored arrow so the back icon points toward the leading edge.
        val backIcon = if (CommonFunctions.getLanguageIsRtl(this)) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        mBinding.toolbarLayout.headerPrefixImg.setImageResource(backIcon)

        mBinding.toolbarLayout.headerPrefixImg.setOnClickListener {
            finish()
        }
    }

    /**
     * The layout is set before setListener and initialized so the views they change are the ones
     * on screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setListener()
        initialized()
    }
}
