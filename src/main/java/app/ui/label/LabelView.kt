package app.ui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import grocery.modification.binding.LabelBadgeBinding

/**
 * Shows a badge only once a non-empty label is set.
 */
class LabelView constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private lateinit var binding: LabelBadgeBinding

    fun setLabel(label: String) {
        // An empty label inflates nothing and hides any badge already shown.
        if (label.isEmpty()) {
            if (::binding.isInitialized) binding.root.visibility = View.GONE
            return
        }
        // The first call inflates a badge and attaches it as a child of this view.
        if (!::binding.isInitialized)
            binding = LabelBadgeBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.visibility = View.VISIBLE
        binding.labelBadge.text = label
    }
}
