/*
 * Shows one banner image: bind stores the model, then loads its url through the shared ImageLoader
 * into the inflated image view, with a fixed banner drawable as the placeholder while the request
 * runs.
 */
package com.velrerex.android.web.v6.ui.components.newotp.banner

import com.velrerex.android.web.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ImageBinding
import com.velrerex.ixsavia.data.discovery.model.ImageUrl
import app.ui.util.ImageLoader

class CrossSellBannerView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Inflated with attachToParent true, so the layout becomes this frame's child as soon as the
     * view is constructed.
     */
    private val binding = ImageBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: ImageUrl? = null

    fun bind(uiModel: ImageUrl) {
        setViewModel(uiModel)
        bindImage(uiModel)
    }

    private fun bindImage(uiModel: ImageUrl) {
        loadImage(uiModel.url)
    }

    private fun loadImage(imageUrl: Any) {
        val requestBuilder = ImageLoader.getInstance().requestFor(context, imageUrl)
        requestBuilder.placeholder(R.drawable.ds_cross_sell_banner).into(binding.imageView)
    }

    private fun setViewModel(viewModel: ImageUrl) {
        this.viewModel = viewModel
    }
}
