/*
 * Binds a mixed menu list to view holders: strings become section headers, and the other elements
 * become item rows built by the factory. getItemViewType picks a numeric type, and
 * onCreateViewHolder creates the matching holder and attaches a row click handler.
 * onBindViewHolder feeds each row a UI model from the mapper and stores the row position in a
 * keyed tag. A row click reads that tag back and reports the position to the basket listener in
 * list mode.
 */
package app.menu5

import com.velrerex.android.web.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseViewHolder
import app.checkout.model.MenuBundle
import app.checkout.model.MenuItem2
import app.databinding.SingleTextBinding
import app.menu.common.MenuItemListener
import app.menu.common.MenuViewMode
import app.menu6.BaseMenuItemViewHolder
import app.menu6.MenuSectionViewHolder
import app.menu7.MenuItemType
import app.menu7.MenuItemUiMapper
import basket.BasketActionListener

class MenuAdapter(
    context: Context,
    menu: List<Any?>,
    private val menuItemUiModelMapper: MenuItemUiMapper,
    private val menuViewHolderFactory: MenuViewHolderFactory,
    private val listener: MenuItemListener,
    private val basketListener: BasketActionListener
) : FilterableListAdapter(context, menu) {
    private val inflater: LayoutInflater

    /**
     * Translates adapter view types to mapper types: 1 (a bundle) maps to TYPE_PRODUCT and 2 (a
     * MenuItem2) maps to TYPE_MENU. 0 and any other value map to TYPE_UNKNOWN. Type 3 never
     * reaches this method because headers are bound separately.
     */
    private fun mapViewType(type: Int): MenuItemType {
        return when (type) {
            0 -> MenuItemType.TYPE_UNKNOWN
            1 -> MenuItemType.TYPE_PRODUCT
            2 -> MenuItemType.TYPE_MENU
            else -> MenuItemType.TYPE_UNKNOWN
        }
    }

    /**
     * The checks run in order and give 1 for MenuBundle, 2 for MenuItem2, 3 for String, and 0 for
     * null or anything else. Type 0 still gets an item holder from the factory.
     */
    override fun getItemViewType(position: Int): Int {
        if (getItems()[position] is MenuBundle) {
            return 1
        } else if (getItems()[position] is MenuItem2) {
            return 2
        } else if (getItems()[position] is String) {
            return 3
        }
        return 0
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == 3) {
            if (viewHolder is MenuSectionViewHolder) {
                val `object` = getItems()[position]
                val item = if (`object` is String) `object` as String else null
                viewHolder.setText(item)
                // Headers use the unkeyed tag and get no click listener, so they never need the
                // keyed position tag.
                viewHolder.itemView.tag =
                    position
            }
        } else {
            val holder: BaseMenuItemViewHolder = viewHolder as BaseMenuItemViewHolder
            val `object` = getItems()[position]
            // A null element gets no new model, but its position tag below is still refreshed.
            if (`object` != null) {
                holder.bind(
                    menuItemUiModelMapper.createUiModel(
                        mapViewType(getItemViewType(position)),
                        `object`,
                        position
                    )
                )
            }

            // Position is stored under a keyed tag so the click handler can read it back
            holder.itemView.setTag(R.id.menu_item_position,
                position
            )
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        if (viewType == 3) {
            val binding: SingleTextBinding =
                SingleTextBinding.inflate(inflater, viewGroup, false)
            viewHolder = MenuSectionViewHolder(binding)
        } else {
            viewHolder = menuViewHolderFactory.createViewHolder(
                inflater,
                viewGroup,
                listener,
                basketListener
            )
            viewHolder.itemView.setOnClickListener { view: View? -> onAddNewItemClick(view) }
        }
        return viewHolder
    }

    private fun onAddNewItemClick(view: View?) {
        // The tag is written at bind time, so it holds the row's most recently bound position.
        val position = view!!.getTag(R.id.menu_item_position) as Int
        basketListener.onAddNewItem(position, MenuViewMode.LIST.value)
    }

    init {
        inflater = LayoutInflater.from(context)
        if (getItems() == null) {
            setItems(ArrayList<Any?>())
        }
    }

    companion object
}
