/*
 * Holds the delivery options returned for an order, the server's default option key, a branch
 * status and a locally chosen order key. Callers read and replace these through plain getters and
 * setters.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;


import app.checkout.model.BaseModel;

public class DeliveryOption extends BaseModel {

    @SerializedName("delivery_options")
    private List<DeliveryOptionItem> delivery_options = null;

    @SerializedName("default_delivery_option")
    private Integer defaultDeliveryOption;

    @SerializedName("branch_status")
    private String branchStatus;

    /**
     * Has no SerializedName annotation but is not transient, so Gson reads and writes it under the
     * field name itself.
     */
    private Integer selectedOrderKey;

    public String getBranchStatus() {
        return this.branchStatus;
    }

    public Integer getDefaultDeliveryOption() {
        return defaultDeliveryOption;
    }

    public List<DeliveryOptionItem> getDeliveryOptions() {
        return delivery_options;
    }

    public Integer getSelectedOrderKey() {
        return selectedOrderKey;
    }

    public void setDefaultDeliveryOption(Integer defaultDeliveryOption) {
        this.defaultDeliveryOption = defaultDeliveryOption;
    }

    public void setDeliveryOptions(List<DeliveryOptionItem> delivery_options) {
        this.delivery_options = delivery_options;
    }

    public void setSelectedOrderKey(Integer selectedOrderKey) {
        this.selectedOrderKey = selectedOrderKey;
    }
}
