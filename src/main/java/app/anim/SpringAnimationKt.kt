/*
 * Creates a Float Animatable at the given start value, using Float.VectorConverter and a
 * visibility threshold that defaults to 0.01f.
 */
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter

fun createSpring(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> {
    return Animatable(initialValue, Float.VectorConverter, visibilityThreshold)
}
