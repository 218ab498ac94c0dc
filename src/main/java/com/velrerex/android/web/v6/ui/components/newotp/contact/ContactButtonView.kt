package com.velrerex.android.web.v6.ui.components.newotp.contact

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.ImageUrl
import com.bumptech.glide.Glide

/**
 * The order tracking screen's button for contacting the rider, showing the image the order's
 * contact option comes with (loaded from its URL).
 */
class ContactButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle) {

    fun setImage(image: ImageUrl) {
        Glide.with(this).load(image.getImageUrl()).into(this)
    }
}
