/*
 * A Parcelable UI model for an ordered menu item. The quantity and options can change, while the
 * id, name and price model stay fixed.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.pricing.ItemPriceUiModel

data class OrderItemUiModel(
  val menuItemId: String,
  var quantity: Int,
  val name: String,
  var options: String,
  val itemPriceUiModel: ItemPriceUiModel
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(menuItemId)
    dest.writeInt(quantity)
    dest.writeString(name)
    dest.writeString(options)
    dest.writeParcelable(itemPriceUiModel, flags)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<OrderItemUiModel> {
    /**
     * Fields are read in the order writeToParcel wrote them. Each !! throws if a string or the
     * price model comes back null, and the class loader lets readParcelable find ItemPriceUiModel.
     */
    override fun createFromParcel(p: Parcel) = OrderItemUiModel(
      p.readString()!!,
      p.readInt(),
      p.readString()!!,
      p.readString()!!,
      p.readParcelable<ItemPriceUiModel>(OrderItemUiModel::class.java.classLoader)!!
    )
    override fun newArray(size: Int) = arrayOfNulls<OrderItemUiModel>(size)
  }
}
