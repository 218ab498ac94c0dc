/*
 * Assembles the card payment chain. A CardTokenizer chosen by a remote flag feeds
 * CardPaymentRepository, which is exposed as PaymentApi and wrapped by CreditCardVerifierAdapter
 * as CardVerificationService. The repository's payment and credit card APIs come from the network
 * component reached through NetworkComponentProvider.
 */
package app.di3

import android.content.Context
import app.factory4.NetworkComponentProvider
import app.flags.RemoteFlags
import app.network.api.ErrorStrings
import app.payment.card.PaymentCardPresenter
import app.payment.creditcard.CreditCardPresenter
import app.payment2.CardPaymentRepository
import app.payment2.CardTokenizer
import app.payment2.CardVerificationService
import app.payment2.CheckoutCardTokenizer
import app.payment2.CheckoutKitCardTokenizer
import app.payment2.CreditCardVerifierAdapter
import app.payment2.PaymentApi
import app.util3.SchedulerTransformers
import dagger.Module
import dagger.Provides
import dagger.Reusable
import datadog.DataDogLogger

/**
 * Payment Modules include all the DI related to payment. From providing payment strategy, api
 * and presenters.
 */

@Module
class PaymentModule {


    @Provides
    fun provideErrorMapperStrings(context: Context) = ErrorStrings(context)

    /**
     * networkComponent() is called twice, once for each API. The repository also receives the
     * scheduler transformer and the ErrorStrings from provideErrorMapperStrings.
     */
    @Provides
    fun provideCreditCardRepository(
            paymentStrategy: CardTokenizer,
            networkComponentProvider: NetworkComponentProvider,
            transformer: SchedulerTransformers,
            errorMapperStringsProvider: ErrorStrings): PaymentApi =
            CardPaymentRepository(paymentStrategy, networkComponentProvider.networkComponent().paymentApi(), networkComponentProvider.networkComponent().creditCardApi(), transformer, errorMapperStringsProvider)

    @Provides
    fun provideCreditCardPresenter(creditCardRepository: PaymentApi): CardVerificationService = CreditCardVerifierAdapter(creditCardRepository)

    @Provides
    @Reusable
    fun providePaymentStrategy(fwfHelper: RemoteFlags, context: Context, dataDogLogger: DataDogLogger): CardTokenizer {
        // When useFramesSdk is true the tokenizer needs context and logger; otherwise it takes its
        // error messages from string resources.
        return if (fwfHelper.useFramesSdk) {
            CheckoutCardTokenizer(context, dataDogLogger)
        } else {
            CheckoutKitCardTokenizer(context.getString(R.string.card_tokenization_error), context.getString(R.string.card_tokenization_known_error))

        }
    }

    @Provides
    fun provideAddCvvPresenter(addCvvPresenter: CreditCardPresenter): PaymentCardPresenter = addCvvPresenter

}
