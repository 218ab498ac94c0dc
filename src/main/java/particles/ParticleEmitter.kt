package particles

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * A one-shot burst of [drawable] particles drawn over the activity's content: each particle starts
 * at the centre of the view it is emitted from, flies off in a random direction at a speed picked
 * from the speed range (dp per millisecond) and fades out over [timeToLiveMillis]. At most
 * [maxParticles] particles are shown per burst.
 */
class ParticleEmitter(
    private val activity: Activity,
    private val maxParticles: Int,
    private val drawable: Drawable?,
    private val timeToLiveMillis: Long,
) {
    private var speedMin = 0f
    private var speedMax = 0f

    fun setSpeedRange(speedMin: Float, speedMax: Float): ParticleEmitter {
        this.speedMin = speedMin
        this.speedMax = maxOf(speedMin, speedMax)
        return this
    }

    /** Emits [count] particles (capped at the maximum) from the centre of [view]. */
    fun emitFrom(view: View, count: Int) {
        val drawable = drawable ?: return
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val viewLocation = IntArray(2).also { view.getLocationInWindow(it) }
        val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
        val centreX = viewLocation[0] - rootLocation[0] + view.width / 2f
        val centreY = viewLocation[1] - rootLocation[1] + view.height / 2f
        val density = activity.resources.displayMetrics.density
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: (16 * density).toInt()
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: (16 * density).toInt()

        repeat(minOf(count, maxParticles)) {
            val particle = ImageView(activity).apply {
                setImageDrawable(drawable.constantState?.newDrawable()?.mutate() ?: drawable)
                layoutParams = FrameLayout.LayoutParams(width, height)
                x = centreX - width / 2f
                y = centreY - height / 2f
            }
            root.addView(particle)
            val angle = Random.nextDouble(0.0, 2 * Math.PI)
            val speed = if (speedMax > speedMin) Random.nextDouble(speedMin.toDouble(), speedMax.toDouble()) else speedMin.toDouble()
            val distance = (speed * density * timeToLiveMillis).toFloat()
            particle.animate()
                .translationXBy((cos(angle) * distance).toFloat())
                .translationYBy((sin(angle) * distance).toFloat())
                .alpha(0f)
                .setDuration(timeToLiveMillis)
                .withEndAction { root.removeView(particle) }
                .start()
        }
    }
}
