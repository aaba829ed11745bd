package com.elrilin.app.apiclient.domain.model.parent

// Missing from the first commit; written from its callers (the fields they read and set).
// The latest activity of a child, shown on the child's dashboard cards.
data class ActivityData(
    val socialApps: ArrayList<SocialApps>? = arrayListOf(),
    val recentWebActivity: List<LatestWebActivity>? = arrayListOf(),
    val screenTime: List<ScreenTime>? = arrayListOf(),
    val recentApps: List<RecentApp>? = arrayListOf(),
    val recentKeystrokeActivity: List<RecentKeystrokeActivity>? = arrayListOf()
) {
    data class RecentApp(
        val appName: String? = "",
        val totalDailyDuration: Long? = 0
    )
}
