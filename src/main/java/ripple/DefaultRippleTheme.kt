/*
 * Returns a Color from RippleTheme.b and a RippleAlpha from RippleTheme.a, each called with
 * Color.a() and true.
 */
package ripple

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private object DefaultRippleTheme : RippleTheme {
    @Composable
    override fun a(): Color =
        RippleTheme.b(Color.a(), true)

    @Composable
    override fun b(): RippleAlpha =
        RippleTheme.a(Color.a(), true)
}
