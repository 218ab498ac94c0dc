/*
 * Builds the intent that opens the pickup flow and reads its config back, both using the
 * "key_config" extra.
 */
package pickup2

import android.content.Context
import android.content.Intent
import app.dallevia.featureconfig.FeatureConfig
import com.velrerex.dallevia.feature.putFeatureConfig
import com.velrerex.dallevia.feature.pickup.map.view.PickupLocationSelectionActivity
import com.velrerex.dallevia.feature.pickup.search.view.LocationSearchActivity

object PickupIntentFactory {

	fun parseConfig(intent: Intent): PickupConfig {
		// The !! throws NullPointerException when the intent has no config under this key, so the
		// intent passed here should come from createIntent.
		return intent.getParcelableExtra<PickupConfig>("key_config")!!
	}

	fun createIntent(
		context: Context,
		config: PickupConfig,
		dalleviaFeatureConfig: FeatureConfig
	): Intent {
		// If searchFirst is true, the flow opens on location search. If it is false, it opens on
		// pickup location selection.
		val activityClass = if (config.searchFirst) {
			LocationSearchActivity::class.java
		} else {
			PickupLocationSelectionActivity::class.java
		}

		val intent = Intent(context, activityClass).putExtra("key_config", config)
		return intent.putFeatureConfig(dalleviaFeatureConfig)
	}
}
