/*
 * Renders the home screen as a RecyclerView list of HomeSection values, with one row kind per
 * subtype. getItemViewType turns each section's class into an integer type. onCreateViewHolder
 * builds the matching holder for that type, either from an inflated binding or from a SwimlaneView
 * built in code. onBindViewHolder then casts the section to the subtype that holder expects.
 * Voucher rows also receive attach and detach calls as their views enter and leave the window, and
 * the constructor arguments are only handed on to the two category holders.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.HeroBannerBinding
import app.ui.binding2.HomeHeaderContentBinding
import app.ui.binding2.SmallBannerBinding
import app.ui.binding2.SwimlaneBinding
import app.ui.binding2.VouchersSwimlaneBinding
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.view.SwimlaneView
import home.holder.CategorySwimlaneViewHolder
import home.holder.HeroBannerViewHolder
import home.holder.SmallBannerViewHolder
import home.holder.RewardsViewHolder
import home.holder.SwimlaneViewHolder
import home.holder.TopCategoriesViewHolder
import home.holder.VendorInfoViewHolder
import home.holder.VoucherSwimlaneViewHolder
import app.ixsavia.ui.SyneTorParamsMapper

/**
 * topCategoriesHighlighted and categoriesSpan go only to TopCategoriesViewHolder, and
 * categoriesV2Span only to CategorySwimlaneViewHolder; the adapter never calls the span functions
 * itself.
 */
class HomeAdapter(
    private val topCategoriesHighlighted: Boolean,
    private val categoriesSpan: (Int) -> Int,
    private val categoriesV2Span: (Int) -> Int,
) : ListAdapter<HomeSection, RecyclerView.ViewHolder>(HomeAdapter.DiffCallback()) {

    /**
     * The values are compared only for equality, so their order does not matter (5 and 6 are out
     * of sequence), but each must be unique because onCreateViewHolder dispatches on them.
     */
    companion object {
        private const val TYPE_INFO = 0
        private const val TYPE_REWARDS = 1
        private const val TYPE_HERO_BANNER = 2
        private const val TYPE_SWIMLANE = 3
        private const val TYPE_CATEGORIES = 4
        private const val TYPE_CATEGORIES_V2 = 6
        private const val TYPE_SMALL_BANNER_V2 = 5
        private const val TYPE_VOUCHERS_SL = 7
    }

    /**
     * Both checks use full equality, so a section whose data changed counts as a different item:
     * DiffUtil reports a removal plus an insertion for it rather than an in-place change.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeSection>() {
        override fun areItemsTheSame(oldItem: HomeSection, newItem: HomeSection): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HomeSection, newItem: HomeSection): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The when has no else branch, so HomeSection must be sealed and every subtype mapped; adding
     * a subtype fails to compile until it gets a type here and a case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val section = getItem(position)
        return when (section) {
            is HomeSection.InfoHolder -> TYPE_INFO
            is HomeSection.HRewards -> TYPE_REWARDS
            is HomeSection.HeroBanner -> TYPE_HERO_BANNER
            is HomeSection.SwimlaneSection -> TYPE_SWIMLANE
            is HomeSection.Categories -> TYPE_CATEGORIES
            is HomeSection.CategoriesV2 -> TYPE_CATEGORIES_V2
            is HomeSection.SmallBanner -> TYPE_SMALL_BANNER_V2
            is HomeSection.VoucherSL -> TYPE_VOUCHERS_SL
        }
    }

    /**
     * Each cast holds only because onCreateViewHolder creates each holder class for exactly one
     * view type; a holder shared between two section kinds would throw ClassCastException here. A
     * holder matched by no branch is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = getItem(position)
        when (holder) {
            is VendorInfoViewHolder -> holder.bind(section as HomeSection.InfoHolder)
            is RewardsViewHolder -> holder.bind(section as HomeSection.HRewards)
            is HeroBannerViewHolder -> holder.bind(section as HomeSection.HeroBanner)
            is SmallBannerViewHolder -> holder.bind(section as HomeSection.SmallBanner)
            is SwimlaneViewHolder -> holder.bind(section as HomeSection.SwimlaneSection)
            is TopCategoriesViewHolder -> holder.bindData(section as HomeSection.Categories)
            is CategorySwimlaneViewHolder -> holder.bindData(section as HomeSection.CategoriesV2)
            is VoucherSwimlaneViewHolder -> holder.setData(section as HomeSection.VoucherSL)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_INFO -> {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = HomeHeaderContentBinding.inflate(layoutInflater, parent, false)
                VendorInfoViewHolder(binding)
            }

            TYPE_REWARDS -> {
                val binding = SwimlaneBinding.inflate(layoutInflater, parent, false)
                RewardsViewHolder(binding)
            }

            TYPE_HERO_BANNER -> {
                val binding = HeroBannerBinding.inflate(layoutInflater, parent, false)
                HeroBannerViewHolder(binding)
            }

            // The inner list gets 12 dp of padding on the left and right and 8 dp at the bottom,
            // each converted to pixels for this view's context.
            TYPE_CATEGORIES_V2 -> CategorySwimlaneViewHolder(
                SwimlaneView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    findViewById<RecyclerView>(R.id.recyclerView).run {
                        setPadding(
                            SyneTorParamsMapper.dpToPx(this@apply.context, 12),
                            0,
                            SyneTorParamsMapper.dpToPx(this@apply.context, 12),
                            SyneTorParamsMapper.dpToPx(this@apply.context, 8)
                        )
                    }
                },
                categoriesV2Span
            )

            // The row fills the parent's width and wraps its height, but unlike the V2 categories
            // row, its inner padding is left untouched.
            TYPE_SWIMLANE -> SwimlaneViewHolder(
                SwimlaneView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )

            // No layout params are set on this row, so RecyclerView gives it its layout manager's
            // default params.
            TYPE_CATEGORIES -> TopCategoriesViewHolder(
                SwimlaneView(parent.context),
                topCategoriesHighlighted,
                categoriesSpan
            )

            TYPE_SMALL_BANNER_V2 -> {
                val binding = SmallBannerBinding.inflate(layoutInflater, parent, false)
                SmallBannerViewHolder(binding)
            }
            // Any type not listed here falls through to the IllegalArgumentException below.
            TYPE_VOUCHERS_SL -> {
                val binding = VouchersSwimlaneBinding.inflate(layoutInflater, parent, false)
                VoucherSwimlaneViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * The voucher holder's fragment is attached only while its row is on screen; super is called
     * first.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is VoucherSwimlaneViewHolder -> holder.attachFragment()
        }
    }

    /**
     * Mirrors onViewAttachedToWindow, so each attachFragment call is paired with a detachFragment
     * call as rows scroll off or are recycled.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is VoucherSwimlaneViewHolder -> holder.detachFragment()
        }
    }
}
