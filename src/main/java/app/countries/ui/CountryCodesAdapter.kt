/*
 * Shows country codes in a RecyclerView list, each row with a flag, name and dialing code. setData
 * appends to or replaces the backing list. filter rebuilds the list from a source list, keeping
 * countries whose name or dialing code matches the term regardless of case. Both redraw the whole
 * list. A row click passes the country and its position to the listener from setListener, if one
 * is set.
 */
package app.countries.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.members.CountryFlagProvider
import app.feedback.ui.PositionedDataListener

import com.velrerex.net.CountryCodes

class CountryCodesAdapter(private val context: Context) : RecyclerView.Adapter<CountryCodesAdapter.CountryViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * The list is public and mutable, so changes made from outside show only after the adapter is
     * notified.
     */
    val countryData: MutableList<CountryCodes> = mutableListOf()

    private var listener: PositionedDataListener<CountryCodes>? = null

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countryData[position]
        holder.flagView.setImageDrawable(CountryFlagProvider.loadFlag(context, country.code2))
        holder.nameView.text = country.name
        holder.codeView.text = country.dialingCode
        // The click handler reads the index back from this tag, so it looks up the item this view
        // was most recently bound to.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener { view ->
            val itemPosition = view.tag as Int
            listener?.onItemClick(countryData[itemPosition], itemPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = inflater.inflate(R.layout.member_country_item, parent, false)
        return CountryViewHolder(view)
    }

    /**
     * Returns true when at least one country matched, so the caller can show an empty state
     * otherwise.
     */
    fun filter(data: List<CountryCodes>, searchTerm: String): Boolean {
        this.countryData.clear()
        this.countryData.addAll(
                data.filter { it ->
                    it.name.contains(searchTerm, ignoreCase = true)
                            || it.dialingCode.contains(searchTerm, ignoreCase = true)
                }
        )
        notifyDataSetChanged()
        return this.countryData.count() > 0
    }

    fun setListener(listener: PositionedDataListener<CountryCodes>) {
        this.listener = listener
    }

    /**
     * With clearPrevious false the new items go after the current ones, and duplicates are kept.
     */
    fun setData(data: List<CountryCodes>, clearPrevious: Boolean) {
        if (clearPrevious) this.countryData.clear()
        this.countryData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = countryData.size

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flagView: ImageView = itemView.findViewById(R.id.iv_flag)
        val nameView: TextView = itemView.findViewById(R.id.tv_country_name)
        val codeView: TextView = itemView.findViewById(R.id.tv_country_code)
    }
}
