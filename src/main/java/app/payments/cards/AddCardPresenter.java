/*
 * Drives an add-card screen. init reads tracking values from the bundle and the status from the
 * view. It then either loads card schemes from PaymentApi (status 1) or shows an existing
 * PaymentResult in details mode. Loaded schemes become icons, and their alpha marks the scheme
 * that each scheme's detectionRegex finds in the typed number. The chosen scheme sets the input
 * lengths and later drives validation. The card number watcher formats and trims input before
 * detection. submit either builds a CreditCard from the inputs or reuses the stored PaymentResult,
 * and passes it to the view's tokenizeCardLevel. dispose cancels the pending scheme request.
 */
package app.payments.cards;

import com.velrerex.android.web.R;
import io.reactivex.disposables.CompositeDisposable;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

import watchers.SimpleTextWatcher;

import text.StringUtils2;


import app.analytics.ListenerBroadcaster;

import app.constants.ErrorCodes;

import app.payment6.PaymentApi;


import com.velrerex.android.web.v6.io.model.CardScheme;
import com.velrerex.android.web.v6.io.model.CardSchemes;
import com.velrerex.hs_core.model.Disclaimer;
import com.velrerex.payment.tracking.MadaUseException;

import app.network.api.ApiException2;

import app.checkout.model.CreditCard;
import app.checkout.model.PaymentResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import errors.ErrorReporter;

import addcard.AddCardContract;
import addcard.AddCardView;

import app.wallet.analytics.PaymentAnalytics;
public class AddCardPresenter implements AddCardContract {
    private final PaymentAnalytics resources;
    private final ErrorReporter errorReporter;
    private final AddCardView view;
    private final PaymentApi paymentRepository;
    /**
     * Once showCardImages runs, this list lines up index by index with cardImages, and
     * highlightScheme and getSelectedSchemeValue index both lists with the same i.
     */
    private List<CardScheme> cardSchemes = new ArrayList<>();
    private List<ImageView> cardImages = new ArrayList<>();
    private String gtmScreenType = "";
    private String gtmScreenName = "";
    private String eventOrigin = "";
    private String gtmShopType = "";
    private String selectedSchemeName = "";
    /**
     * Read from the view in init; the value 1 picks the scheme-loading path and is also what
     * isCheckoutStatus tests.
     */
    private int status;
    /**
     * Set only by showDetails; submit uses it to choose between the stored PaymentResult and a
     * newly built CreditCard.
     */
    private boolean detailsMode;
    /**
     * Null until a detectionRegex matches a number of at least six digits, and isValid is false
     * while it is null.
     */
    private CardScheme selectedScheme;
    private PaymentResult creditCardOption;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AddCardPresenter(
            PaymentAnalytics gtmResources,
            ErrorReporter errorReporter,
            AddCardView view,
            PaymentApi repository) {

        this.resources = gtmResources;
        this.errorReporter = errorReporter;
        this.view = view;
        this.paymentRepository = repository;
    }

    /**
     * Takes the first scheme in list order whose detectionRegex matches the whole stripped number,
     * so list order settles overlapping patterns. With no match, all icons are dimmed, the limits
     * fall back to 19 characters and 3 CVV digits, and the number error is shown.
     */
    private void selectSchemeByNumber(String cardNumber) {
        for (int i = 0; i < cardSchemes.size(); i++) {
            CardScheme cardScheme = cardSchemes.get(i);
            if (matchesPattern(cardNumber, cardScheme.detectionRegex)) {
                selectScheme(cardScheme);
                highlightScheme(i);
                return;
            }
        }

        highlightScheme(-1);
        setCardNumberLength(19, 3);
        selectedScheme = null;
        view.showCardNumberError(true);
    }

    /**
     * Removes plain spaces only; any other character passes through.
     */
    private String stripSpaces(String value) {
        return value.replaceAll(" ", "");
    }

    private void selectScheme(CardScheme selectedScheme) {
        this.selectedScheme = selectedScheme;
        int numberMaxLength = selectedScheme.numberMaxLength;
        int cvvMaxLength = selectedScheme.cvvLength;
        // digits plus one separating space per group of four
        int numberFormatMaxLength = (numberMaxLength / 4) + numberMaxLength - (numberMaxLength % 4 == 0 ? 1 : 0);
        setCardNumberLength(numberFormatMaxLength, cvvMaxLength);
        view.showCardNumberError(false);
    }

