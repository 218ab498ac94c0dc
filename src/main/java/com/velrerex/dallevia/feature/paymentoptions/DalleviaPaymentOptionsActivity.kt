/*
 * Lets the user choose how to pay from a list of on-screen payment options and returns the choice
 * to the screen that opened it. Callers build the launch intent with createIntent, which stores
 * the current model option under KEY_OPTION. onCreate maps that model option to the local
 * PaymentOption enum and hands it to OptionsAdapter to mark the current choice. A row tap comes
 * back through returnSelectedOption, which maps the option back to the model type, sets RESULT_OK
 * and finishes. Callers then read the result with getSelectedOption.
 */
package com.velrerex.dallevia.feature.paymentoptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.dallevia.R
import dallevia.di.DalleviaDependencyProvider
import dallevia.di.dalleviaIntermediateComponent
import javax.inject.Inject
import app.ui.common2.setupToolbar
class DalleviaPaymentOptionsActivity : AppCompatActivity() {
    @Inject
    lateinit var dalleviaDependencyProvider: DalleviaDependencyProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before openOnboarding, because that call reads the lateinit provider
        // field and would throw UninitializedPropertyAccessException if the field were unset.
        dalleviaIntermediateComponent(this).injectPaymentOptions(this)

        dalleviaDependencyProvider.openOnboarding(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dallevia_payment_options)

        setupToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            getString(R.string.dallevia_payment_option_title)
        )

        // The !! throws if the activity was started without the extra; createIntent always puts it
        // there.
        val dalleviaSelectedOption = intent.getParcelableExtra<payment.PaymentOption>(KEY_OPTION)!!

        // Map the model's option to the option shown on this screen
        val selectedOption = when (dalleviaSelectedOption) {
            payment.PaymentOption.CARD -> PaymentOption.CARD
            payment.PaymentOption.CASH -> PaymentOption.CASH
        }

        val options : RecyclerView= findViewById(R.id.options)
        options.addItemDecoration(DividerItemDecoration(options.context, DividerItemDecoration.VERTICAL))
        // The lambda becomes the adapter's OnOptionClickListener through SAM conversion, so any
        // row tap ends the screen with that option.
        options.adapter = OptionsAdapter(selectedOption) { returnSelectedOption(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Going up acts like Back, so setResult is never called and the caller receives
            // RESULT_CANCELED with no data.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Converts back to the model enum under the same key, so getSelectedOption can read it with
     * the matching type.
     */
    private fun buildResultIntent(option: PaymentOption) = Intent()
        .putExtra(
            KEY_OPTION,
            when (option) {
                PaymentOption.CARD -> payment.PaymentOption.CARD
                PaymentOption.CASH -> payment.PaymentOption.CASH
            } as Parcelable
        )

    private fun returnSelectedOption(option: PaymentOption) {
        setResult(RESULT_OK, buildResultIntent(option))

        finish()
    }

    /**
     * Declaration order sets row order: CARD is listed first and CASH second.
     */
    enum class PaymentOption(@StringRes val textResId: Int, @DrawableRes val imageResId: Int) {
        CARD(R.string.dallevia_payment_option_card, R.drawable.v6_card),
        CASH(R.string.dallevia_payment_option_cash, R.drawable.v6_cod_logo);
    }

    companion object {
        private const val KEY_OPTION = "key_option"

        /**
         * The cast picks the Parcelable overload of putExtra, which matches getParcelableExtra on
         * the reading side.
         */
        fun createIntent(previouslySelectedOption: payment.PaymentOption, context: Context) = Intent(context, DalleviaPaymentOptionsActivity::class.java)
            .putExtra(KEY_OPTION, previouslySelectedOption as Parcelable)

        /**
         * Use this only on data from a RESULT_OK result; a cancelled result has no extra, and the
         * !! would throw.
         */
        fun getSelectedOption(data: Intent) = data.getParcelableExtra<payment.PaymentOption>(KEY_OPTION)!!
    }
}
