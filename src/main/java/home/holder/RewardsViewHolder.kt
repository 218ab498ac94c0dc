package home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SwimlaneBinding
import home.HomeSection

class RewardsViewHolder(private val binding: SwimlaneBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hRewards: HomeSection.HRewards) {

        // Memo text shows the discount text, and is cleared when none is present.
        binding.memo.text = hRewards.userDiscount.discount.orEmpty()

        // The whole row handles the click.
        itemView.setOnClickListener { hRewards.onClick() }
    }

}
