package ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

// target is the reward callback for earned rewards. (Its merged refresh role stood for
// FragmentAppRequest's own inline refresh listener, which that screen keeps; nothing built this
// class in that role.)
class AdRewardListener(private val target: Any) : OnUserEarnedRewardListener {
    /**
     * target must be a no-argument function here; its result is ignored.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        (target as Function0<*>).invoke()
    }
}
