/*
 * Wraps the global search service info and parcels it purely by delegating to GlobalSearchService,
 * adding nothing of its own.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Metadata(
        @SerializedName("global_search_service")
        val globalSearchService: GlobalSearchService
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the nested fields inline, with no null marker or type tag, so the reader must
         * know the type and order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            globalSearchService.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<Metadata> {
            /**
             * Reads the nested object from the same position where writeToParcel put it.
             */
            override fun createFromParcel(parcel: Parcel): Metadata {
                return Metadata(
                    GlobalSearchService.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Metadata?> {
                return arrayOfNulls(size)
            }
        }
    }
