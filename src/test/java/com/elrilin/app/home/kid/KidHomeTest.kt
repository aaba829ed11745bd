package com.elrilin.app.home.kid

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.kid.timeextension.RequestActivity
import com.elrilin.app.onboard.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The kid home's drawer changes the language (the app restarts with the new words); a push tap opens its screen. */
@RunWith(RobolectricTestRunner::class)
class KidHomeTest {
    private val backend: Backend = AppRun.backend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theDrawerChangesTheLanguageAndTheAppRestarts() {
        val home = KidHome.open(backend)
        KidHome.drawer(home, 9)
        val dialog = KidHome.dialog()
        KidHome.row(dialog.findViewById<RecyclerView>(R.id.rvCountry), 0).findViewById<View>(R.id.lLLanguage).performClick()
        dialog.findViewById<View>(R.id.cvSave).performClick()
        AppRun.settle(1000, 5000) { home.isFinishing }
        KidHome.next(SplashActivity::class.java)
        assertEquals(1 to "en", KidHome.session.changeLanguageId to KidHome.session.language)
        assertEquals("en", KidHome.kept(backend, "v1/parent/update-language-from-kid")?.get("languageCode")?.asString)
    }

    @Test
    fun aTappedRequestAnswerOpensTheAppRequests() {
        AppRun.pairKid(backend)
        AppRun.launch()
        KidHome.session.setSubscriptionAvailable(1) // a paid plan, by the test's own call
        Robolectric.buildActivity(ChildHomeActivity::class.java, Intent().putExtra("notificationType", "93")).setup()
        assertEquals(1, KidHome.next(RequestActivity::class.java).intent.getIntExtra("fromType", 0))
    }
}
