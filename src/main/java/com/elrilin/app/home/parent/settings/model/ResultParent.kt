/*
 * Holds one parent account record that Gson fills from JSON using the keys in its SerializedName
 * annotations, and that Android can pass between components as a Parcelable. The private Parcel
 * constructor and writeToParcel read and write every field in the same declaration order, so
 * adding, removing or reordering a field means changing both together. Nullable Int fields travel
 * as a flag int, followed by the value only when it is non-null. Strings go through writeString
 * and readString unchanged.
 */
package com.elrilin.app.home.parent.settings.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResultParent(
    @SerializedName("DeviceToken")
    var DeviceToken: String? = "",
    @SerializedName("DeviceType")
    var DeviceType: String? = "",
    @SerializedName("Email")
    var Email: String? = "",
    @SerializedName("FullName")
    var FullName: String? = "",
    @SerializedName("ID")
    var ID: Int? = 0,
    @SerializedName("ReferralCode")
    var ReferralCode: String? = "",
    @SerializedName("UserRoleID")
    var UserRoleID: Int? = 0,
    @SerializedName("countryCode")
    var countryCode: String? = "",
    @SerializedName("phone_no")
    var phone_no: String? = "",
    @SerializedName("time_zone_id")
    var time_zone_id: String? = "",
    @SerializedName("country_name")
    var country_name: String? = "",
    @SerializedName("GmtOffset")
    var GmtOffset: String? = "",
    @SerializedName("Password")
    var Password: String? = "",
    @SerializedName("UserTimezoneID")
    var UserTimezoneID: Int? = 0,
    @SerializedName("phone_code")
    var phone_code: Int? = 0,
    @SerializedName("translatedName")
    var translatedName : String="",
    @SerializedName("signupNotCompleted")
    var signupNotCompleted: Int=0,
    @SerializedName("isEmailVerification")
    var isEmailVerification: Int=0
) : Parcelable {
    // Nullable ints are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() ==0){
            null
        }else{
            // Example: an ID of 42 arrives as flag 1 and then 42, while a null ID was written as a
            // lone 0, so only one int is consumed for it.
            parcel.readInt()
        }
        ,
        parcel.readString(),
        if (parcel.readInt() ==0){
            null
        }else{
                        parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() ==0){
            null
        }else{
            parcel.readInt()
        },
        if (parcel.readInt() ==0){
            null
        }else{
            parcel.readInt()
        },
        parcel.readString()!!,
        parcel.readInt()!!,
        parcel.readInt()!!)

    /**
     * Writes in exactly the order that the Parcel constructor reads. Any mismatch would shift
     * every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DeviceToken)
        parcel.writeString(DeviceType)
        parcel.writeString(Email)
        parcel.writeString(FullName)
        if (ID == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(ID!!)
        }

        parcel.writeString(ReferralCode)
        if (UserRoleID == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(UserRoleID!!)
        }
        parcel.writeString(countryCode)
        parcel.writeString(phone_no)
        parcel.writeString(time_zone_id)
        parcel.writeString(country_name)
        parcel.writeString(GmtOffset)
        parcel.writeString(Password)
        if (UserTimezoneID == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(UserTimezoneID!!)
        }
        if (phone_code == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(phone_code!!)
        }
        // translatedName is non-null, so the constructor's readString()!! always gets a string
        // back for this slot.
        parcel.writeString(translatedName)
        parcel.writeInt(signupNotCompleted)
        parcel.writeInt(isEmailVerification)

    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through a static field named CREATOR, and naming the companion
     * object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<ResultParent> {
        override fun createFromParcel(parcel: Parcel): ResultParent {
            return ResultParent(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ResultParent?> {
            return arrayOfNulls(size)
        }
    }
}
