/*
 * Shows a list of menu features in a RecyclerView, choosing a row layout for each item from the
 * subtype of its type. getItemViewType reports that subtype, onCreateViewHolder turns it into a
 * holder built on the matching binding, and onBindViewHolder passes the item and its position to
 * that holder. List updates are diffed with MenuFeatureDiff, and the directions callback goes to
 * both direction holders.
 */
package menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.databinding.IconRowBinding
import app.databinding.IconTextBinding
import app.databinding.TitleSubtitleBinding

import base.BaseViewHolder

import com.velrerex.vendor.GeographicLocation

import joker3.MenuFeature
import joker3.MenuFeatureType

import cyvetix.CompactDirectionsViewHolder
import cyvetix.MapDirectionsViewHolder

internal class MenuFeatureAdapter(
    private val onGetDirectionClicked: (GeographicLocation) -> Unit
) :
    ListAdapter<MenuFeature, BaseViewHolder>(MenuFeatureDiff.diffCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The position is passed on so that MenuFeatureViewHolder can hide the divider on the
        // first row.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Subtype 0 gets the title/subtitle row and the PICKUP_DIRECTION_V1 subtype gets the
            // compact row. Every other subtype falls through to the map row.
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = TitleSubtitleBinding.inflate(layoutInflater, parent, false)
                MenuFeatureViewHolder(binding)
            }
            MenuFeatureType.PICKUP_DIRECTION_V1.subtype -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = IconTextBinding.inflate(layoutInflater, parent, false)
                CompactDirectionsViewHolder(binding, onGetDirectionClicked)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = IconRowBinding.inflate(layoutInflater, parent, false)
                MapDirectionsViewHolder(binding, onGetDirectionClicked)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.subtype
    }
}
