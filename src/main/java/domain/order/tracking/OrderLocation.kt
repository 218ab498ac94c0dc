package domain.order.tracking

import com.velrerex.vendor.GeographicLocation
import java.io.Serializable

/**
 * Where the order is going, where the rider is and where the branch is, and how many milliseconds
 * to wait before asking again.
 */
data class OrderLocation(
    val orderLocation: GeographicLocation,
    val driverLocation: GeographicLocation,
    val branchLocation: GeographicLocation,
    val refreshRateMillis: Long
) : Serializable
