package com.elrilin.app.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.elrilin.app.AppRun
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.utils.SessionManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/**
 * With safe search in the rules and a plan, the engine starts the VPN (VpnStartTask), whose tunnel answers
 * a look-up of Google with Google's safe-search host; without a plan neither happens.
 */
@RunWith(RobolectricTestRunner::class)
class SafeSearchVpnServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun kidDeviceWithSafeSearch() {
        AppRun.newProcess()
        SessionManager.getInstance(context).rollID = 3
        // the parent's rules for this device, as the set-rules screens write them: supervision and safe search on
        KidHome.rules().set(SetRuleDataModel().apply { enableSupervision = true; webmonitoring!!.safeSearch = true })
    }

    /** An IPv4 UDP packet from the device to the tunnel's DNS address asking for the IPv6 address (AAAA) of [name]. */
    private fun lookUp(name: String): ByteArray {
        val dns = ByteArrayOutputStream().apply {
            write(byteArrayOf(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
            name.split('.').forEach { write(it.length); write(it.toByteArray()) }
            write(byteArrayOf(0, 0, 28, 0, 1))
        }.toByteArray()
        val length = 28 + dns.size
        val ip = byteArrayOf(0x45, 0, (length shr 8).toByte(), length.toByte(), 0, 0, 0, 0, 64, 17, 0, 0,
            10, 111, 222.toByte(), 1, 10, 111, 222.toByte(), 2)
        val udp = byteArrayOf(0x9c.toByte(), 0x40, 0, 53, ((8 + dns.size) shr 8).toByte(), (8 + dns.size).toByte(), 0, 0)
        return ip + udp + dns
    }

    @Test
    fun withAPlanTheVpnStartsAndAnswersGoogleWithItsSafeHost() {
        SessionManager.getInstance(context).setSubscriptionAvailable(1) // a paid plan, by the test's own call
        KidHome.engineConnects()
        val started = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(SafeSearchVpnService::class.java.name to "com.elrilin.CONNECT", started.component!!.className to started.action)

        val reply = Robolectric.setupService(SafeSearchVpnService::class.java).reply(lookUp("www.google.com"))!!
        // back from the DNS address to the device, the question answered by an alias of the safe host
        assertArrayEquals(byteArrayOf(10, 111, 222.toByte(), 2, 10, 111, 222.toByte(), 1), reply.copyOfRange(12, 20))
        assertTrue(String(reply, Charsets.ISO_8859_1).contains("\u000fforcesafesearch\u0006google\u0003com"))
    }

    @Test
    fun withoutAPlanThereIsNoVpnAndNoRewrite() {
        KidHome.engineConnects()
        assertNull(shadowOf(context as android.app.Application).nextStartedService)
        assertNull(Robolectric.setupService(SafeSearchVpnService::class.java).reply(lookUp("www.google.com")))
    }
}
