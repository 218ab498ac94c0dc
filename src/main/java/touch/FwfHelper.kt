package touch

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.velrerex.ixsavia.common.view.ExpandableOptionsView
import kotlin.math.abs

/**
 * Opens and closes an [ExpandableOptionsView] by touch: a tap toggles it, an upward fling expands
 * it and a downward fling collapses it.
 */
class FwfHelper(context: Context, private val view: ExpandableOptionsView) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            view.toggle()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (abs(velocityY) <= abs(velocityX)) return false
            if (velocityY < 0) view.expand() else view.collapse()
            return true
        }
    })

    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
