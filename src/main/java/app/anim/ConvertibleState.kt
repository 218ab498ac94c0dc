/*
 * Contract for a Compose State whose value can also be turned into an AnimationState through a
 * given TwoWayConverter.
 */
package app.anim

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

interface ConvertibleState<T> : State<T> {
     fun <V : AnimationVector> convert(converter: TwoWayConverter<T, V>): AnimationState<T, V>
}