    private void showDetails() {
        detailsMode = true;
        // Dashes in the stored number become spaces and X characters become bullets; a null number
        // shows as a lone dash.
        String cardNumber = creditCardOption.getCreditCardNumber() != null ? creditCardOption.getCreditCardNumber().replaceAll("-", " ").replaceAll("X", "\u2022") : "-";
        String creditCardName = creditCardOption.getName();
        view.displayDetailsMode(cardNumber, creditCardName);

        if (!StringUtils2.isEmpty(creditCardOption.getError())) {
            view.updateGenericError(creditCardOption.getError());
        }

        // Only these statuses show the button: the first two give an enabled verify action, and
        // being_verified shows it disabled. Any other status leaves it disabled, as init set it.
        if (creditCardOption.getStatus().equals("not_verified_anywhere") || creditCardOption.getStatus().equals("being_verified_3d")) {
            view.showButton(true);
            view.enableButton(true);
            view.setButtonLabel(view.getStringFromRes(R.string.verify_card));
        } else if (creditCardOption.getStatus().equals("being_verified")) {
            view.showButton(true);
            view.enableButton(false);
            view.setButtonLabel(view.getStringFromRes(R.string.card_being_verified));
        }
    }

    /**
     * Gives full alpha to the icon at selectedIndex and 0.35 to the rest, and -1 dims them all.
     * getSelectedSchemeValue later reads the selection back from these alpha values.
     */
    private void highlightScheme(int selectedIndex) {
        int cardImagesSize = cardImages.size();
        for (int i = 0; i < cardImagesSize; i++) {
            float alpha = !(selectedIndex != -1 && selectedIndex == i) ? 0.35f : 1;
            selectedSchemeName = alpha == 1 ? cardSchemes.get(i).type : "";
            cardImages.get(i).setAlpha(alpha);
        }
    }

