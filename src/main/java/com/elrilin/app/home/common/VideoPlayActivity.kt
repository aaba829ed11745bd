/*
 * Activity that only inflates the activity_video_play layout on creation and adds no behaviour of
 * its own.
 */
package com.elrilin.app.home.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elrilin.app.R

class VideoPlayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
    }
}
