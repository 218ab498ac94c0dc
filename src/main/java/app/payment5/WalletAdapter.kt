/*
 * Shows wallet balances as PaymentMethodView rows and reports taps to ShellPresenter. Binding
 * decides per item whether the row is collapsed, and if not, the inner holder fills the name,
 * balance title and wallet icon. The inner holder reads the adapter's select flag and
 * AppPreference, which shape the text it shows.
 */
package app.payment5

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.StoreCredit as Wallet
import app.payment.mapping.ShellPresenter
import preferences.AppPreference
import app.ui.base.BaseListAdapter
import app.ui.base.BaseViewHolder
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.ui.components.PaymentMethodView

class WalletAdapter(
    context: Context,
    private val presenter: ShellPresenter,
    private val isActionSelect: Boolean,
    wallets: List<Wallet?>,
    private val allowDisablingWallet: Boolean,
    private val appPreference: AppPreference
) : BaseListAdapter(context, wallets) {

    inner class WalletViewHolder(view: PaymentMethodView) : BaseViewHolder(view) {
        private val view = itemView as PaymentMethodView

        /**
         * Builds the balance string followed by the balance and a currency symbol, falling back to
         * the preference country's currency code when the wallet has no currency.
         */
        private fun formatTitle(wallet: Wallet): String =
            String.format(
                "${getString(R.string.balance)} %s %s",
                wallet.balance,
                wallet.currency.let { currency -> if (currency != null) currency.symbol else appPreference.country.currency.code })

        /**
         * In select mode the use_wallet string is always shown; otherwise the wallet's own name,
         * or the wallet string when that name is null or empty.
         */
        private fun resolveName(name: String?): String =
            if (isActionSelect || name.isNullOrEmpty()) getString(if (isActionSelect) R.string.use_wallet else R.string.wallet) else name

        fun bind(wallet: Wallet) {
            val title = formatTitle(wallet)
            val name = resolveName(wallet.name)
            view.setIcon(R.drawable.ic_wallet).setDescription(name).setSubtitle(title)
        }
    }

    private fun isHidden(allowDisablingWallet: Boolean, it: Wallet) = allowDisablingWallet && !it.isEnabled

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = WalletViewHolder(PaymentMethodView(context))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val walletViewHolder = holder as WalletViewHolder
        val wallet = items[position] as Wallet
        if (isHidden(allowDisablingWallet, wallet)) {
            // The row keeps its adapter position but collapses to take no space.
            walletViewHolder.itemView.visibility = View.GONE
        } else {
            // Set back to VISIBLE because a reused holder may have been collapsed by an earlier
            // bind.
            walletViewHolder.itemView.visibility = View.VISIBLE
            walletViewHolder.bind(wallet)
            walletViewHolder.itemView.setOnClickListener {
                // Read at click time so the item matches any move since binding; NO_POSITION means
                // the holder no longer maps to an item.
                val clickedPosition = holder.bindingAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    presenter.onWalletSelected(items[clickedPosition] as Wallet)
                }
            }
        }
    }
}
