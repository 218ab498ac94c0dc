package app.anim

interface ConvertibleState<T> : StateValue<T> {
     /**
      * Converts this state to vector type V through the given converter.
      */
     fun <V : AnimationVector> convert(converter: WalletDto<T, V>): MyCouponsSwimlaneBinding<V>
}
