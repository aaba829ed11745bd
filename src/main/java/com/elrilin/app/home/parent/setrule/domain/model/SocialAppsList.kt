/*
 * Models a list of apps, each with a name and a package name, that Gson or Firestore can read and
 * that can be passed through an Android Parcel. Writing a list stores the app count first, then
 * each app's two strings in turn. Reading takes that count and rebuilds that many apps with the
 * nested creator. The write order and the read order must stay matched, because a Parcel keeps no
 * field names.
 */
package com.elrilin.app.home.parent.setrule.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class SocialAppsList(
    @SerializedName("apps")
    var socialApps: MutableList<SocialApp> = mutableListOf()
) : Parcelable {
    @IgnoreExtraProperties
    data class SocialApp(
        @SerializedName("name")
        var name: String? = "",

        @SerializedName("package")
        var packageName: String? = ""
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Name is written before package name, and createFromParcel reads them back in that same
         * order; swapping either side would mix up the two fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(name)
                writeString(packageName)
            }
        }

        class Creator : Parcelable.Creator<SocialApp> {
            override fun createFromParcel(parcel: Parcel): SocialApp {
                return parcel.run {
                    SocialApp(
                        name = readString(),
                        packageName = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<SocialApp?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SocialApp> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The count goes first so the creator knows how many apps to read; for example, two
            // apps write 2, followed by four strings.
            writeInt(socialApps.size)
            socialApps.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<SocialAppsList> {
        override fun createFromParcel(parcel: Parcel): SocialAppsList {
            val data = mutableListOf<SocialApp>()
            parcel.run {
                repeat(readInt()) {
                    data.add(SocialApp.CREATOR.createFromParcel(parcel))
                }
            }
            return SocialAppsList(
                socialApps = data
            )
        }

        override fun newArray(size: Int): Array<SocialAppsList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialAppsList> = Creator()
    }
}
