package app.rewards

import rewards.RewardsRepository as RewardsSdkRepository

/**
 * The grocery screens' entry to rewards: "how it works" steps and the discount that applies at a
 * branch, read through the rewards SDK repository.
 */
class RewardsUseCase(network: RewardsSdkRepository) : rewards2.RewardsRepository(network)
