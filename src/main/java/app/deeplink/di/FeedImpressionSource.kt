/*
 * Maps list positions to impression items for vendor entries, reading the list lazily through a
 * replaceable supplier function. Positions holding VendorUiData or Vendor2 become impression
 * candidates; anything else yields null for both the item and its type. setItems appends to the
 * current contents, replaceItems swaps in a caller-owned supplier, and both first copy any given
 * bundle into the shared extras.
 */
package app.deeplink.di

import android.os.Bundle
import app.vendor.ui.VendorUiData
import com.velrerex.vendor.Vendor2
import impressions.ImpressionItem
import impressions.ImpressionProvider
import impressions.ImpressionType
import impressions.ItemMeta
import vendor.screen.ScreenExtras
import vendor.screen.ShopScreen
import vendor.screen.VendorScreen

class FeedImpressionSource (
  private val extras: ScreenExtras
) : ImpressionProvider {

  private var itemsSupplier: () -> List<Any> = { emptyList() }

  /**
   * An index at or past the end returns null rather than throwing.
   */
  private fun getItem(position: Int): Any? =
    itemsSupplier().takeIf { it.size > position }?.get(position)

  override fun createImpressionSource(
    position: Int,
    parentPosition: Int?
  ): ImpressionItem? {
    // The rank is one-based, so the item at index 0 is reported with rank 1.
    return when (val item = getItem(position)) {
      is VendorUiData -> ShopScreen(extras, item, position + 1)

      is Vendor2 -> VendorScreen(extras, item, position + 1)

      else -> null
    }
  }

  override fun getImpressionType(
    position: Int,
    parentPosition: Int?
  ): ImpressionType? {
    return when (getItem(position)) {
      is VendorUiData, is Vendor2 -> ImpressionType.IMPRESSION_CANDIDATE
      else -> null
    }
  }

  override fun getItemMeta(
    position: Int,
    parentPosition: Int?
  ): ItemMeta {
    return ItemMeta()
  }

  fun setItems(
    newItems: List<Any>,
    resetFirst: Boolean = false,
    bundle: Bundle? = null
  ) {
    mergeExtras(bundle)

    // An empty list leaves the items unchanged even when resetFirst is true, though the bundle has
    // already been merged.
    if (newItems.isEmpty()) return

    if (resetFirst) {
      resetItems()
    }

    // The contents are copied here so the new supplier returns a fixed list: with existing [a] and
    // new [b, c], later calls return [a, b, c], and a live supplier set by replaceItems stops
    // being consulted.
    val existing = itemsSupplier()

    itemsSupplier = { existing + newItems }
  }

  fun replaceItems(
    bundle: Bundle? = null,
    supplier: () -> List<Any>
  ) {
    mergeExtras(bundle)

    itemsSupplier = supplier
  }

  private fun mergeExtras(bundle: Bundle?) {
    bundle?.let { extras.overridesBundle.putAll(it) }
  }

  fun resetItems() {
    itemsSupplier = { emptyList() }
  }
}
