/*
 * A single modifier choice inside a modifier group, read from JSON with its price kept as a
 * string. getPriceAsDouble and setPrice convert between that string and a Double, and a transient
 * field links back to the owning group at runtime.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class ModifierOption extends BaseModel {

    @SerializedName("id")
    private Long optionId = null;

    @SerializedName("modifier_group_id")
    private Long modifierGroupId = null;

    /**
     * Stored as text. setPrice writes Double.toString output, so a price set as 3 reads back as
     * "3.0".
     */
    @SerializedName("price")
    private String price = null;

    @SerializedName("weight")
    private Integer weight = null;

    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("calories")
    private Integer calories = null;

    /**
     * Runtime back-link to the owning group; it is transient, so serialization skips it.
     */
    transient private ModifierGroup2 modifierGroup = null;

    public Integer getCalories() {
        return calories;
    }

    /**
     * Get id
     *
     * @return id
     **/
    public Long getOptionId() {
        return optionId;
    }

    /**
     * Get modifierGroupId
     *
     * @return modifierGroupId
     **/
    public Long getModifierGroupId() {
        return modifierGroupId;
    }

    public String getName() {
        return name;
    }

    /**
     * Get price
     *
     * @return price
     **/
    public Double getPriceAsDouble() {
        // Returns null when no price is set and otherwise parses the text; for example, "2.50"
        // gives 2.5. Non-numeric text throws NumberFormatException.
        return price != null ? Double.parseDouble(price) : null;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * Get enabled
     *
     * @return enabled
     **/
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Set calories
     *
     * @param calories
     **/
    public void setCalories(Integer calories) {
        this.calories = calories;
    }

    /**
     * Set enabled
     *
     * @param enabled
     **/
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Set id
     *
     * @param id
     **/
    public void setOptionId(Long optionId) {
        this.optionId = optionId;
    }

    public void setModifierGroup(ModifierGroup2 modifierGroup) {
        this.modifierGroup = modifierGroup;
    }

    /**
     * Set modifierGroupId
     *
     * @param modifierGroupId
     **/
    public void setModifierGroupId(Long modifierGroupId) {
        this.modifierGroupId = modifierGroupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Set price
     *
     * @param price
     **/
    public void setPrice(Double price) {
        // The price must be non-null, because toString is called on it.
        this.price = price.toString();
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public ModifierGroup2 getModifierGroup() {
        return modifierGroup;
    }

    public String getPrice() {
        return price;
    }

}
