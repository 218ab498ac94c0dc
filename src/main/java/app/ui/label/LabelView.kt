package app.ui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import grocery.modification.binding.LabelBadgeBinding

/**
 * Shows a badge only once a non-empty label is set.
 */
class LabelView constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private lateinit var binding: LabelBadgeBinding

    fun setLabel(label: String) {
        // An empty label inflates nothing, so binding stays uninitialized.
        if (label.isEmpty())
            return
        // Each call inflates a badge and attaches it as a child of this view.
        binding = LabelBadgeBinding.inflate(LayoutInflater.from(context), this, true)
        binding.labelBadge.text = label
    }
}
