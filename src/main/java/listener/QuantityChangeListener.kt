package listener

/** Told when the customer taps plus or minus on a quantity counter. */
interface QuantityChangeListener {
    fun onIncrement()

    fun onDecrement()
}
