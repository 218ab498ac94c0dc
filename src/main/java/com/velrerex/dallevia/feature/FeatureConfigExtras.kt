package com.velrerex.dallevia.feature

import android.content.Intent
import app.dallevia.featureconfig.FeatureConfig

private const val KEY_FEATURE_CONFIG = "key_feature_config"

/**
 * The Dallevia screens hand their FeatureConfig from one to the next through this extra.
 */
fun Intent.putFeatureConfig(config: FeatureConfig): Intent = putExtra(KEY_FEATURE_CONFIG, config)

/**
 * Throws IllegalStateException when the intent was not built with putFeatureConfig.
 */
@Suppress("DEPRECATION")
fun Intent.getFeatureConfig(): FeatureConfig =
    checkNotNull(getParcelableExtra<FeatureConfig>(KEY_FEATURE_CONFIG)) { "Intent has no Dallevia feature config" }
