/*
 * Carries one country record from JSON: an id, names, two- and three-letter codes, a dialling
 * code, currency strings and a few fields with no accessors. Every field starts as null, so any
 * key the JSON omits stays null and the getters hand that null straight back. The setters let
 * other code fill a Country by hand.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class Country extends BaseModel {

    @SerializedName("id")
    private Integer id = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("name_en")
    private String nameEn = null;
    @SerializedName("code2")
    private String code2 = null;
    @SerializedName("code3")
    private String code3 = null;
    @SerializedName("time_zone")
    private String timeZone = null;
    @SerializedName("language_code")
    private String languageCode = null;
    /**
     * The JSON key here is diallingcode, with no underscore, unlike the other multi-word keys.
     */
    @SerializedName("diallingcode")
    private String diallingCode = null;
    @SerializedName("currency")
    private String currency = null;
    /**
     * Typed Object, so Gson builds a generic value of whatever JSON shape arrives here, and
     * callers must check its runtime type before using it.
     */
    @SerializedName("minimum_order")
    private Object minimumOrder = null;
    @SerializedName("call_center")
    private String callCenter = null;
    @SerializedName("currency_code")
    private String currencyCode = null;

    public String getCode2() {
        return code2;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDiallingCode() {
        return diallingCode;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDiallingCode(String diallingCode) {
        this.diallingCode = diallingCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getCode3() {
        return code3;
    }

    public void setCode3(String code3) {
        this.code3 = code3;
    }

}
