/*
 * Shows a list of color integers in a RecyclerView, one inflated item_color row per entry,
 * painting each row's colorBox view with the color at that position.
 */
package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.android.web.R

// RecyclerView Adapter
class ColorAdapter(private val colors: List<Int>) :
    RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_color, parent, false)
        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        // The holder caches no view reference, so findViewById runs on every bind;
        // colors[position] relies on RecyclerView passing positions below getItemCount.
        holder.itemView.findViewById<View>(R.id.colorBox)
            .setBackgroundColor(colors[position])
    }

    override fun getItemCount(): Int = colors.size
}
