/*
 * Builds map marker icons from an inflated layout or a vector resource by delegating to the shared
 * MarkerIcons.factory, then wraps each result in a MarkerTag. The companion holds no state, so
 * both methods are called without an instance.
 */
package app.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.map.google.MarkerIcons
import map.marker.MarkerTag

class MarkerIconFactory {
    companion object {

        fun fromLayout(
            layoutInflater: LayoutInflater,
            layoutResId: Int,
            bindView: (View) -> Unit
        ): map.marker.MarkerTag {
            return MarkerIcons.factory.fromLayout(layoutInflater, layoutResId, bindView).let {
                MarkerTag(it)
            }
        }

        fun fromVectorResource(
            context: Context,
            vectorResId: Int
        ): map.marker.MarkerTag {
            return MarkerIcons.factory.fromVectorResource(context, vectorResId).let(::MarkerTag)
        }
    }
}
