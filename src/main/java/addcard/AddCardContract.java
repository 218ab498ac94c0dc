package addcard;

import android.text.InputFilter;
import android.text.TextWatcher;

import com.velrerex.android.web.v6.io.model.CardScheme;

/**
 * What the add-card screen asks of its presenter: set-up, the input watchers and filters, form
 * validation and submission.
 */
public interface AddCardContract {

    void init();

    void onShown();

    InputFilter[] getCardNumberFilters(int maxLength);

    TextWatcher getCardNumberWatcher();

    TextWatcher getExpiryMonthWatcher();

    TextWatcher getExpiryYearWatcher();

    CardScheme getSelectedScheme();

    boolean isValid();

    void submit();

    void trackCardError(String action);

    void dispose();
}
