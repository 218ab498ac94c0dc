package app.config2

/** A feature setting that can be switched on and off, such as rating-dialog detection. */
interface ToggleableFeature {
    var isEnabled: Boolean
}
