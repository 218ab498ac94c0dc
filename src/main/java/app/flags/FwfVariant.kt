package app.flags

import android.os.Parcel
import android.os.Parcelable

class FwfVariant(
    val key: FwfFlag,
    var variation: AbTestGroup,
    var participated: Boolean,
) : Parcelable {
    /**
     * The group the flag resolved to; the same value as [variation].
     */
    var group: AbTestGroup
        get() = variation
        set(value) {
            variation = value
        }

    /**
     * Set when the variation changed since it was last reported; RemoteFlags.resolveFlag reports
     * the change once and clears it.
     */
    var isChanged: Boolean = false

    // variation is not "Control"
    fun track(
        fwfHelper: RemoteFlags,
        screenName: String,
        screenType: String,
    ): Boolean {
        fwfHelper.resolveFlag(this, screenName, screenType)
        // True for every group other than Control, including OTHER.
        return variation.variationName != AbTestGroup.CONTROL.variationName
    }

    /**
     * Extracts the trailing number of the variation name
     * @return `0` when the variation name does not end with digits
     * @sample variationName -> Return
     * ----------------------------------------------
     *      v2	                ->          2
     *      version2	        ->          2
     *      Control	            ->          0
     *      Big 3	            ->          3
     *      Lop 15	            ->          15
     *      bottom 99 5	        ->          5
     */
    val variationNumber: Int
        get() {
            // Version_2 -> 2
            //    V 6    -> 6
            val s = variation.variationName
            // Only the final run of digits counts. "bottom 99 5" gives "5".
            val num = s.takeLastWhile { it.isDigit() }

            // No digits, or too many digits for an Int (for example "v99999999999"), gives 0.
            return num.toIntOrNull() ?: 0
        }

    val isVariant: Boolean
        get() = variation.variationName != AbTestGroup.CONTROL.variationName

    /** True for every group but Control; the same as [isVariant]. */
    val isEnabled: Boolean
        get() = isVariant

    /** Reports the flag through [RemoteFlags.resolveFlag]; true for every group but Control. */
    fun isEnabled(
        fwfHelper: RemoteFlags,
        screenName: String,
        screenType: String,
    ): Boolean = track(fwfHelper, screenName, screenType)

    /** Reports the flag through [RemoteFlags.resolveFlag]; the same as [track]. */
    fun isEnabledFor(
        fwfHelper: RemoteFlags,
        screenName: String,
        screenType: String,
    ): Boolean = track(fwfHelper, screenName, screenType)

    /** Reports the flag through [RemoteFlags.resolveFlag] for a page and section; the same as [track]. */
    fun resolve(
        remoteFlags: RemoteFlags,
        page: String,
        section: String,
    ): Boolean = track(remoteFlags, page, section)

    /** Reports the flag through [RemoteFlags.resolveFlag]; the same as [track]. */
    fun resolveFlag(
        fwfHelper: RemoteFlags,
        screenName: String,
        screenType: String,
    ): Boolean = track(fwfHelper, screenName, screenType)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        i: Int,
    ) {
        // createFromParcel reads the same three fields in this order. The order must stay the
        // same.
        out.writeSerializable(key)
        // The enum constant name is written, not variationName, because reading uses valueOf.
        out.writeString(variation.name)
        out.writeInt(if (participated) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FwfVariant) return false

        if (key != other.key) return false
        if (variation != other.variation) return false
        if (participated != other.participated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + variation.hashCode()
        // Uses the same three fields as equals.
        result = 31 * result + if (participated) 1 else 0
        return result
    }

    override fun toString(): String = "FwfABFlag(key=$key, variation=$variation, participated=$participated)"

    companion object {
        @JvmField
        val CREATOR = FwfAbFlagCreator()
    }

    class FwfAbFlagCreator : Parcelable.Creator<FwfVariant> {
        override fun createFromParcel(parcel: Parcel): FwfVariant {
            val variant = parcel.readSerializable() as FwfFlag
            val eName = parcel.readString()
            // A null name fails here. An unknown name fails in valueOf.
            val vName = eName!!
            val variation = AbTestGroup.valueOf(vName)
            return FwfVariant(
                variant,
                variation,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FwfVariant?> {
            return arrayOfNulls(size)
        }
    }
}
