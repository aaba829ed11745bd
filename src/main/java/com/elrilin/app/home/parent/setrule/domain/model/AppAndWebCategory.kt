/*
 * Carries a list of app and web categories through Gson, Firestore and Android Parcels. The outer
 * writer puts the category count and then lets each Categories write itself. The outer creator
 * reads the count and calls Categories.createFromParcel that many times, so writer and reader must
 * consume fields in the same sequence. A category's appList is kept out of Firestore but still
 * parcelled after the scalar fields.
 */
package com.elrilin.app.home.parent.setrule.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

/**
 * Unknown Firestore fields are ignored, and because every constructor parameter has a default,
 * Kotlin generates the no-argument constructor Firestore needs.
 */
@IgnoreExtraProperties
data class AppAndWebCategory(
    @SerializedName("categories") var categories: List<Categories> = ArrayList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the creator knows how many categories to read; an empty list
        // writes just 0.
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppAndWebCategory> {
        override fun createFromParcel(parcel: Parcel): AppAndWebCategory {
            val size = parcel.readInt()
            val list = ArrayList<Categories>(size)
            for (i in 0 until size) {
                // Each call advances the shared parcel position past one category, so entries come
                // back in the order they were written.
                list.add(Categories.createFromParcel(parcel))
            }
            return AppAndWebCategory(list)
        }

        override fun newArray(size: Int): Array<AppAndWebCategory?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Firestore skips appList on its field, getter and setter, so that list exists only in memory
     * and in parcels.
     */
    @IgnoreExtraProperties
    data class Categories(
        @SerializedName("name") var name: String? = "",
        @SerializedName("enName") var enName: String? = "",
        @SerializedName("blockedByAdmin") var blockedByAdmin: Int? = -1,
        @SerializedName("id") var id: Int? = -1,
        @SerializedName("description") var description: String? = "",
        @SerializedName("dateCreated") var dateCreated: String? = "",
        @SerializedName("dateModified") var dateModified: String? = "",
        @SerializedName("categoryStatus") var categoryStatus: Int? = -1,
        @SerializedName("considerAdminChanges") var considerAdminChanges: Boolean? = true,
        @SerializedName("translatedName") var translatedName: String? = "",

        @field:Exclude @get:Exclude @set:Exclude
        var appList: List<SetRuleDataModel.ResultBlockedPendingApp> = ArrayList(),
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(enName)
            // Nullable values are written as a presence flag followed by the value
            writeNullableInt(parcel, blockedByAdmin)
            writeNullableInt(parcel, id)
            parcel.writeString(description)
            parcel.writeString(dateCreated)
            parcel.writeString(dateModified)
            writeNullableInt(parcel, categoryStatus)
            // The mutable property is copied to a local val so it smart-casts to Boolean; true
            // goes out as 1,1, false as 1,0, and null as a single 0.
            val considerAdminChanges = considerAdminChanges
            if (considerAdminChanges == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (considerAdminChanges) 1 else 0)
            }
            parcel.writeString(translatedName)
            parcel.writeInt(appList.size)
            for (app in appList) {
                // The element count is written before these entries so the creator knows how many
                // serialized apps follow.
                parcel.writeSerializable(app)
            }
        }

        /**
         * Writes 0 for null, or 1 followed by the value; the inline checks in createFromParcel
         * decode this same pair.
         */
        private fun writeNullableInt(parcel: Parcel, value: Int?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Categories> {
            override fun createFromParcel(parcel: Parcel): Categories {
                val name = parcel.readString()
                val enName = parcel.readString()
                // The condition consumes the presence flag, and the second readInt runs only when
                // that flag was nonzero; for example, id 7 arrives as 1,7 and null arrives as 0.
                val blockedByAdmin = if (parcel.readInt() == 0) null else parcel.readInt()
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val description = parcel.readString()
                val dateCreated = parcel.readString()
                val dateModified = parcel.readString()
                val categoryStatus = if (parcel.readInt() == 0) null else parcel.readInt()
                // A flag of 0 gives null; otherwise the next int decides, and any nonzero value
                // reads as true.
                val considerAdminChanges = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val translatedName = parcel.readString()
                val size = parcel.readInt()
                val appList = ArrayList<SetRuleDataModel.ResultBlockedPendingApp>(size)
                for (i in 0 until size) {
                    // The cast restores the element type that readSerializable drops; an object of
                    // any other class here would throw ClassCastException.
                    appList.add(parcel.readSerializable() as SetRuleDataModel.ResultBlockedPendingApp)
                }
                return Categories(
                    name,
                    enName,
                    blockedByAdmin,
                    id,
                    description,
                    dateCreated,
                    dateModified,
                    categoryStatus,
                    considerAdminChanges,
                    translatedName,
                    appList
                )
            }

            override fun newArray(size: Int): Array<Categories?> {
                return arrayOfNulls(size)
            }
        }
    }
}
