package app.synetor

import com.google.gson.annotations.SerializedName


/**
 * Every endpoint switch defaults to false, so an unset value leaves that endpoint off. Each var
 * carries a SerializedName string such as "get cart".
 */
data class QcSuperGraphEndpointsState(
    @SerializedName("get cart") var getCartEnabled: Boolean = false,
    @SerializedName("post cart") var postCartEnabled: Boolean = false,
    @SerializedName("post product") var postProductEnabled: Boolean = false,
    @SerializedName("get campaigns") var getCampaignsEnabled: Boolean = false,
    @SerializedName("post components") var postComponentsEnabled: Boolean = false,
    @SerializedName("get campaigns/banners") var getBannersEnabled: Boolean = false,
    @SerializedName("post search") var postSearchEnabled: Boolean = false,
    @SerializedName("get product") var getProductEnabled: Boolean = false,
    @SerializedName("get categories") var getCategoriesEnabled: Boolean = false,
    @SerializedName("post autocomplete") var postAutoCompleteEnabled: Boolean = false,
    @SerializedName("get swimlanes") var getSwimlanesEnabled: Boolean = false,
)
