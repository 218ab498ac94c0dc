package ui.tipping

import android.os.Parcel
import android.os.Parcelable
import app.tipping.ZendaTecWidgetCustomTip
import app.tipping.TipInfoPopup
import app.tipping.TippingWidget

data class TippingWidgetInfo(
    private val title: String,
    private val subtitle: String,
    private val suggestedAmounts: Array<Int>,
    private val minLimit: Int,
    private val maxLimit: Int,
    private val infoPopup: PopupInfo,
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let { out ->
            out.writeString(title)
            out.writeString(subtitle)
            // The size prefix lets the creator rebuild the array; amounts [10, 20] are written as
            // 2, 10, 20.
            out.writeInt(suggestedAmounts.size)
            suggestedAmounts.forEach {
                out.writeInt(it)
            }
            out.writeInt(minLimit)
            out.writeInt(maxLimit)
            // The popup is written inline rather than through writeParcelable, so the reader must
            // call PopupInfo.CREATOR directly at this same position.
            infoPopup.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the domain model, regrouping the two flat limits into a ZendaTecWidgetCustomTip.
     */
    fun toDomainModel(): TippingWidget = TippingWidget(
        title = title,
        subtitle = subtitle,
        suggestedAmounts = suggestedAmounts,
        customTip = ZendaTecWidgetCustomTip(
            minLimit = minLimit,
            maxLimit = maxLimit,
        ),
        infoPopup = TipInfoPopup(
            title = infoPopup.title,
            description = infoPopup.description,
            items = infoPopup.items
        )
    )

    /**
     * Parcelable copy of the info popup, written inside TippingWidgetInfo's parcel.
     */
    data class PopupInfo(
        val title: String,
        val description: String,
        val items: Array<String>
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(title)
            writeString(description)
            // writeStringArray writes a length prefix, which createStringArray reads back.
            writeStringArray(items)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PopupInfo> = PopUpInfoCreator()

        }

        private class PopUpInfoCreator : Parcelable.Creator<PopupInfo> {
            override fun createFromParcel(parcel: Parcel): PopupInfo = parcel.run {
                return PopupInfo(
                    title = readString(),
                    description = readString(),
                    items = createStringArray()
                )
            }

            override fun newArray(size: Int): Array<PopupInfo?> = arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TippingWidgetInfo> = TippingWidgetInfoCreator()

        fun create(zendaTecWidgetInfo: TippingWidget): TippingWidgetInfo = with(zendaTecWidgetInfo) {
            TippingWidgetInfo(
                title = title,
                subtitle = subtitle,
                suggestedAmounts = suggestedAmounts,
                minLimit = customTip.minLimit,
                maxLimit = customTip.maxLimit,
                infoPopup = PopupInfo(
                    title = infoPopup.title,
                    description = infoPopup.description,
                    items = infoPopup.items
                ),
            )
        }
    }

    private class TippingWidgetInfoCreator : Parcelable.Creator<TippingWidgetInfo> {
        /**
         * Reads in the exact order writeToParcel wrote: two strings, the count and then the
         * amounts, both limits, then the popup's own fields.
         */
        override fun createFromParcel(parcel: Parcel): TippingWidgetInfo = parcel.let { `in` ->
            TippingWidgetInfo(
                title = `in`.readString(),
                subtitle = `in`.readString(),
                suggestedAmounts = Array(`in`.readInt()) { `in`.readInt() },
                minLimit = `in`.readInt(),
                maxLimit = `in`.readInt(),
                infoPopup = PopupInfo.CREATOR.createFromParcel(`in`),
            )
        }

        override fun newArray(size: Int): Array<TippingWidgetInfo?> = arrayOfNulls(size)
    }
}
