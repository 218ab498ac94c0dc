package home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SwimlaneBinding
import home.HomeSection

class RewardsViewHolder(private val binding: SwimlaneBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hRewards: HomeSection.HRewards) {

        // Memo text shows the discount text, and is cleared when none is present.
        hRewards.userDiscount.discount?.let {
            binding.memo.text = it
        } ?: run {
            binding.memo.text = ""
        }

        // The whole row handles the click.
        itemView.setOnClickListener { hRewards.onClick() }
    }

}
