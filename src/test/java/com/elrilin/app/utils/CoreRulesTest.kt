package com.elrilin.app.utils

import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The core's rules: the start stores the Remote Config key that AesAlgo uses, and a login outlives the process. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = AppRun.backend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theStartStoresTheRemoteKeyThatEncryptsAndDecrypts() {
        AppRun.launch(steps = 0)
        assertEquals(FirebaseRemoteConfig.getInstance().getString("security_key"), SessionManager.getInstance(Application.applicationContext()).remoteSecurityKey)
        val sealed = "parent@example.com".toEncrypt()
        assertNotEquals("parent@example.com", sealed)
        assertEquals("parent@example.com", sealed.toDecrypt())
        // a value that doesn't decrypt gives an empty text, which the callers treat as missing
        assertEquals("", "bm90IGEgY2lwaGVy".toDecrypt())
    }

    @Test
    fun aStoredLoginIsReadBackByTheNextProcess() {
        val login = AppRun.signInParent(backend)
        AppRun.newProcess()
        val session = SessionManager.getInstance(Application.applicationContext())
        assertEquals(login.get("accessToken").asString, session.loginToken)
        assertEquals(listOf(2, true), listOf(session.rollID, session.isOnboarded))
    }
}
