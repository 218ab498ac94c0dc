/*
 * Spinner adapter whose closed view shows the item text in a plain row and whose drop-down shows
 * each item as a radio button, checking the one at selectedIndex. Each item is cast to
 * CharSequence, so the list must hold text values or binding throws ClassCastException.
 */
package featuresrequest.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.instabug.featuresrequest.R

class RadioSpinnerAdapter(
        private val context: Context,
        @param:LayoutRes private val itemLayoutResourceId: Int,
        @param:LayoutRes private val dropDownLayoutResourceId: Int,
        private val items: ArrayList<Any>
) : ArrayAdapter<Any>(context, itemLayoutResourceId, items) {
    /**
     * Defaults to 0, so the first row shows as checked until a caller changes it; the adapter
     * itself only reads this value.
     */
    var selectedIndex: Int = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView: View? = convertView ?: LayoutInflater.from(context).inflate(itemLayoutResourceId, parent, false)

        val textView = rowView?.findViewById<TextView?>(R.id.spinnerItemTextView)
        textView?.text = items[position] as CharSequence

        return if (rowView != null) rowView else super.getView(position, null, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropDownView: View? =
                convertView ?: LayoutInflater.from(context).inflate(dropDownLayoutResourceId, parent, false)

        val radio = dropDownView?.findViewById<RadioButton?>(R.id.spinnerDropDownItemRadioButton)
        radio?.text = items[position] as CharSequence
        // Assigned on every bind so a recycled row loses a stale check; with selectedIndex 2, only
        // row 2 is checked.
        radio?.isChecked = position == selectedIndex
        return if (dropDownView != null) dropDownView else super.getView(position, null, parent)
    }

}
