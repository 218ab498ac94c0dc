/*
 * Bundles the delivery options offered for a checkout with a default option number and a branch
 * status string. It also carries a selectedOption that other code sets through its setter.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryOptionInfo extends BaseModel {
    @SerializedName("delivery_options")
    private List<DeliveryOption> deliveryOptions = null;
    @SerializedName("default_delivery_option")
    private Integer defaultDeliveryOption = null;
    @SerializedName("branch_status")
    private String branchStatus;
    private Integer selectedOption;

    public String getBranchStatus() {
        return branchStatus;
    }

    public Integer getDefaultDeliveryOption() {
        return defaultDeliveryOption;
    }

    public List<DeliveryOption> getDeliveryOptions() {
        return deliveryOptions;
    }

    public Integer getSelectedOption() {
        return selectedOption;
    }

    public void setDefaultDeliveryOption(Integer defaultDeliveryOption) {
        this.defaultDeliveryOption = defaultDeliveryOption;
    }

    public void setDeliveryOptions(List<DeliveryOption> deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }

    public void setSelectedOption(Integer selectedOption) {
        this.selectedOption = selectedOption;
    }

}
