/*
 * Runs one of two jobs chosen by mode: mode 0 reloads a ReloadTarget, and every other mode makes
 * the app the always-on VPN package and then starts the VPN service with a connect action.
 */
package app.vpn

import android.content.ComponentName
import android.content.Intent

import com.elrilin.app.Application
import com.elrilin.app.receiver.AdminReceiver
import com.elrilin.app.service.SafeSearchVpnService

class VpnStartTask(val target: Any, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> (target as ReloadTarget).reload()
            else -> {
                val app = target as Application
                // Sets the VPN service as always-on
                try {
                    val profileAdmin = ComponentName(app.applicationContext, AdminReceiver::class.java)
                    // Passing false turns lockdown off. Exceptions are swallowed, so a failure
                    // here still lets the service start below.
                    app.devicePolicyManager().setAlwaysOnVpnPackage(profileAdmin, app.packageName, false)
                } catch (ignored: Exception) {
                }
                try {
                    // Start VPN
                    val connect = Intent(app.applicationContext, SafeSearchVpnService::class.java)
                    // The service receives this action string on the intent it is started with.
                    connect.action = "com.elrilin.CONNECT"
                    app.applicationContext.startService(connect)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
