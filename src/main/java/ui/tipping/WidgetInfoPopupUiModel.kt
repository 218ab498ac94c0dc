/*
 * Parcelable UI model for the tipping info popup. writeToParcel and the private creator must keep
 * the same order: title, then description, then the items list.
 */
package ui.tipping

import android.os.Parcel
import android.os.Parcelable

data class WidgetInfoPopupUiModel(
    val title: String,
    val description: String,
    val items: List<String>,
) : Parcelable {

    private class WidgetInfoPopupUiModelCreator : Parcelable.Creator<WidgetInfoPopupUiModel> {
        override fun createFromParcel(parcel: Parcel): WidgetInfoPopupUiModel = parcel.run {
            return WidgetInfoPopupUiModel(
                title = readString(),
                description = readString(),
                items = createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<WidgetInfoPopupUiModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(description)
        // writeStringList pairs with createStringArrayList, which rebuilds the list from the count
        // and strings written here.
        writeStringList(items)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetInfoPopupUiModel> = WidgetInfoPopupUiModelCreator()
    }
}
