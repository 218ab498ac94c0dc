/*
 * Builds the two navigation actions that leave the order screen: one for checkout and one for
 * terms. Each is a small value class that carries its arguments and reports a fixed action id. The
 * Bundle is assembled only when arguments is read, and each value is stored by its declared type:
 * Parcelable first, then Serializable, and otherwise an error is thrown. Equality and hash codes
 * depend only on the carried values, so two actions of the same class with equal arguments compare
 * equal.
 */
package com.velrerex.dallevia.feature.order.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.dallevia.R
import com.velrerex.dallevia.common.model.CheckoutArgs
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import java.io.Serializable

class DalleviaOrderFragmentDirections {
  companion object Actions {
    /**
     * The same terms action as toTerms; the shared DalleviaNavDirections has no terms action.
     */
    public fun toPickupTerms(
      pickupLocation: PickupLocationInfo,
      dalleviaDeliveryType: DalleviaDeliveryType
    ): NavDirections = ActionOrderToTerms(pickupLocation, dalleviaDeliveryType)

    /**
     * These companion functions are the only way to obtain the actions, since both classes are
     * private and callers see them only as NavDirections.
     */
    public fun toCheckout(pickupLocation: PickupLocationInfo, checkokutArgs: CheckoutArgs):
        NavDirections = ActionOrderToCheckout(pickupLocation, checkokutArgs)

    public fun toTerms(pickupLocation: PickupLocationInfo, dalleviaDeliveryType: DalleviaDeliveryType):
        NavDirections = ActionOrderToTerms(pickupLocation, dalleviaDeliveryType)
  }

  private class ActionOrderToCheckout(
    public val pickupLocation: PickupLocationInfo,
    public val checkokutArgs: CheckoutArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_order_to_checkout

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing a returned Bundle does not
        // affect the action.
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, so a type that is
        // both Parcelable and Serializable is always stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PickupLocationInfo::class.java)) {
          result.putParcelable("pickupLocation", this.pickupLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickupLocationInfo::class.java)) {
          result.putSerializable("pickupLocation", this.pickupLocation as Serializable)
        } else {
          // This branch is reached only when the declared type is neither Parcelable nor
          // Serializable. The error surfaces when arguments is read, not when the action is
          // constructed.
          throw UnsupportedOperationException(PickupLocationInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CheckoutArgs::class.java)) {
          // The key is the parameter name exactly as spelled, so any reader of this Bundle must
          // use "checkokutArgs".
          result.putParcelable("checkokutArgs", this.checkokutArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CheckoutArgs::class.java)) {
          result.putSerializable("checkokutArgs", this.checkokutArgs as Serializable)
        } else {
          throw UnsupportedOperationException(CheckoutArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Null, or an object of any other class, is unequal here.
      if (other?.javaClass != javaClass) return false

      other as ActionOrderToCheckout

      if (pickupLocation != other.pickupLocation) return false
      if (checkokutArgs != other.checkokutArgs) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = pickupLocation.hashCode()
      // Combines both hashes as 31 times the first plus the second; for example, hashes 2 and 5
      // give 67. Int overflow simply wraps around.
      result = 31 * result + checkokutArgs.hashCode()
      return result
    }

    public override fun toString(): String = "ActionOrderToCheckout(pickupLocation=$pickupLocation," +
        " checkokutArgs=$checkokutArgs)"
  }

  private class ActionOrderToTerms(
    public val pickupLocation: PickupLocationInfo,
    public val dalleviaDeliveryType: DalleviaDeliveryType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_order_to_terms

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PickupLocationInfo::class.java)) {
          result.putParcelable("pickupLocation", this.pickupLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickupLocationInfo::class.java)) {
          result.putSerializable("pickupLocation", this.pickupLocation as Serializable)
        } else {
          throw UnsupportedOperationException(PickupLocationInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If DalleviaDeliveryType is an enum that does not implement Parcelable, it takes the
        // Serializable branch, because every Kotlin enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(DalleviaDeliveryType::class.java)) {
          result.putParcelable("dalleviaDeliveryType", this.dalleviaDeliveryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DalleviaDeliveryType::class.java)) {
          result.putSerializable("dalleviaDeliveryType", this.dalleviaDeliveryType as Serializable)
        } else {
          throw UnsupportedOperationException(DalleviaDeliveryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionOrderToTerms

      if (pickupLocation != other.pickupLocation) return false
      // Two terms actions are equal only when both the pickup location and the delivery type are
      // equal, which matches the fields hashCode combines below.
      if (dalleviaDeliveryType != other.dalleviaDeliveryType) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = pickupLocation.hashCode()
      result = 31 * result + dalleviaDeliveryType.hashCode()
      return result
    }

    public override fun toString(): String = "ActionOrderToTerms(pickupLocation=$pickupLocation," +
        " dalleviaDeliveryType=$dalleviaDeliveryType)"
  }
}
