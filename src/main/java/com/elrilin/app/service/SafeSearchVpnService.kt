package com.elrilin.app.service

import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.ParcelFileDescriptor
import com.elrilin.app.utils.SessionManager
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetAddress

/**
 * Safe search on the kid's device (missing from the first commit, written from its caller,
 * VpnStartTask, which starts it with the action "com.elrilin.CONNECT"): a VPN that carries only the
 * device's DNS. Names of the search engines and YouTube are answered with their safe-search hosts
 * (as the session's webSafeSearch and safeSearchYoutube ask); every other query goes on to the DNS
 * server of the network underneath. It rewrites nothing while the rules are not enforced.
 */
class SafeSearchVpnService : VpnService() {

    companion object {
        private const val TUNNEL_ADDRESS = "10.111.222.1"
        private const val DNS_ADDRESS = "10.111.222.2"
        private val GOOGLE = Regex("^(www\\.)?google\\.[a-z]{2,3}(\\.[a-z]{2})?$")
        private val BING = Regex("^(www\\.)?bing\\.com$")
        private val YOUTUBE = setOf(
            "www.youtube.com", "m.youtube.com", "youtubei.googleapis.com",
            "youtube.googleapis.com", "www.youtube-nocookie.com"
        )
    }

    private var tunnel: ParcelFileDescriptor? = null
    private var worker: Thread? = null
    private var upstream: InetAddress? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if ((intent == null || intent.action == "com.elrilin.CONNECT") && tunnel == null) connect()
        return START_STICKY
    }

    override fun onDestroy() {
        worker?.interrupt()
        tunnel?.close()
        tunnel = null
        super.onDestroy()
    }

    private fun connect() {
        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        upstream = connectivity.activeNetwork?.let { connectivity.getLinkProperties(it)?.dnsServers?.firstOrNull() }
        val established = Builder().setSession("SafeSearch")
            .addAddress(TUNNEL_ADDRESS, 32)
            .addDnsServer(DNS_ADDRESS)
            .addRoute(DNS_ADDRESS, 32)
            // The app's own look-ups of the safe hosts go to the network underneath.
            .addDisallowedApplication(packageName)
            .establish()
        if (established == null) {
            stopSelf()
            return
        }
        tunnel = established
        worker = Thread({ relay(established) }, "SafeSearchVpn").apply { start() }
    }

    private fun relay(fd: ParcelFileDescriptor) {
        val input = FileInputStream(fd.fileDescriptor)
        val output = FileOutputStream(fd.fileDescriptor)
        val packet = ByteArray(32767)
        while (!Thread.interrupted()) {
            val length = try {
                input.read(packet)
            } catch (e: IOException) {
                return
            }
            try {
                if (length > 0) reply(packet.copyOf(length))?.let { output.write(it) }
            } catch (e: IOException) {
                return
            }
        }
    }

    /** The IPv4 UDP packet that answers one DNS query sent into the tunnel. */
    fun reply(packet: ByteArray): ByteArray? {
        if (packet.size < 28 || packet[0].toInt() shr 4 != 4 || packet[9].toInt() != 17) return null
        val header = (packet[0].toInt() and 0x0f) * 4
        val answer = answer(packet.copyOfRange(header + 8, packet.size)) ?: return null
        val out = packet.copyOf(header + 8 + answer.size)
        put16(out, 2, out.size)
        packet.copyInto(out, 12, 16, 20)
        packet.copyInto(out, 16, 12, 16)
        put16(out, 10, 0)
        put16(out, 10, checksum(out, header))
        packet.copyInto(out, header, header + 2, header + 4)
        packet.copyInto(out, header + 2, header, header + 2)
        put16(out, header + 4, 8 + answer.size)
        put16(out, header + 6, 0)
        answer.copyInto(out, header + 8)
        return out
    }

    /** The answer to a DNS query: a safe-search host for the names the rules cover, else upstream's. */
    fun answer(query: ByteArray): ByteArray? {
        if (query.size < 17) return null
        var end = 12
        val name = StringBuilder()
        while (end < query.size && query[end].toInt() != 0) {
            val length = query[end].toInt() and 0xff
            if (length > 63 || end + 1 + length > query.size) return null
            if (name.isNotEmpty()) name.append('.')
            name.append(String(query, end + 1, length, Charsets.US_ASCII))
            end += 1 + length
        }
        if (end + 5 > query.size) return null
        val safe = safeHost(name.toString().lowercase()) ?: return forward(query)
        val type = get16(query, end + 1)
        val records = ByteArrayOutputStream()
        // The name is an alias of the safe host (the question's name sits at offset 12).
        val target = encode(safe)
        records.write(byteArrayOf(0xc0.toByte(), 12, 0, 5, 0, 1, 0, 0, 1, 44))
        records.write(byteArrayOf((target.size shr 8).toByte(), target.size.toByte()))
        records.write(target)
        var count = 1
        if (type == 1) {
            val targetOffset = end + 5 + 12
            for (address in resolve(safe)) {
                records.write(byteArrayOf((0xc0 or (targetOffset shr 8)).toByte(), targetOffset.toByte(), 0, 1, 0, 1, 0, 0, 1, 44, 0, 4))
                records.write(address.address)
                count++
            }
        }
        val out = ByteArrayOutputStream()
        out.write(query, 0, 2)
        out.write(byteArrayOf(0x81.toByte(), 0x80.toByte(), 0, 1, 0, count.toByte(), 0, 0, 0, 0))
        out.write(query, 12, end + 5 - 12)
        out.write(records.toByteArray())
        return out.toByteArray()
    }

    private fun safeHost(name: String): String? {
        val session = SessionManager.getInstance(this)
        if (!KidAccessibilityService.isEnforcing(this)) return null
        if (session.webSafeSearch == 1 && GOOGLE.matches(name)) return "forcesafesearch.google.com"
        if (session.webSafeSearch == 1 && BING.matches(name)) return "strict.bing.com"
        if (session.safeSearchYoutube == 1 && name in YOUTUBE) return "restrict.youtube.com"
        return null
    }

    private fun resolve(host: String): List<InetAddress> = try {
        InetAddress.getAllByName(host).filterIsInstance<Inet4Address>()
    } catch (e: IOException) {
        emptyList()
    }

    private fun networkDns(): InetAddress? {
        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivity.activeNetwork?.let { connectivity.getLinkProperties(it)?.dnsServers?.firstOrNull() }
    }

    private fun forward(query: ByteArray): ByteArray? {
        upstream = networkDns() ?: upstream
        val server = upstream ?: return null
        return try {
            DatagramSocket().use { socket ->
                protect(socket)
                socket.soTimeout = 5000
                socket.send(DatagramPacket(query, query.size, server, 53))
                val buffer = ByteArray(4096)
                val received = DatagramPacket(buffer, buffer.size)
                socket.receive(received)
                buffer.copyOf(received.length)
            }
        } catch (e: IOException) {
            null
        }
    }

    private fun encode(host: String): ByteArray {
        val out = ByteArrayOutputStream()
        host.split('.').forEach {
            out.write(it.length)
            out.write(it.toByteArray(Charsets.US_ASCII))
        }
        out.write(0)
        return out.toByteArray()
    }

    private fun get16(bytes: ByteArray, at: Int) = (bytes[at].toInt() and 0xff shl 8) or (bytes[at + 1].toInt() and 0xff)

    private fun put16(bytes: ByteArray, at: Int, value: Int) {
        bytes[at] = (value shr 8).toByte()
        bytes[at + 1] = value.toByte()
    }

    private fun checksum(bytes: ByteArray, length: Int): Int {
        var sum = 0
        for (i in 0 until length step 2) sum += get16(bytes, i)
        while (sum shr 16 != 0) sum = (sum and 0xffff) + (sum shr 16)
        return sum.inv() and 0xffff
    }
}
