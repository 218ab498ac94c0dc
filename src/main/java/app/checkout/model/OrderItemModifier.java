/*
 * Links a modifier to an order item by id, read from JSON; only the modifier id has a getter.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class OrderItemModifier extends BaseModel {

    @SerializedName("id")
    private Long id = null;
    @SerializedName("modifier_id")
    private Long modifierId = null;
    @SerializedName("orderitem_id")
    private Integer orderitemId = null;

    public Long getModifierId() {
        return modifierId;
    }

}
