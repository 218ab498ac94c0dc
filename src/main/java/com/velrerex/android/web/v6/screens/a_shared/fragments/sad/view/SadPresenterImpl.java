package com.velrerex.android.web.v6.screens.a_shared.fragments.sad.view;

import android.content.Context;
import android.os.Bundle;

import com.velrerex.android.web.R;

import app.core.mobile.client.main.screens.shared.fragments.sad.SadPresenter;
import app.core.mobile.client.main.screens.shared.fragments.sad.SadView;
import config.FeeDisplayStyle;

/**
 * Arguments: "title" (falls back to the we_are_sorry string), "msg", "action_button", "action_id"
 * (0 when absent) and "icon". Without an explicit icon the "we are sorry" illustration is used
 * for the action id FeeDisplayStyle names, and the red cross otherwise.
 */
public class SadPresenterImpl implements SadPresenter {
    private final Context context;
    private final SadView view;
    private int actionId;

    public SadPresenterImpl(Context context, SadView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        Bundle args = arguments != null ? arguments : new Bundle();
        actionId = args.getInt("action_id");
        String title = args.getString("title");
        if (title == null) title = context.getString(R.string.we_are_sorry);
        view.showSadContent(icon(args), title, args.getString("msg"), args.getString("action_button"));
    }

    private int icon(Bundle args) {
        if (args.containsKey("icon")) return args.getInt("icon");
        Integer sorryAction = FeeDisplayStyle.getWeAreSorryActionId();
        return sorryAction != null && sorryAction == actionId ? R.drawable.ic_we_are_sorry : R.drawable.ic_x_red_large;
    }

    @Override
    public void onActionClicked() {
        view.onSadItemSelected(actionId);
    }
}
