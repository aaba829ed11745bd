package app.vpn

/** What VpnStartTask's mode 0 reloads (missing from the first commit, written from that caller). */
interface ReloadTarget {
    fun reload()
}
