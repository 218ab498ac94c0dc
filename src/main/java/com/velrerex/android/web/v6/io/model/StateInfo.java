/*
 * Tracks an order's progress as the backend sends it: a list of State entries plus the key of the
 * current one, which getCurrentState resolves by scanning the list. The active flag is offered two
 * ways: raw through getOngoing, and with null folded to false through getActiveStatus. refreshRate
 * is a primitive int, so it reads 0 when its key is absent.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

import java.util.List;

public class StateInfo extends BaseModel {

    @SerializedName("status")
    private String status = null;
    @SerializedName("active_status")
    private Boolean active_status = null;
    @SerializedName("current_state_key")
    private String current_state_key = null;
    @SerializedName("trackable")
    private Boolean trackable = null;
    @SerializedName("show_tracking_url")
    private Boolean show_tracking_url = null;
    @SerializedName("state_list")
    private List<State> state_list = null;

    /**
     * How often the client app should refresh the order states
     */
    @SerializedName("refresh_rate")
    private int refreshRate;

    public StateInfo () {
    }

    /**
     * Returns the first state whose key equals current_state_key. It returns null when the list is
     * null, when nothing matches, or when current_state_key is null. With keys ["placed",
     * "cooking"] and current key "cooking", it returns the second entry.
     */
    public State getCurrentState () {
        if (state_list == null) {
            return null;
        }
        for (final State state: state_list) {
            if (state.getKey() != null && state.getKey().equals(current_state_key)) {
                return state;
            }
        }

        return null;
    }

    public int getRefreshRate () {
        return refreshRate;
    }

    public List<State> getStateList () {
        return state_list;
    }

    public String getStatus () {
        return status;
    }

    public Boolean getActiveStatus () {
        // Folds a missing flag into false: null gives false and true stays true. Use getOngoing to
        // tell a missing flag from an explicit false.
        return active_status == null ? false : active_status;
    }

    /**
     * Whether the order is still ongoing, as sent (active_status); null when the JSON has no flag.
     */
    public Boolean getOngoing () {
        return active_status;
    }

    public void setActiveStatus (Boolean active_status) {
        this.active_status = active_status;
    }

    public void setCurrentStateKey (String current_state_key) {
        this.current_state_key = current_state_key;
    }

    public void setRefreshRate (int refreshRate) {
        this.refreshRate = refreshRate;
    }

    public void setStateList (List<State> state_list) {
        this.state_list = state_list;
    }

    public void setStatus (String status) {
        this.status = status;
    }
}
