/*
 * Reads product data from AttributeV4 lists, counting only attributes whose type equals
 * "characteristic" ignoring case. getSkuValue returns the name of the first such "sku" attribute,
 * and toProductCharacteristics maps five known ids onto ProductCharacteristics fields.
 */
package app.productattributes

import com.velrerex.ixsavia.data.discovery.model.v4.models.AttributeV4
import com.velrerex.ixsavia.model.ProductCharacteristics

fun List<AttributeV4>.getSkuValue(): String? {
  return firstOrNull { it.isCharacteristic && it.id == "sku" }?.name
}

fun List<AttributeV4>.toProductCharacteristics(): ProductCharacteristics {
  filter { it.isCharacteristic }
      .takeIf { it.isNotEmpty() }
      ?.let {
        // Numeric fields go through toIntOrNull or toFloatOrNull, so a name of "3" gives 3 but
        // "three" gives null.
        val maximumSalesQuantity = it.firstOrNull { it.id == "maximumSalesQuantity" }?.name?.toIntOrNull()
        val vatRate = it.firstOrNull { it.id == "vatRate" }?.name
        val pieceBarcodes = it.firstOrNull { it.id == "pieceBarcodes" }?.name
        val freshnessGuaranteeInDays = it.firstOrNull { it.id == "freshnessGuaranteeInDays" }?.name
        val originalPrice = it.firstOrNull { it.id == "originalPrice" }?.name?.toFloatOrNull()
        // This return exits the whole function because let is inline, so the all-null fallback
        // runs only when no characteristic attribute exists.
        return ProductCharacteristics(
            maximumSalesQuantity = maximumSalesQuantity,
            vatRate = vatRate,
            pieceBarcodes = pieceBarcodes,
            freshnessGuaranteeInDays = freshnessGuaranteeInDays,
            originalPrice = originalPrice)
      }
  return ProductCharacteristics(null, null, null, null, null)
}

val AttributeV4.isCharacteristic: Boolean
  get() = this.type.equals("characteristic", ignoreCase = true)
