/*
 * Enum of banner actions, each carrying its snake_case string value.
 */
package com.velrerex.net.rewards

enum class GameBannerAction(val value: String) {
    FIND_OUT_MORE("find_out_more"),
    ORDER_NOW("order_now");

}
