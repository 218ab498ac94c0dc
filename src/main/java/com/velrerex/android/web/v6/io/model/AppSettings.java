/*
 * Gson model for app-wide settings, grouping nested blocks for calories, terms of service,
 * ticketing, referral, checkout and chat entries. Most accessors return fields as stored, while
 * getCalories and the two is-methods turn missing blocks into default values so callers need no
 * null checks.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import app.chat4.LegacySupportDhChat;

import java.util.List;

public class AppSettings extends BaseModel {

    @com.google.gson.annotations.SerializedName("calories")
    private CaloriesSettings calories;
    @com.google.gson.annotations.SerializedName("terms_of_service")
    private TermsOfServiceFeatureFlag termsOfService;
    @com.google.gson.annotations.SerializedName("ticketing")
    private NoTicketMessage ticketing;
    @com.google.gson.annotations.SerializedName("referral_program")
    private Referral referral = null;
    @com.google.gson.annotations.SerializedName("recaptcha_site_key")
    private String recaptchaSiteKey;
    @com.google.gson.annotations.SerializedName("checkout")
    private Checkout checkout = null;

    @com.google.gson.annotations.SerializedName("dh_chats")
    private List<LegacySupportDhChat> dhChats;

    public CaloriesSettings getCalories() {
        // A new default object is built on each call and not stored, so changes made to the
        // returned object are lost while calories is null.
        if (calories == null) {
            return new CaloriesSettings();
        }
        return calories;
    }

    public List<LegacySupportDhChat> getDhChats() {
        return dhChats;
    }

    public Referral getReferral() {
        return referral;
    }

    public void setCalories(CaloriesSettings calories) {
        this.calories = calories;
    }

    public void setDhChats(List<LegacySupportDhChat> dhChats) {
        this.dhChats = dhChats;
    }

    public void setReferral(Referral parcelable) {
        this.referral = parcelable;
    }

    public void setTermsOfService(TermsOfServiceFeatureFlag termsOfService) {
        this.termsOfService = termsOfService;
    }

    public void setTicketing(NoTicketMessage ticketing) {
        this.ticketing = ticketing;
    }
    public boolean isCheckoutNoteEnabled(){
        // The ternary binds last, so the whole && chain is its condition: a note with enabled true
        // gives true, while a missing checkout, note or enabled value gives false instead of a
        // null unboxing error.
        return checkout != null && checkout.getNote() != null && checkout.getNote().getEnabled()!=null?checkout.getNote().getEnabled():false;
    }


    public boolean isTermsOfServiceRequired(){
        // Required only when the block exists, is enabled and the user has not agreed; a null
        // block means not required.
        return termsOfService != null && termsOfService.isEnabled() && !termsOfService.isUserAgreed();
    }
}
