/*
 * Links a menu item id to a weight, read from JSON, and supports copying through clone.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class PopularItem extends BaseModel implements Cloneable {

    @SerializedName("id")
    private Integer id = null;
    @SerializedName("menuitem_id")
    private Integer menuitemId = null;
    @SerializedName("weight")
    private Integer weight = null;


    /**
     * The copy's fields are immutable Integer values, so the copy shares no mutable state with the
     * original.
     */
    @Override
    public PopularItem clone() throws CloneNotSupportedException {
        return (PopularItem)super.clone();
    }

    public Integer getMenuitemId() {
        return menuitemId;
    }

    public Integer getWeight() {
        return weight;
    }

}
