package com.elrilin.app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every binding class in the build inflates its layout: bind() finds each view it looks up, of the type it casts
 * to, and the root of its type (else inflate throws).
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /** Layouts holding views of unserved libraries (BarChart, TagContainerLayout, exomedia VideoView, rating bars,
     *  WheelPicker): their stand-ins in stubs/ come later. */
    private val needStubViews = setOf(
        "ActivityChildWebBinding", "ActivityFullImageBinding", "BottomsheetTimePauseSupervisionBinding",
        "FragmentAppActivityBinding", "FragmentChildAppActivityBinding", "FragmentFeedbackRatingBinding",
        "FragmentKeystrokesMonitoringBinding", "FragmentKidScreenTimeBinding", "FragmentParentScreentimeBinding",
        "FragmentSetRuleKeywordMonitoringBinding", "FragmentSetRuleVideoMonitoringBinding",
        "FragmentSreenshotsSettingsBinding", "FragmentYoutubeSearchKeywordBinding",
        "IncludeScreenTime2PlaceholderBinding", "IncludeScreenTimeBinding", "ItemReviewSliderBinding",
        "LayoutDialogPermissionVideoBinding",
    )

    @Test
    fun everyBindingInflatesWithEveryViewItLooksUp() {
        val names = javaClass.classLoader!!.getResources("com/elrilin/app/databinding").toList()
            .filter { it.protocol == "file" }.flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.distinct().sorted()
        val failures = names.filter { it !in needStubViews }.mapNotNull { name ->
            // a fresh activity each: the NavHost <fragment> tags need one, and its fragment manager takes an id once
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            controller.get().setTheme(R.style.AppTheme)
            // the screens of the NavHosts' graphs are other jobs: a plain Fragment stands for each of them here
            controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(loader: ClassLoader, name: String): Fragment =
                    if (name == NavHostFragment::class.java.name) super.instantiate(loader, name) else Fragment()
            }
            val activity = controller.create().get()
            val inflater = activity.layoutInflater
            val cls = Class.forName("com.elrilin.app.databinding.$name")
            try {
                val binding = runCatching { cls.getMethod("inflate", LayoutInflater::class.java) }.getOrNull()
                    ?.invoke(null, inflater)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity)) // a <merge> root
                assertTrue(cls.isInstance(binding))
                null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
        assertTrue(names.size > needStubViews.size)
    }
}
