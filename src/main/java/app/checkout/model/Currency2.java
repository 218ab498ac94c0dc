/*
 * Holds a currency record from JSON with names, symbols, code and exchange rate, but only the
 * symbol can be read or replaced.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class Currency2 extends BaseModel {

    @SerializedName("name")
    private String currencyName;
    @SerializedName("name_ar")
    private String nameAr;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("symbol_en")
    private String symbolEn;
    @SerializedName("code")
    private String code;
    /**
     * Boxed Float, so an absent xrate stays null.
     */
    @SerializedName("xrate")
    private Float exchangeRate;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

}
