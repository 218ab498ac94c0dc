/*
 * A Parcelable UI model for a cart line that wraps an OrderItemUiModel with an image URL, a
 * modifiers flag and an item count.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable

class CartItemUiModel(
    val menuItemImageUrl: String?,
    val hasModifiers: Boolean,
    val orderItemUiModel: OrderItemUiModel,
    val orderItemsCount: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(menuItemImageUrl)
        dest.writeInt(if (hasModifiers) 1 else 0)
        // The nested model is written inline, not through writeParcelable, so createFromParcel
        // reads it back with OrderItemUiModel.CREATOR at the same position.
        orderItemUiModel.writeToParcel(dest, flags)
        dest.writeInt(orderItemsCount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CartItemUiModel> {
        override fun createFromParcel(p: Parcel) = CartItemUiModel(
            p.readString(),
            p.readInt() != 0,
            OrderItemUiModel.CREATOR.createFromParcel(p),
            p.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<CartItemUiModel>(size)
    }
}
