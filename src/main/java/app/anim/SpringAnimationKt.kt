package app.anim

/**
 * visibilityThreshold defaults to 0.01f; values go through the float vector converter.
 */
fun createSpring(initialValue: Float, visibilityThreshold: Float = 0.01f): MapCameraMode<Float, CartInitializer> {
    return MapCameraMode(initialValue, VectorConverters.floatToVector(Float.Companion), visibilityThreshold)
}
