package com.velrerex.postorder.components.ordertracking.orderstatus

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.velrerex.postorder.R
import home.campaign.dpToPxInt
/**
 * Draws a horizontal row of step icons joined by linear progress indicators, built from a
 * parcelable list of icon and bar pairs. setUiModel compares the new model with the last one. When
 * they differ, it clears and hides the view for null, or calls rebuildViews, which removes all
 * children and adds them again in order. Each pair always adds its icon, but adds its bar only
 * when another step follows, so the bar model of the last pair is ignored. An icon is either a
 * static drawable or a Lottie animation that loops forever, and a Lottie load failure hides only
 * that icon.
 */
class OrderStateProgressBarV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Step list for the bar. Equality and hash depend only on the list, which lets setUiModel skip
     * needless rebuilds. The parcel holds the size, then for each entry the icon parcelable, the
     * progress int and the animating int.
     */
    class StateUiModel(
        val state: List<Pair<StateIcon, ProgressBarUiModel>> = emptyList(),
    ) : Parcelable {

        /**
         * Icon kinds a step can show. Each subclass writes only its resource id, and its CREATOR
         * reads that id back.
         */
        sealed class StateIcon : Parcelable {

            /**
             * Static icon backed by a drawable resource id. Two instances are equal when their ids
             * match.
             */
            class DrawableIcon(@DrawableRes val resId: Int) : StateIcon() {
                override fun describeContents(): Int = 0
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(resId)
                }

                class DrawableIconCreator : Parcelable.Creator<DrawableIcon> {
                    override fun createFromParcel(parcel: Parcel): DrawableIcon {
                        return DrawableIcon((parcel.readInt()))
                    }

                    override fun newArray(size: Int): Array<out DrawableIcon?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DrawableIcon> = DrawableIconCreator()
                }

                /**
                 * Value equality on resId lets the list comparison in StateUiModel treat a rebuilt
                 * but identical model as unchanged.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is DrawableIcon) return false

                    return resId == other.resId
                }

                override fun hashCode(): Int {
                    return resId
                }

                override fun toString(): String = "Drawable(drawable=$resId)"
            }

            /**
             * Animated icon backed by a raw resource that holds Lottie JSON. Equality compares
             * that resource id.
             */
            class LottieIcon(@RawRes val json: Int) : StateIcon() {
                override fun describeContents(): Int = 0
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(json)
                }

                class LottieIconCreator : Parcelable.Creator<LottieIcon> {
                    override fun createFromParcel(parcel: Parcel): LottieIcon {
                        return LottieIcon(parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<out LottieIcon?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<LottieIcon> = LottieIconCreator()
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is LottieIcon) return false

                    return json == other.json
                }

                override fun hashCode(): Int {
                    return json
                }

                override fun toString(): String = "Lottie(json=$json)"
            }

        }

        /**
         * Bar between two steps, showing either a fixed progress value or an indeterminate
         * animation when isAnimating is true. It is not Parcelable itself, because StateUiModel
         * writes its two fields inline.
         */
        class ProgressBarUiModel(
            val progress: Int,
            val isAnimating: Boolean,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ProgressBarUiModel) return false

                if (progress != other.progress) return false
                if (isAnimating != other.isAnimating) return false

                return true
            }

            override fun hashCode(): Int {
                var result = progress
                // Multiplies by 31 and adds the flag. For example, progress 40 with animating true
                // gives 40*31+1 = 1241.
                result = 31 * result + if (isAnimating) 1 else 0
                return result
            }

            override fun toString(): String {
                return "ProgressBarUiModel(progress=$progress, isAnimating=$isAnimating)"
            }
        }

        class UiModelCreator : Parcelable.Creator<StateUiModel> {
            override fun createFromParcel(parcel: Parcel): StateUiModel {
                // Entries are read back as written; the element type is not checked here.
                return StateUiModel(
                    List(parcel.readInt()) {
                        // The class loader of StateIcon lets the parcel find the DrawableIcon and
                        // LottieIcon classes. The !! throws if a null icon is read.
                        val icon = parcel.readParcelable<StateIcon>(StateIcon::class.java.classLoader)!!
                        val bar = ProgressBarUiModel(parcel.readInt(), parcel.readInt() != 0)
                        icon to bar
                    }
                )
            }

            override fun newArray(size: Int): Array<out StateUiModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StateUiModel> = UiModelCreator()
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StateUiModel) return false

            if (state != other.state) return false

            return true
        }

        override fun hashCode(): Int {
            return state.hashCode()
        }

        override fun toString(): String = "OrderStateProgressBarV2UiModel(state=$state)"

        /**
         * Writes the size before the entries so createFromParcel knows how many to read.
         * isAnimating is stored as 1 or 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            state.let {
                out.writeInt(it.size)
                state.forEach { (icon, bar) ->
                    out.writeParcelable(icon, flags)
                    out.writeInt(bar.progress)
                    out.writeInt(if (bar.isAnimating) 1 else 0)
                }
            }
        }
    }

    /**
     * The last model applied. Null means the view has been cleared and hidden.
     */
    private var uiModel: StateUiModel? = null

    init {
        // Icons and bars sit side by side, and the bars share the leftover width through their
        // weights.
        orientation = HORIZONTAL
    }

    private fun createProgressIndicator(uiModel: StateUiModel.ProgressBarUiModel): ProgressBar {
        // Width 0 with weight 1 splits the free horizontal space evenly among the bars. For
        // example, three steps give two bars, and each gets half.
        val progressBar = LinearProgressIndicator(context, null, 0).apply {
            layoutParams = LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).also {
                it.gravity = Gravity.CENTER_VERTICAL
                it.marginStart = 8.dpToPxInt(context)
                it.marginEnd = 8.dpToPxInt(context)
            }
            trackThickness = 4.dpToPxInt(context)
            setIndicatorColor(ContextCompat.getColor(context, R.color.brandMokaSecondary))
            trackColor = ContextCompat.getColor(context, R.color.NeutralSurfaceTertiary)
            trackCornerRadius = 100.dpToPxInt(context)
            indicatorDirection = LinearProgressIndicator.INDICATOR_DIRECTION_START_TO_END
            // When isAnimating is true the indicator runs in indeterminate mode, which does not
            // display the progress value.
            isIndeterminate = uiModel.isAnimating
            progress = uiModel.progress
        }

        return progressBar
    }

    private fun createStateIcon(stateIcon: StateUiModel.StateIcon): View {
        return when (stateIcon) {
            is StateUiModel.StateIcon.DrawableIcon -> {
                ImageView(context).apply {
                    layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.gravity = Gravity.CENTER_VERTICAL
                    }
                    setImageResource(stateIcon.resId)
                    visibility = View.VISIBLE
                }
            }
            is StateUiModel.StateIcon.LottieIcon -> {
                // A Lottie icon gets a fixed 28dp box, repeats INFINITE times, and starts playing
                // as soon as it is created.
                LottieAnimationView(context).apply {
                    layoutParams = LayoutParams(
                        28.dpToPxInt(context),
                        28.dpToPxInt(context)
                    ).also {
                        it.gravity = Gravity.CENTER_VERTICAL
                    }
                    setAnimation(stateIcon.json)
                    // Sends load failures to hideOnFailure, which hides this icon so the rest of
                    // the row still shows.
                    setFailureListener { hideOnFailure(this, it) }
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }
        }
    }

    /**
     * The exception is not used. The icon is only set to GONE.
     */
    private fun hideOnFailure(animationView: LottieAnimationView, exception: Throwable) {
        animationView.visibility = View.GONE
    }

    private fun rebuildViews() {
        // Clears the old children first, so steps are not duplicated when a new model arrives.
        removeAllViews()

        uiModel?.also { uiModel ->
            for (i in 0 until uiModel.state.size) {
                val (stateIcon, progress) = uiModel.state[i]
                val icon = createStateIcon(stateIcon)
                addView(icon)

                // Adds bars only between icons, so n steps give n icons and n-1 bars. For example,
                // three steps give icon, bar, icon, bar, icon.
                if (i < uiModel.state.size - 1) {
                    val progressBar = createProgressIndicator(progress)
                    addView(progressBar)
                }
            }
        }
    }

    fun setUiModel(uiModel: StateUiModel?) {
        // Relies on the value equality of StateUiModel, so an equal model, including null after
        // null, does nothing.
        if (uiModel == this.uiModel) return
        this.uiModel = uiModel

        if (uiModel == null) {
            this.uiModel = null
            removeAllViews()
            visibility = View.GONE
        } else {
            rebuildViews()
        }
    }
}
