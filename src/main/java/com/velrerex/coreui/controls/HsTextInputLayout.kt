package com.velrerex.coreui.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputLayout

/**
 * The design system's text input container: a Material [TextInputLayout] in the outlined box style,
 * with the hint shown above the field and the error line reserved below it.
 */
open class HsTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {

    init {
        isHintEnabled = true
    }

    override fun setError(errorText: CharSequence?) {
        isErrorEnabled = !errorText.isNullOrEmpty()
        super.setError(errorText)
    }

    private var prefixEntries: List<String> = emptyList()
    private var prefixSelection: Int? = null
    private var dropdownItemSelectedListener: AdapterView.OnItemSelectedListener? = null

    /**
     * Shows entries[selectedIndex] as the field's prefix; tapping the prefix opens a dropdown of
     * all entries, and picking one makes it the prefix and notifies the dropdown listener.
     */
    fun setPrefixEntries(entries: List<String>, selectedIndex: Int) {
        prefixEntries = entries
        selectPrefix(selectedIndex)
        prefixTextView.setOnClickListener { showPrefixDropdown() }
    }

    /** The position of the prefix entry in use, or null before any entries are set. */
    fun getPrefixEntrySelection(): Int? = prefixSelection

    fun setOnDropdownItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        dropdownItemSelectedListener = listener
    }

    private fun selectPrefix(index: Int) {
        if (index !in prefixEntries.indices) return
        prefixSelection = index
        prefixText = prefixEntries[index]
    }

    private fun showPrefixDropdown() {
        if (prefixEntries.isEmpty()) return
        val popup = ListPopupWindow(context)
        popup.anchorView = this
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, prefixEntries))
        popup.setOnItemClickListener { parent, view, position, id ->
            selectPrefix(position)
            dropdownItemSelectedListener?.onItemSelected(parent, view, position, id)
            popup.dismiss()
        }
        popup.setOnDismissListener {
            if (prefixSelection == null) dropdownItemSelectedListener?.onNothingSelected(null)
        }
        popup.show()
    }
}
