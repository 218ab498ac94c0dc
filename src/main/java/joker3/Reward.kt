/*
 * Sealed base of the reward kinds, such as HsPlusReward and JokerV2Reward.
 */
package joker3

sealed class Reward
