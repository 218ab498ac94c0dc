/*
 * Turns a card's number, holder name, expiry and verification value into a payment token through
 * the CheckoutKit client, using the sandbox or live environment depending on a feature flag. A
 * successful response becomes a Success holding the token and the card details the kit returns. An
 * error response becomes a Failure whose message comes from extractErrorMessage, or from the
 * constructor's default message when that gives null.
 */
package app.payment2;

import com.garvatro.CheckoutKit;
import com.garvatro.httpconnector.Response;
import com.garvatro.models.Card;
import com.garvatro.models.CardToken;
import com.garvatro.models.CardTokenResponse;

import app.checkout.model.CardDetails;
import app.checkout.model.CreditCard;
import flags.FeatureFlags;
import app.network.api.ApiException2;

import result.ApiResult;

public class CheckoutKitCardTokenizer implements CardTokenizer {

    private final String defaultErrorMessage;
    private final String knownErrorMessage;

    public CheckoutKitCardTokenizer(String defaultErrorMessage, String knownErrorMessage) {
        this.defaultErrorMessage = defaultErrorMessage;
        this.knownErrorMessage = knownErrorMessage;
    }

    /**
     * Only called for error responses, because it reads tokenResponse.error. The server message it
     * otherwise returns may be null, and tokenize replaces a null with the default message.
     */
    private String extractErrorMessage(Response<CardTokenResponse> tokenResponse) {
        // Error code 70063 is shown with its own message instead of the server's
        if ("70063".equals(tokenResponse.error.errorCode)) {
            return knownErrorMessage;
        }
        return tokenResponse.error.message;
    }

    @Override
    public ApiResult<ApiException2, CardTokenizer.TokenizedCard> tokenize(String secretKey, CreditCard creditCard) throws Exception {

        CheckoutKit.Environment env;
        Response<CardTokenResponse> tokenResponse;
        if (FeatureFlags.isEnabled()) {
            env = CheckoutKit.Environment.SANDBOX;
        } else {
            env = CheckoutKit.Environment.LIVE;
        }

        // Month and year become strings by concatenation, so a numeric month 3 is sent as "3" with
        // no leading zero. Exceptions thrown by the kit are not caught here and leave through the
        // throws clause instead of becoming a Failure.
        tokenResponse = CheckoutKit
                .getInstance(secretKey, env, false)
                .createCardToken(
                        new Card(
                                creditCard.getNumber(),
                                creditCard.getFullName(),
                                creditCard.getMonth() + "",
                                creditCard.getYear() + "",
                                creditCard.getVerificationValue()));

        if (tokenResponse.hasError) {
            String errorMessage = extractErrorMessage(tokenResponse);
            // Every failure carries status code 0; only the message differs.
            return new ApiResult.Failure<ApiException2, CardTokenizer.TokenizedCard>(new ApiException2(0, errorMessage == null ? defaultErrorMessage : errorMessage));
        } else {

            // Last four digits, expiry, payment method and name come from the returned card, and
            // the last two CardDetails fields are left null.
            CardToken card = tokenResponse.model.getCard();
            return new ApiResult.Success<ApiException2, CardTokenizer.TokenizedCard>(new CardTokenizer.TokenizedCard(tokenResponse.model.getCardToken(), new CardDetails(card.getLast4(), card.getExpiryMonth(), card.getExpiryYear(), card.getPaymentMethod(), card.getName(), null, null)));
        }
    }
}
