package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * The referral code entered for an order that has not been placed yet.
 */
public class DraftReferral extends BaseModel {

    @SerializedName("referral_code")
    private String referral_code = null;

    public DraftReferral() {
    }

    public DraftReferral(String referralCode) {
        this.referral_code = referralCode;
    }

    public String getReferralCode() {
        return referral_code;
    }
}
