/*
 * Shows a titled block that the user can expand into a radio list of options and collapse back to
 * a one-line summary of the choice. bind() must run first: it stores the options and the selected
 * index (-1 means none) and resets the block to collapsed. toggle, expand and collapse go through
 * setExtended, which shows or hides the list and moves an FwfHelper touch listener to the right
 * area. The subtitle logic then picks text, padding and colour. A checked radio button is mapped
 * back to an index and reported through OptionSelectListener. showSubtitle turns on after the user
 * collapses with nothing chosen or after playBackgroundTransition, and it switches the prompt
 * colour from dark to coral.
 */
package com.velrerex.ixsavia.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.helpers.setTextColorRes
import com.velrerex.coreui.R.style
import com.velrerex.ixsavia.R
import app.ui.binding2.ExpandableOptionsBinding
import touch.FwfHelper

class ExpandableOptionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface OptionSelectListener {
        fun onOptionSelected(selectedOptionIndex: Int)

        fun onViewExtended()
    }

    /**
     * Must be set by bind() before toggle, collapse or expand run, because the subtitle code reads
     * it when a selection exists.
     */
    private lateinit var options: List<String>
    private var selectedIndex = -1
    private var extended = false
    private var showSubtitle = false

    private var optionSelectListener: OptionSelectListener? = null

    private val binding = ExpandableOptionsBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListeners() {
        // Only one area has the FwfHelper at a time: the touch area while extended, the content
        // area while collapsed. The other area's listener is cleared so both are never active
        // together.
        if (extended) {
            binding.touchArea.setOnTouchListener(FwfHelper(context, this))
            binding.optionsLayoutContent.setOnTouchListener(null)
        } else {
            binding.optionsLayoutContent.setOnTouchListener(FwfHelper(context, this))
            binding.touchArea.setOnTouchListener(null)
        }
    }

    private fun updateExtendedState() {
        if (extended) {
            binding.optionsRadioGroup.visibility = View.VISIBLE
            // The subtitle is set visible in both states here. updateSubtitle, which callers run
            // afterwards, decides whether it stays visible.
            binding.optionsSubtitle.visibility = View.VISIBLE

            binding.optionsTitleIcon.rotation = 0f
        } else {
            binding.optionsRadioGroup.visibility = View.GONE
            binding.optionsSubtitle.visibility = View.VISIBLE

            binding.optionsTitleIcon.rotation = 180f
        }

        bindTouchListeners()
    }

    private fun notifySelection() {
        // While the list is open the subtitle becomes a green confirmation. When collapsed it
        // shows the chosen option's text.
        if (extended) {
            binding.optionsSubtitle.text = resources.getString(R.string.preference_selected)

            binding.optionsSubtitle.setTextColorRes(R.color.hsGreen)
        } else {
            binding.optionsSubtitle.text = options[selectedIndex]
        }

        optionSelectListener?.onOptionSelected(selectedIndex)
    }

    @SuppressLint("PrivateResource")
    private fun populateOptions(options: List<String>) {
        // The listener is removed before the buttons are rebuilt, so setting isChecked on each new
        // button does not trigger onOptionChecked and notify the listener during bind.
        binding.optionsRadioGroup.setOnCheckedChangeListener(null)
        binding.optionsRadioGroup.removeAllViews()

        options.forEachIndexed { index, option ->
            val child = inflate(context, R.layout.expandable_options_view_button, null) as RadioButton
            val margin = context.resources.getDimensionPixelSize(R.dimen.margin_big)
            child.text = option

            // setTextAppearance(int) exists only from API 23. Older devices keep the style from
            // the inflated button layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                child.setTextAppearance(style.HS_TextAppearance_Typography_Label_Medium)
            }

            val layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, margin)

            child.layoutParams = layoutParams

            binding.optionsRadioGroup.addView(child)
            child.isChecked = index == selectedIndex
        }

        binding.optionsRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onOptionChecked(options, this, group, checkedId)
        }
    }

    private fun onOptionChecked(
        options: List<String>, optionsView: ExpandableOptionsView, group: RadioGroup, checkedId: Int
    ) {
        val selectedView = group.findViewById<RadioButton>(checkedId)
        // The index is found by matching button text against the options, so with duplicate labels
        // indexOf picks the first match. A button whose text matches no option changes nothing.
        val selected = options.find { it == selectedView?.text }

        if (selected != null) {
            optionsView.selectedIndex = options.indexOf(selected)
            optionsView.notifySelection()
        }
    }

    private fun reverseBackground(transitionDrawable: TransitionDrawable) {
        transitionDrawable.reverseTransition(300)
    }

    private fun updateSubtitleColor() {
        val textColor = if (showSubtitle) R.color.hsCoral else R.color.hsDarkMoka80
        binding.optionsSubtitle.setTextColorRes(textColor)
    }

    private fun updateSubtitle() {
        when {
            // Expanded and collapsed states differ in visibility, padding and text, so each has
            // its own helper.
            extended -> {
                updateExtendedSubtitle()
            }
            else -> {
                updateCollapsedSubtitle()
            }
        }
    }

    private fun updateCollapsedSubtitle() {
        // The collapsed subtitle gets a bottom padding of margin_big, while the extended prompt
        // gets zero.
        val padding = resources.getDimensionPixelSize(R.dimen.margin_big)

        binding.optionsSubtitle.visibility = View.VISIBLE
        binding.optionsSubtitle.setPadding(
            binding.optionsSubtitle.paddingLeft,
            binding.optionsSubtitle.paddingTop,
            binding.optionsSubtitle.paddingRight,
            padding
        )

        // Once something is chosen, the collapsed subtitle shows that option in the neutral
        // colour. Otherwise it shows the prompt, in coral if showSubtitle is set.
        if (hasSelection()) {
            binding.optionsSubtitle.setTextColorRes(R.color.hsDarkMoka80)

            binding.optionsSubtitle.text = options[selectedIndex]
        } else {
            updateSubtitleColor()

            binding.optionsSubtitle.text = resources.getString(R.string.please_select_preference)
        }
    }

    private fun updateExtendedSubtitle() {
        when {
            hasSelection() -> {
                // With a selection the extended view hides the subtitle entirely. This method
                // leaves the subtitle text as it was.
                binding.optionsSubtitle.visibility = View.GONE
            }
            else -> {
                binding.optionsSubtitle.visibility = View.VISIBLE
                binding.optionsSubtitle.setPadding(
                    binding.optionsSubtitle.paddingLeft,
                    binding.optionsSubtitle.paddingTop,
                    binding.optionsSubtitle.paddingRight,
                    0
                )

                updateSubtitleColor()
            }
        }
    }

    private fun setExtended(newValue: Boolean) {
        extended = newValue

        updateExtendedState()

        // The listener hears only about expanding. Collapsing is not reported.
        if (extended) {
            optionSelectListener?.onViewExtended()
        }
    }

    fun bind(title: String, options: List<String>, selectedIndex: Int) {
        this.options = options
        this.selectedIndex = selectedIndex

        // Each bind starts collapsed even if the view was open before, and the title and options
        // are set only after that.
        setExtended(false)

        binding.optionsTitle.text = title
        populateOptions(options)
        updateSubtitle()
        updateExtendedState()
    }

    fun toggle() {
        // Closing the list while nothing is chosen sets showSubtitle, so the collapsed prompt
        // turns coral. Opening it does not.
        if (extended && !hasSelection()) {
            showSubtitle = true
        }

        setExtended(!extended)
        updateSubtitle()
    }

    fun collapse() {
        if (extended) {
            // Here !extended is always false, because this branch runs only while extended.
            setExtended(!extended)

            if (!hasSelection()) {
                showSubtitle = true
            }

            updateSubtitle()
        }
    }

    fun expand() {
        if (!extended) {
            // Here !extended is always true, because this branch runs only while collapsed.
            setExtended(!extended)
            updateSubtitle()
        }
    }

    fun playBackgroundTransition() {
        if (!extended) {
            // The content background must be a TransitionDrawable for this cast to work. It plays
            // forward for 300 ms and is reversed 900 ms later by a posted callback.
            val transitionDrawable = (binding.optionsLayoutContent.background as TransitionDrawable)
            transitionDrawable.startTransition(300)
            binding.optionsLayoutContent.postDelayed({ reverseBackground(transitionDrawable) }, 900)
        }

        // showSubtitle is set even when the list is open, so the prompt turns coral either way.
        showSubtitle = true

        updateSubtitleColor()
    }

    fun setOnOptionSelectListener(listener: OptionSelectListener) {
        this.optionSelectListener = listener
    }

    private fun hasSelection() = selectedIndex >= 0
}
