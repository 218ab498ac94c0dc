package app.synetor

import zj.c_2

/**
 * Every endpoint switch defaults to false, so an unset value leaves that endpoint off. Each var
 * carries a c_2 string such as "get cart".
 */
data class QcSuperGraphEndpointsState(
    @c_2("get cart") var getCartEnabled: Boolean = false,
    @c_2("post cart") var postCartEnabled: Boolean = false,
    @c_2("post product") var postProductEnabled: Boolean = false,
    @c_2("get campaigns") var getCampaignsEnabled: Boolean = false,
    @c_2("post components") var postComponentsEnabled: Boolean = false,
    @c_2("get campaigns/banners") var getBannersEnabled: Boolean = false,
    @c_2("post search") var postSearchEnabled: Boolean = false,
    @c_2("get product") var getProductEnabled: Boolean = false,
    @c_2("get categories") var getCategoriesEnabled: Boolean = false,
    @c_2("post autocomplete") var postAutoCompleteEnabled: Boolean = false,
    @c_2("get swimlanes") var getSwimlanesEnabled: Boolean = false,
)
