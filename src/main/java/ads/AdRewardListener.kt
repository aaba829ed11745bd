package ads

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.elrilin.app.home.kid.timeextension.fragment.FragmentAppRequest

// target is the FragmentAppRequest for refreshes, or the reward callback for earned rewards
class AdRewardListener(private val target: Any) : OnUserEarnedRewardListener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // This throws ClassCastException if target was given as a reward callback.
        FragmentAppRequest.onSwipeRefresh(target as FragmentAppRequest)
    }

    /**
     * target must be a no-argument function here; its result is ignored.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        (target as Function0<*>).invoke()
    }
}
