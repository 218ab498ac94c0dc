/*
 * Success state carrying the feature configuration built from remote flags.
 */
package app.dallevia.featureconfig

class ConfigLoadedState(val featureConfig: FeatureConfig) : FeeDisplayStyle()
