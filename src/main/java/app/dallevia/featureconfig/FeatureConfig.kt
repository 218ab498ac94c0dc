/*
 * Bundles feature flags and experiment variants into one parcelable. writeToParcel writes
 * FeatureFlags then AbFlags directly into the same parcel with no separators, and CREATOR reads
 * them back with each part's own creator in that order, so each part's write and read must stay
 * matched or the following fields shift.
 */
package app.dallevia.featureconfig

import android.os.Parcel
import android.os.Parcelable

class FeatureConfig(
    val featureFlags: FeatureFlags,
    val abFlags: AbFlags
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        featureFlags.writeToParcel(dest, flags)
        abFlags.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeatureConfig> {
            override fun createFromParcel(parcel: Parcel): FeatureConfig {
                return FeatureConfig(
                    FeatureFlags.CREATOR.createFromParcel(parcel),
                    AbFlags.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FeatureConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