    @Override
    public InputFilter[] getCardNumberFilters(int maxLength) {
        // The filters run in array order, and maxLength counts the formatting spaces as well as
        // digits.
        return new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> filterCardNumberInput(source, start, end, dest, dstart, dend),
                new InputFilter.LengthFilter(maxLength)
        };
    }

    private CharSequence filterCardNumberInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Keeps an inserted chunk only if it is empty or made only of digits and spaces; otherwise
        // the whole chunk is dropped, so a pasted 12-34 inserts nothing.
        return source.equals("") || source.toString().matches("[0-9 ]+") ? source : "";
    }

    @Override
    public void trackCardError(String action) {
        // When the bundle gave neither an event origin nor a screen name, falls back to the
        // broadcaster's trackTiming; otherwise sends a named event with all screen fields.
        if (eventOrigin.isEmpty() && gtmScreenName.isEmpty()) {
            ListenerBroadcaster.getInstance().trackTiming(gtmScreenType, action, gtmShopType);
        } else {
            resources.trackEvent("add_creditcard_error_shown", gtmScreenType, gtmScreenName, eventOrigin, action);
        }
    }

    @Override
    public boolean isValid() {
        // Needs a detected scheme, a stripped number matching its lengthRegex, a non-empty name, a
        // CVV of exactly cvvLength characters, and a two-character month and year; the month and
        // year contents are not checked here.
        return selectedScheme != null &&
                matchesPattern(stripSpaces(view.getCardNumber()), selectedScheme.lengthRegex) &&
                !StringUtils2.isEmpty(view.getCardName()) &&
                view.getCardCVV().length() == selectedScheme.cvvLength &&
                view.getExpireYear().length() == 2 &&
                view.getExpireMonth().length() == 2;
    }

    @Override
    public void submit() {
        // Same routing as trackCardError, with an empty action.
        if (eventOrigin.isEmpty() && gtmScreenName.isEmpty()) {
            ListenerBroadcaster.getInstance().trackSignup(gtmScreenType, gtmShopType);
        } else {
            resources.trackEvent("add_creditcard_attempted", gtmScreenType, gtmScreenName, eventOrigin, "");
        }

        // In details mode the stored PaymentResult goes instead, so no input field is read.
        if (!detailsMode) {
            CreditCard creditCard = buildTokenRequest();
            view.tokenizeCardLevel(creditCard, null, null);
        } else {
            PaymentResult creditCardOption = this.creditCardOption;
            view.tokenizeCardLevel(null, creditCardOption, null);
        }
    }

    @Override
    public void init() {
        readBundleArguments();
        creditCardOption = view.getCreditCardOption();
        status = view.getStatus();
        // The button starts disabled, and only showDetails may enable it.
        view.enableButton(false);
        // Status 1 loads schemes for the branch_id extra. Any other status shows the stored card,
        // first reporting a MadaUseException when the status equals ErrorCodes.MADA_STATUS.
        if (status == 1) {
            String action = getClass().getSimpleName();
            ListenerBroadcaster.getInstance().trackOrderStatus(view.getOrder(), action, "checkout");
            String branchId = view.getStringExtra("branch_id");
            loadSchemes(branchId);
        } else {
            if (status == ErrorCodes.MADA_STATUS.intValue()) {
                errorReporter.report(new MadaUseException());
            }
            showDetails();
        }
        // Runs on both paths after any card-level error from showDetails, so this extra's text is
        // the last one written.
        String errorMessage = view.getStringExtra("error_message");
        if (!StringUtils2.isEmpty(errorMessage)) {
            view.updateGenericError(errorMessage);
            view.showGenericError(true);
        }
    }

    private boolean isCheckoutStatus() {
        return status == 1;
    }

    private void loadSchemes(String branchId) {
        view.showProgressBar(true);
        // Kept in disposables so that dispose cancels it; both callbacks hide the progress bar
        // again.
        disposables.add(paymentRepository.listPaymentMethodsSchemes(branchId).subscribe(this::onSchemesLoaded, this::onSchemesError));
    }

    private void setCardNumberLength(int numberLength, int cvvLength) {
        // The CVV hint is that many zeros, so cvvLength 4 gives 0000.
        view.setInputsLength(numberLength, StringUtils2.repeat("0", cvvLength), cvvLength);
    }

    private boolean matchesPattern(String number, String regex) {
        // Compiles the regex on every call, and matches() needs the whole number to match, not
        // just a prefix.
        return Pattern.compile(regex).matcher(number).matches();
    }

    private ImageView createCardImage(String iconUrl, boolean lastImage) {
        return view.createImageView(iconUrl, lastImage);
    }

    private void readBundleArguments() {
        BaseBundle bundle = view.getBundleArguments();
        if (bundle != null) {
            // Each key is copied only when non-empty, so a missing key keeps the empty default;
            // GTM_SHOP_TYPE is copied as is, with an empty default.
            if (!StringUtils2.isEmpty(bundle.getString("GTM_SCREEN_TYPE", ""))) {
                this.gtmScreenType = bundle.getString("GTM_SCREEN_TYPE");
            }

            if (!StringUtils2.isEmpty(bundle.getString("GTM_SCREEN_NAME", ""))) {
                this.gtmScreenName = bundle.getString("GTM_SCREEN_NAME");
            }

            if (!StringUtils2.isEmpty(bundle.getString("event_origin", ""))) {
                this.eventOrigin = bundle.getString("event_origin");
            }

            this.gtmShopType = bundle.getString("GTM_SHOP_TYPE", "");
        }
    }

    /**
     * Below six digits no scheme is tried and the defaults come back. Once a scheme is chosen and
     * the digit count reaches its numberMaxLength, focus moves to the name field instead of
     * running detection again. For a 16-digit scheme, digits 6 to 15 re-detect and digit 16 moves
     * focus.
     */
    public void onCardNumberChanged(String value) {
        String strippedSpaces = stripSpaces(value);
        if (strippedSpaces.length() >= 6) {
            if (selectedScheme != null && strippedSpaces.length() == selectedScheme.numberMaxLength) {
                view.focusNameInput();
            } else {
                selectSchemeByNumber(strippedSpaces);
            }
        } else {
            selectedScheme = null;
            view.showCardNumberError(false);
            setCardNumberLength(19, 3);
            highlightScheme(-1);
        }
    }

    public void onCardNumberEdited(Editable editable) {
        String editedCardNumber = editable.toString();
        boolean spaceEmpty = editedCardNumber.contains(String.valueOf(' '));
        String strippedSpaces = stripSpaces(editedCardNumber);
        // Formats only when the text has at least 15 characters and no space yet, so a pasted
        // 1234567812345678 becomes 1234 5678 1234 5678; the lookahead keeps a space from trailing
        // the last group.
        if (((editable.length() >= 15) && !spaceEmpty)) {
            // insert a space after every group of four digits
            String newValue = strippedSpaces.replaceAll(".{4}(?!$)", "$0 ");
            view.setCardNumber(newValue);
        }
        // With no detected scheme, a number past 16 digits loses its final character.
        if (strippedSpaces.length() > 16 && selectedScheme == null) {
            editable.delete(editedCardNumber.length() - 1, editable.length());
        }
    }

    @Override
    public TextWatcher getExpiryYearWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Two year characters complete the field, so focus jumps to the CVV.
                if (editable.length() == 2) {
                    view.focusCvvInput();
                }
            }
        };
    }

    @Override
    public TextWatcher getExpiryMonthWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0 && Integer.parseInt(String.valueOf(editable.charAt(0))) > 1) {
                    editable.insert(0, String.format("0%s", editable.charAt(0)));
                }
            }
        };
    }

    /**
     * The view holds a two-digit year and 2000 is added, so 27 becomes 2027. The label comes from
     * whichever icon is fully opaque, not from selectedScheme.
     */
    private CreditCard buildTokenRequest() {
        CreditCard creditCard = new CreditCard();
        creditCard.setFullName(view.getCardName());
        creditCard.setVerificationValue(view.getCardCVV());
        creditCard.setNumber(stripSpaces(view.getCardNumber()));
        creditCard.setMonth(Integer.parseInt(view.getExpireMonth()));
        creditCard.setYear(Integer.parseInt(view.getExpireYear()) + 2000);
        String selectedSchemeValue = getSelectedSchemeValue();
        creditCard.setLabel(selectedSchemeValue);
        return creditCard;
    }

    @Override
    public void onShown() {
        ListenerBroadcaster.getInstance().trackPair(gtmScreenType, gtmShopType);
    }

    @Override
    public TextWatcher getCardNumberWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Formatting and trimming run first, then scheme detection runs on the resulting
                // text.
                onCardNumberEdited(editable);
                onCardNumberChanged(editable.toString());
            }
        };
    }

    /**
     * Returns the type of the first icon with alpha exactly 1, as highlightScheme sets it, or an
     * empty string when none is highlighted.
     */
    private String getSelectedSchemeValue() {
        int cardImagesSize = cardImages.size();
        for (int i = 0; i < cardImagesSize; i++) {
            if (cardImages.get(i).getAlpha() == 1) {
                return cardSchemes.get(i).type;
            }
        }
        return "";
    }

    private void onSchemesLoaded(CardSchemes schemes) throws Exception {
        view.showProgressBar(false);
        // A missing or empty scheme list closes the screen, because no card number could then
        // match a scheme.
        if (schemes == null || schemes.schemes == null || schemes.schemes.isEmpty()) {
            view.onClose();
        } else {
            cardSchemes = schemes.schemes;
            showCardImages();
            // The disclaimer shows only on status 1, when the server sent a non-empty one and the
            // activity is still alive.
            if (isCheckoutStatus() && schemes.disclaimer != null && !schemes.disclaimer.isEmpty() && view.activityAlive()) {
                List<Disclaimer> disclaimer = schemes.disclaimer;
                view.showDisclaimer(disclaimer);
            }
        }
    }

    private void onSchemesError(Throwable error) throws Exception {
        String message = ((ApiException2) error).getMessage();
        // Falls back to the general error string when the error carries no message, then closes
        // the screen.
        if (TextUtils.isEmpty(message))
            message = view.getStringFromRes(R.string.general_error);
        view.onToast(message);
        view.showProgressBar(false);
        view.onClose();
    }

    private void showCardImages() {
        int schemesSize = cardSchemes.size();
        // Icons are built only while the activity is alive, but addCardImages is called either
        // way; the last icon is flagged for the view.
        if (view.activityAlive()) {
            for (int i = 0; i < schemesSize; i++) {
                cardImages.add(createCardImage(cardSchemes.get(i).icon, (i == schemesSize - 1)));
            }
        }
        view.addCardImages(cardImages);
    }

    @Override
    public void dispose() {
        // Cancels the pending scheme request so that its callbacks no longer reach the view.
        disposables.dispose();
    }

    @Override
    public CardScheme getSelectedScheme() {
        return selectedScheme;
    }
}
