/*
 * Hosts the voucher swimlane's fragment inside a recycled list item. setData must run before
 * attachFragment. The first time, attachFragment adds the section's fragment under a
 * position-based tag. After a detach it attaches that fragment again, and when the fragment is
 * already attached it detaches and re-attaches it to refresh it.
 */
package home.holder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.R
import app.ui.binding2.VouchersSwimlaneBinding
import home.HomeSection

class VoucherSwimlaneViewHolder(binding: VouchersSwimlaneBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private lateinit var data: HomeSection.VoucherSL
    private val fragmentManager: FragmentManager =
        (itemView.context as FragmentActivity).supportFragmentManager

    /**
     * Derived from the current adapter position, for example position 3 gives
     * voucher_sl_fragment_3, so a holder that moves to another position looks up a different
     * fragment.
     */
    private val fragmentTag get() = "voucher_sl_fragment_" + this.getAdapterPosition()

    fun attachFragment() {
        // -1 is RecyclerView.NO_POSITION, and without a position there is no tag to use, so the
        // call does nothing.
        if (adapterPosition == -1)
            return

        val fragment = fragmentManager.findFragmentByTag(fragmentTag)
        if (fragment != null && !fragment.isDetached) {
            // Already attached: detach and attach again to refresh it
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            // detachFragment commits and executes the detach at once, so the recursive call finds
            // the fragment detached and takes the re-attach branch.
            detachFragment()
            attachFragment()
            transaction.commitNow()
        } else {
            fragmentManager.beginTransaction().apply {
                if (fragment == null) {
                    add(
                        itemView.findViewById<FragmentContainerView>(R.id.voucher_sl_view).id,
                        data.voucherSLFragment, fragmentTag
                    )
                } else {
                    attach(fragment)
                }
            }.commit()
            // Runs the commit at once, so the fragment is in place before the method returns.
            fragmentManager.executePendingTransactions()
        }
    }

    fun setData(data: HomeSection.VoucherSL) {
        this.data = data
    }

    fun detachFragment() {
        if (adapterPosition == -1)
            return
        val fragment: Fragment? = fragmentManager.findFragmentByTag(fragmentTag)
        if (fragment != null)
            fragmentManager.beginTransaction().apply {
                detach(fragment)
            }.commit()
        fragmentManager.executePendingTransactions()
    }
}
