/*
 * Holds the user's profile, read from and written to JSON by Gson. Fields marked @Expose(serialize
 * = false) are read but not written when the Gson instance is built to honour @Expose. Fields with
 * no @SerializedName use the field name as their JSON key. getFirstName and getLastName split the
 * single name field on spaces, and incrementOrdersCount raises the order count through its setter.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

import java.util.List;

public class User extends BaseModel {

    @Expose(serialize = false)
    private Integer id = null;
    //! Full name
    @SerializedName("name")
    private String name = null;
    //! Mobile number
    @SerializedName("mobile")
    private String mobile = null;
    /**
     * Kept as a String here, unlike the Integer country_id of Restaurant.
     */
    @SerializedName("country_id")
    private String country_id = null;
    //! Password
    @SerializedName("password")
    private String password = null;
    //! User email
    @Expose(serialize = false)
    private String email = null;
    @Expose(serialize = false)
    private String referral_code = null;
    @Expose(serialize = false)
    private String avatar = null;
    @Expose(serialize = false)
    private Boolean verified = null;
    @Expose(serialize = false)
    private Boolean need_verification = null;
    @Expose(serialize = false)
    private Boolean has_password = null;
    @Expose(serialize = false)
    private String facebook_nickname = null;
    @Expose(serialize = false)
    private String facebook_avatar = null;
    @Expose(serialize = false)
    private String twitter_nickname = null;
    @Expose(serialize = false)
    private String twitter_avatar = null;
    @Expose(serialize = false)
    private String google_nickname = null;
    @Expose(serialize = false)
    private String google_avatar = null;
    @Expose(serialize = false)
    private List<ProfileField> profile_fields = null;
    @Expose(serialize = false)
    private Point points = null;
    @Expose(serialize = false)
    private Boolean email_confirmed = null;
    @Expose(serialize = false)
    private Boolean device_need_reconfirm_number = null;
    //! Number of orders that user have
    @SerializedName("orders_count")
    private Integer orders_count = null;
    @SerializedName("new_customer")
    private Integer new_customer = null;
    /**
     * Starts as false and stays false when the key is absent, because the object is built through
     * the no-arg constructor.
     */
    @SerializedName("need_survey")
    private Boolean need_survey = false;
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    /**
     * Has no annotation, so Gson reads and writes it under the key gender.
     */
    private String gender;

    public User () {
    }

    /**
     * Returns the text before the first space: "Ana Maria Lopez" gives "Ana". A name with no space
     * comes back whole, null stays null, and a leading space gives an empty string.
     */
    public String getFirstName () {
        if ((name != null) && (name.contains(" "))) {
            return name.split(" ")[0];
        } else {
            return name;
        }
    }

    /**
     * Returns only the second space-separated piece, not the rest: "Ana Maria Lopez" gives
     * "Maria". Null and a single word give "". So does "Ana " with a trailing space, because split
     * drops trailing empty pieces.
     */
    public String getLastName () {
        try {
            if ((name != null) && (name.contains(" ")) && name.split(" ").length > 1) {
                return name.split(" ")[1];
            }
        } catch (ArrayIndexOutOfBoundsException ignore) {
        }

        return "";
    }

    public String getDateOfBirth () {
        return dateOfBirth;
    }

    public String getEmail () {
        return email;
    }

    public String getGender () {
        return gender;
    }

    public Integer getId () {
        return id;
    }

    public String getMobile () {
        return mobile;
    }

    public String getName () {
        return name;
    }

    public Integer getNewCustomer () {
        return new_customer;
    }

    public Integer getOrdersCount () {
        return orders_count;
    }

    public Boolean getNeedSurvey () {
        return need_survey;
    }

    /**
     * Treats a missing count as 0, so null becomes 1 and 4 becomes 5.
     */
    public void incrementOrdersCount () {
        setOrdersCount(getOrdersCount() != null ? 1 + getOrdersCount() : 1);
    }

    public void setDateOfBirth (String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail (String email) {
        this.email = email;
    }

    public void setGender (String gender) {
        this.gender = gender;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public void setMobile (String mobile) {
        this.mobile = mobile;
    }

    public void setName (String name) {
        this.name = name;
    }

    public void setNeedSurvey (Boolean need_survey) {
        this.need_survey = need_survey;
    }

    public void setOrdersCount (Integer orders_count) {
        this.orders_count = orders_count;
    }
}
