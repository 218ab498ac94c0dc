package app.ixsavia.mapper

import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane

/**
 * Model to hold mapped products.
 */
data class SwimlaneData(
  val swimlanes: List<Swimlane>,
  var reorderProducts: List<Product>
)
