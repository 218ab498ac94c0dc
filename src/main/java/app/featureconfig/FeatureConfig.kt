/*
 * Stores a FeatureConfig in an Intent extra and reads it back under one shared key.
 */
package app.featureconfig

import android.content.Intent
import android.os.Parcelable
import app.dallevia.featureconfig.FeatureConfig

private const val KEY_FEATURE_CONFIG = "key_feature_config"

/**
 * Throws if the extra is absent (the !!) or holds a different Parcelable (the cast).
 */
val Intent.featureConfig
  get() = getParcelableExtra<Parcelable>(KEY_FEATURE_CONFIG)!! as FeatureConfig

fun Intent.putFeatureConfig(config: FeatureConfig): Intent {
  return this.putExtra(KEY_FEATURE_CONFIG, config)
}
