/*
 * Parcels a set of search settings: flags, searchable home modules, campaign and module ids, a
 * scope and query strings. Every nullable non-string value is written behind an int presence flag
 * of 0 or 1. Strings rely on the Parcel's own null handling. createFromParcel must read the flags
 * and values in exactly the written order.
 */
package com.velrerex.hs_core.model

import android.os.Parcel
import android.os.Parcelable
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import app.checkout.model.SearchFlags
import app.checkout.model.SearchScope

data class SearchConfigurations(
    val flags: SearchFlags? = null,
    val searchableHomeModules: Array<UIHomeModule>? = null,
    val campaignId: Int? = null,
    val searchEntry: SearchScope? = null,
    val universalSearchQuery: String? = null,
    val universalSearchOrigin: String? = null,
    val universalSearchHomeModuleId: Int? = null,
    val melvoVoSearchQuery: String? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        (this.flags).let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        searchableHomeModules.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                val size = it.size
                // The count comes before the elements so the reader can size its array. An empty
                // array writes flag 1 and count 0, which reads back as empty rather than null.
                out.writeInt(size)

                for(module in it) {
                    module.writeToParcel(out, flags)
                }
            }
        }

        (campaignId).let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }

        searchEntry.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The scope is stored by enum name and restored with valueOf, which throws on a
                // name no longer present.
                out.writeString(it.name)
            }
        }

        out.writeString(universalSearchQuery)
        out.writeString(universalSearchOrigin)

        (universalSearchHomeModuleId).let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(melvoVoSearchQuery)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchConfigurations> {
        override fun createFromParcel(parcel: Parcel): SearchConfigurations {
            return SearchConfigurations(
                parcel.readInt().takeIf { it != 0 }?.let {
                    SearchFlags.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    // The Array constructor calls the creator once per index, in order, consuming
                    // size module records.
                    Array(size) { UIHomeModule.CREATOR.createFromParcel(parcel) }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt()
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    SearchScope.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt()
                },
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SearchConfigurations?> {
            return arrayOfNulls(size)
        }
    }
}
