package helpers;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.checkout.adapter.InsufficientBalanceWalletAdapter;

import java.util.List;

import app.checkout.model.PaymentResult;
import app.coupons.CardSelectionListener;

/**
 * Asks for the card that pays what the wallet balance does not cover: a dialog lists the saved
 * cards, the one tapped is handed to the listener (onSuccess); cancelling reports onFailure.
 */
public class OptionsViewModel {

    private final Activity activity;

    public OptionsViewModel(Activity activity) {
        this.activity = activity;
    }

    public void verifyCard(List<PaymentResult> cards, CardSelectionListener listener) {
        if (cards == null || cards.isEmpty() || activity.isFinishing()) {
            listener.onFailure();
            return;
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        InsufficientBalanceWalletAdapter adapter = new InsufficientBalanceWalletAdapter(activity, cards, listener);
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.verify_card)
                .setView(list)
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onFailure())
                .create();
        adapter.setDialog(dialog);
        dialog.show();
    }
}
