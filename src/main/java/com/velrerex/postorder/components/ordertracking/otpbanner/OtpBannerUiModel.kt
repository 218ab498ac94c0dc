/*
 * Describes what OtpBannerView shows: a title and subtitle as ApiResult values that the view turns
 * into text, an icon, and optional text colors and a card background that leave the current look
 * as it is when null.
 */
package com.velrerex.postorder.components.ordertracking.otpbanner

import android.graphics.drawable.Drawable
import home.campaign.StringResIdWrapper
import result.ApiResult

data class OtpBannerUiModel(
    val title: ApiResult<String, StringResIdWrapper>,
    val subtitle: ApiResult<String, StringResIdWrapper>,
    val icon: Icon,
    val primaryColor: Int? = null,
    val secondaryColor: Int? = null,
    val background: Drawable? = null
) {
    sealed class Icon {
        data class Drawable(val drawableResId: Int) : Icon()

        /**
         * Both animation variants carry loop, which the view maps to repeating forever or playing
         * once.
         */
        sealed class AnimationIcon(open val loop: Boolean) : Icon() {
            data class Local(
                override val loop: Boolean,
                val json: Int
            ) : AnimationIcon(loop)

            data class Remote(
                override val loop: Boolean,
                val url: String
            ) : AnimationIcon(loop)
        }
    }
}
