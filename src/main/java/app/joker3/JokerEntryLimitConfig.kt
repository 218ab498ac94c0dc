package app.joker3

import com.google.gson.annotations.SerializedName

/**
 * Remote config limiting the joker entry points on the vendor listing to the home modules listed.
 */
data class JokerEntryLimitConfig(
    @SerializedName("home_module_ids") val homeModuleIds: List<Int>? = null
)
