/*
 * Lays out a horizontal row of six digit cells and moves focus between them as digits are typed or
 * deleted. Every cell reports its own index through one of two shared subjects: nextCellEvents
 * when it is filled and deleteCellEvents when the delete key is pressed. Those subjects are
 * subscribed in onAttachedToWindow and cleared in onDetachedFromWindow, so focus handling only
 * runs while the view is attached. Filling moves focus forward and sets allCellsFilled to true
 * once no cell is empty; deleting clears the cell, sets it to false and moves focus back. getOtp
 * and setOtp read and write all cells in index order.
 */
package com.velrerex.android.web.v6.screens.login.v2.customview.otp

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.helpers.KeyboardUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.ui.digits.DigitEditText

/************************************************************************************
 * Custom view which takes care of listening to the leaf views/widgets for OTP input *
 * events when a user is asked for OTP input. It extends {@link LinearLayout} so it *
 * can be a container for various other leaf widgets.                               *
 ***********************************************************************************/
class OTPView @JvmOverloads constructor(context: Context,
                                        attrs: AttributeSet? = null,
                                        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val disposables = CompositeDisposable()

    /**
     * A BehaviorSubject replays its latest index to a new subscriber, so the last event sent
     * before attaching is delivered again when bindCellListeners subscribes.
     */
    private val nextCellEvents = BehaviorSubject.create<Int>()
    private val deleteCellEvents = BehaviorSubject.create<Int>()

    val errorPublished = MutableLiveData<Boolean>()
    /**
     * Becomes true when the last empty cell is filled or setOtp succeeds, and false after any
     * delete.
     */
    val allCellsFilled = MutableLiveData<Boolean>()

    private val cellHeight = dpToPx(50)
    /**
     * A width of zero with weight 1.0 and a weightSum of cellCount gives each of the six cells one
     * sixth of the row width.
     */
    private val cellWidth = dpToPx(0)
    private val cells = mutableListOf<DigitEditText>()
    private val cellCount: Int = 6

    // TODO: Read any extra params like cell count and layout of OTPView
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        weightSum = cellCount.toFloat()
        // The inclusive range 1..cellCount creates exactly cellCount cells, each built with the
        // container's attrs.
        for (i in 1..cellCount) {
            cells.add(DigitEditText(context, attrs))
        }

        cells.forEachIndexed { index, cell ->
            val param = LayoutParams(
                    cellWidth.toInt(),
                    cellHeight.toInt(),
                    1.0f
            )
            cell.layoutParams = param
            // The index given to setOrder is the one invokeNext and invokeDelete use to address
            // cells, so it must match the cell's position in cells.
            addView(cell.setOrder(index)
                    .setOnFilledListener(nextCellEvents)
                    .setOnDeleteKeyListener(deleteCellEvents))
        }
    }

    private fun bindCellListeners() {
        // No scheduler is set, so the handlers run on the thread the cell emits on, and setting
        // allCellsFilled.value needs the main thread.
        disposables.add(nextCellEvents.subscribe {
            invokeNext(it)
        })
        disposables.add(deleteCellEvents.subscribe {
            invokeDelete(it)
        })
    }

    private fun invokeNext(order: Int) {
        val cells: MutableList<DigitEditText> = this.cells

        // Focus moves only to an empty next cell. For the last cell (order 5) focus never moves,
        // and filling cell 2 while cell 3 already holds a digit leaves focus where it is.
        if (order < cells.size - 1 && cells[order + 1].isEmpty) {
            cells[order + 1].requestFocus()
        }

        // With six cells, all six must be non-empty before completion is published.
        val filledCells = cells.filterNot { it.isEmpty }
        if (filledCells.size == cells.size) {
            for (aCell in cells) {
                aCell.text.toString()
            }
            allCellsFilled.value = true
        }
    }

    private fun invokeDelete(order: Int) {
        val cells = cells
        // The cell that received the delete is cleared itself. For order 0 it is cleared and focus
        // stays on it.
        with(cells[order]) {
            setText("")
        }

        allCellsFilled.value = false

        if (order > 0) {
            cells[order-1].requestFocus()
        }
    }

    fun resetAndFocus() {
        cells.forEach {
            it.clearInput()
        }
        cells[0].requestFocus()
        KeyboardUtils.getInstance().showKeyboardDelayed(context, cells[0])
    }

    fun disableCells() {
        cells.forEach {
            it.clearFocus()
            it.isEnabled = false
        }
    }

    fun setOtp(otp: String) {
        // Any string that is not exactly cellCount characters long is ignored, so "12345" changes
        // nothing.
        if (otp.isEmpty() || otp.length != cellCount) return

        cells.forEachIndexed { index, cell ->
            cell.setText(otp.substring(index, index+1))
        }

        // This is always true here, because the length was checked above.
        allCellsFilled.value = otp.length == cellCount.toInt()
    }

    /**
     * Empty cells add nothing, so the result can be shorter than six characters.
     */
    fun getOtp(): String {
        val code = StringBuilder()

        cells.forEach {
            code.append(it.text.toString())
        }
        return code.toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        bindCellListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // clear keeps the container usable, so a later reattach can bind fresh subscriptions.
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    /**
     * Convert dp values to pixels using the current display metrics.
     */
    private fun dpToPx(dp: Int): Float {
        val r = context.resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r?.displayMetrics)
    }
}
