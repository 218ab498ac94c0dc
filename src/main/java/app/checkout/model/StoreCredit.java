package app.checkout.model;

import com.velrerex.hs_core.model.Disclaimer;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Store credit offered at checkout. toggled and enabled are primitives that default to false, so a
 * missing JSON key reads as false rather than null.
 */
public class StoreCredit extends BaseModel {
    @SerializedName("id")
    private Integer creditId = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Kept as the string received; it is not parsed here.
     */
    @SerializedName("balance")
    private String balance = null;

    /**
     * null when the key is absent from the JSON.
     */
    @SerializedName("expiring_soon_days")
    private Integer expiringSoonDays = null;

    @SerializedName("currency")
    private Currency2 currency = null;

    /**
     * Read by isToggled, separately from enabled. The messages from getMessages describe toggling
     * this credit.
     */
    @SerializedName("toggled")
    private boolean toggled = false;

    @SerializedName("enabled")
    private boolean enabled = false;

    @SerializedName("messages")
    private List<Disclaimer> messages;

    /**
     * Get balance
     *
     * @return balance
     **/
    public String getBalance() {
        return balance;
    }

    public Currency2 getCurrency() {
        return currency;
    }

    public Integer getExpiringSoonDays() {
        return expiringSoonDays;
    }

    /**
     * Get id
     *
     * @return id
     **/
    public Integer getCreditId() {
        return creditId;
    }

    /**
     * Retrieves the credit toggle messages.
     * @return list of disclaimer objects that hold the messages.
     */
    public List<Disclaimer> getMessages() {
        return messages;
    }

    public String getName() {
        return name;
    }

    /**
     * Retrieves whether the credit is enabled.
     * @return enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Retrieves the credit toggle status.
     *
     * @return toggled
     */
    public boolean isToggled() {
        return toggled;
    }

    /**
     * Set balance
     *
     * @param balance
     **/
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(Currency2 currency) {
        this.currency = currency;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setExpiringSoonDays(Integer expiringSoonDays) {
        this.expiringSoonDays = expiringSoonDays;
    }

    /**
     * Set id
     *
     * @param id
     **/
    public void setCreditId(Integer creditId) {
        this.creditId = creditId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }
}
