/*
 * Builds a PaymentApi by forwarding a card tokenizer, a network component provider, scheduler
 * transformers and error strings to PaymentModule.provideCreditCardRepository.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.payment2.CardTokenizer;

import app.payment2.PaymentApi;

import app.factory4.NetworkComponentProvider;

import app.util3.SchedulerTransformers;

import app.network.api.ErrorStrings;

public abstract class PaymentApiFactory implements dagger.internal.Factory<PaymentApi> {
    public static PaymentApi provideCreditCardRepository(PaymentModule instance, CardTokenizer tokenizer, NetworkComponentProvider networkComponentProvider, SchedulerTransformers schedulerTransformers, ErrorStrings errorStrings) {
        // Arguments pass through in the same order. The module instance is a parameter, so no
        // state is held, and a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCreditCardRepository(tokenizer, networkComponentProvider, schedulerTransformers, errorStrings));
    }

}
