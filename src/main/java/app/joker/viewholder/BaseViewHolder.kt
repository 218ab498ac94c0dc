package app.joker.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.joker2.JokerItem

/** A row of the joker tier list; binds one tier's texts at its position. */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: JokerItem, position: Int)
}
