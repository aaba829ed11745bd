/*
 * Builds the navigation requests that leave the child location screen. The companion functions
 * wrap their arguments in private NavDirections data classes, and each class pairs an action id
 * with a Bundle built on demand. Two actions pass the child location, kid and device models, each
 * written as Parcelable or Serializable depending on which interface its class implements. The
 * chat action passes only booleans, an int and strings. Callers see only the NavDirections
 * interface, so the bundle keys used here must match the keys the receiving screens read.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ChildDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import java.io.Serializable

class ChildLocationFragmentDirections {
    companion object {
        /**
         * With no arguments this gives a request whose bundle holds fromLocation=false and null
         * model values.
         */
        fun actionLocateFamily(
            fromLocation: Boolean = false,
            kidChildData: ChildLocationData? = null,
            kidData: ResultKidList? = null,
            kidDeviceList: ChildDeviceList? = null
        ): NavDirections = ActionLocateFamily(fromLocation,kidChildData,kidData,kidDeviceList)

        fun actionViewChildLocationHistoryFragment(
            kidChildData: ChildLocationData? = null,
            kidData: ResultKidList? = null,
            kidDeviceList: ChildDeviceList? = null
        ): NavDirections = ActionViewChildLocationHistoryFragment(kidChildData,kidData,kidDeviceList)

        /**
         * Every argument has a default, so actionMessageToChat() gives kidIdPush -1 and empty
         * strings. These values are still written to the bundle, so the receiver finds the keys
         * present rather than missing.
         */
        fun actionMessageToChat(
            isParent: Boolean = false,
            isFromPush: Boolean = false,
            messageData: String = "",
            kidIdPush: Int = -1,
            kidNamePush: String = "",
            profilePicPush: String = ""
        ): NavDirections = ActionMessageToChat(isParent,isFromPush,messageData,kidIdPush,kidNamePush,profilePicPush)
    }

    /**
     * As a data class, two requests with equal arguments compare equal. The bundle is not stored;
     * it is rebuilt from these fields.
     */
    private data class ActionLocateFamily(
        val fromLocation: Boolean = false,
        val kidChildData: ChildLocationData? = null,
        val kidData: ResultKidList? = null,
        val kidDeviceList: ChildDeviceList? = null
    ) : NavDirections {
        /**
         * A computed getter, so each read makes a new Bundle, and edits to one returned bundle do
         * not reach later reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("fromLocation", this.fromLocation)
                // Parcelable is tried before Serializable, decided by the declared model class. A
                // model class that implements neither gets no entry under its key.
                if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
                    bundle.putParcelable("kidChildData", this.kidChildData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
                    bundle.putSerializable("kidChildData", this.kidChildData as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
                    bundle.putParcelable("kidData", this.kidData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
                    bundle.putSerializable("kidData", this.kidData as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
                    bundle.putParcelable("kidDeviceList", this.kidDeviceList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
                    bundle.putSerializable("kidDeviceList", this.kidDeviceList as Serializable?)
                }
                return bundle
            }

        /**
         * The navigation graph resolves this action id to the destination that receives the
         * bundle.
         */
        override val actionId: Int = R.id.actionLocateFamily
    }

    /**
     * Same model keys and encoding as ActionLocateFamily, but without fromLocation.
     */
    private data class ActionViewChildLocationHistoryFragment(
        val kidChildData: ChildLocationData? = null,
        val kidData: ResultKidList? = null,
        val kidDeviceList: ChildDeviceList? = null
    ) : NavDirections {
        /**
         * Rebuilt on each read, like the bundle of ActionLocateFamily.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
                    bundle.putParcelable("kidChildData", this.kidChildData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
                    bundle.putSerializable("kidChildData", this.kidChildData as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
                    bundle.putParcelable("kidData", this.kidData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
                    bundle.putSerializable("kidData", this.kidData as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
                    bundle.putParcelable("kidDeviceList", this.kidDeviceList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
                    bundle.putSerializable("kidDeviceList", this.kidDeviceList as Serializable?)
                }
                return bundle
            }

        /**
         * Action id that the navigation graph resolves to the location history destination.
         */
        override val actionId: Int = R.id.actionViewChildLocationHistoryFragment
    }

    /**
     * Holds only plain values, so none of the Parcelable or Serializable checks apply here.
     */
    private data class ActionMessageToChat(
        val isParent: Boolean = false,
        val isFromPush: Boolean = false,
        val messageData: String = "",
        val kidIdPush: Int = -1,
        val kidNamePush: String = "",
        val profilePicPush: String = ""
    ) : NavDirections {
        /**
         * Every key is always written. For example, a default request gives isParent=false,
         * isFromPush=false, kidIdPush=-1, and "" for messageData, kidNamePush and profilePicPush.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("isParent", isParent)
                bundle.putBoolean("isFromPush", isFromPush)
                bundle.putString("messageData", messageData)
                bundle.putInt("kidIdPush", kidIdPush)
                bundle.putString("kidNamePush", kidNamePush)
                bundle.putString("profilePicPush", profilePicPush)
                return bundle
            }

        /**
         * This action id is spelled with underscores, unlike the other two, and it must match the
         * id declared in the navigation graph.
         */
        override val actionId: Int = R.id.action_message_to_chat
    }
}
