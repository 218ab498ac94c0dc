/*
 * Motion layout that keeps its progress across state saving by wrapping the parent state in
 * ProgressSavedState. On save it passes the current progress, which the saved state snaps to fully
 * open or closed. On restore it applies that progress, then hands the inner state back to
 * MotionLayout. The parcel round trip goes through SavedStateCreator, which rebuilds the state by
 * the same constructor.
 */
package com.velrerex.ixsavia.common.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * This class is saving current progress for the Motion Layout and is restoring it when data restored,
 * so if animation was more than half opened we would save 1.0f progress and otherwise we will reset back to 0.0f
 */
class ProgressAwareMotionLayout constructor(
    context: Context,
    attrs: AttributeSet?,
) : MotionLayout(context, attrs) {

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state not made by this class, including null, goes straight to MotionLayout.
        if (state is ProgressSavedState) {
            progress = state.getSavedProgress()
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return ProgressSavedState(progress, super.onSaveInstanceState())
    }

    class ProgressSavedState(private var progress: Float, private val superState: Parcelable?) :
        View.BaseSavedState(superState) {

        private val snapThreshold = 0.5f
        private val snapValue = 1f
        private val fallbackProgress = 0f

        init {
            // Properties and init run in declaration order, so the constants above are set first;
            // 0.7 becomes 1f, while 0.5 becomes 0f because the test is strict. Rebuilding from a
            // parcel runs this again, leaving 0f and 1f unchanged.
            progress = if (progress > snapThreshold) snapValue else fallbackProgress
        }

        fun getSavedProgress() = progress

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // The write order, progress then parent state, must match the read order in
                // createFromParcel.
                writeFloat(progress)
                writeParcelable(superState, flags)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, where Android looks for it when it
             * unparcels this class.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ProgressSavedState> = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<ProgressSavedState> {

            override fun createFromParcel(parcel: Parcel): ProgressSavedState {
                with(parcel) {
                    // The class loader of this class is passed so the nested parent state can be
                    // found on read.
                    return ProgressSavedState(
                        readFloat(),
                        readParcelable(ProgressSavedState::class.java.classLoader)
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ProgressSavedState?>(size)
        }
    }
}
