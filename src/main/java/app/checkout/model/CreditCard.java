/*
 * Holds card details for payment: holder name, number, verification value, expiry month and year,
 * plus a label. The JSON-bound fields start null and are filled through setters, while label
 * starts empty.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class CreditCard extends BaseModel {

    @SerializedName("full_name")
    private String fullName = null;
    @SerializedName("verification_value")
    private String verificationValue = null;
    @SerializedName("month")
    private Integer month = null;
    @SerializedName("year")
    private Integer year = null;
    @SerializedName("number")
    private String number = null;
    private String label = "";

    public String getVerificationValue() {
        return verificationValue;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getYear() {
        return year;
    }

    public String getFullName() {
        return fullName;
    }

    public String getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }

    public void setVerificationValue(String verificationValue) {
        this.verificationValue = verificationValue;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
