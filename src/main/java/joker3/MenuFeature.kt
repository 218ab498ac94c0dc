/*
 * One menu feature: its text value, type, optional argument and reward.
 */
package joker3

data class MenuFeature(
    val value: String,
    val type: MenuFeatureType,
    val arg: Any? = null,
    val reward : Reward? = null
) {

}
