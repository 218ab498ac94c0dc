/*
 * A card row with an icon and two text lines, filled from XML attributes at construction or later
 * through its setters. The binding is declared before the init block, so the layout is already
 * inflated when applyStyle writes into it.
 */
package com.velrerex.android.web.v6.ui.components.newotp.otpinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velrerex.android.web.R
import app.databinding.OtpInfoViewBinding

class OtpInfoView @JvmOverloads constructor(context: Context, var attributeSet: AttributeSet? = null, defStyle:Int = 0): FrameLayout(context, attributeSet, defStyle){

    private val binding: OtpInfoViewBinding = OtpInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyStyle()
    }

    private fun applyStyle() {
        // Only views inflated from XML carry an attribute set; a view built in code applies
        // nothing here and keeps the layout's defaults.
        attributeSet?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.OtpInfoView)
            attributes.getString(R.styleable.OtpInfoView_otpFirstText)?.let {
                setFirstText(it)
            }
            attributes.getString(R.styleable.OtpInfoView_otpSecondText)?.let{
                setSecondText(it)
            }
            // -1 marks a missing otpIcon attribute, which leaves the layout's icon untouched.
            val iconResource = attributes.getResourceId(R.styleable.OtpInfoView_otpIcon, -1)
            if(iconResource != -1){
                setIconResource(iconResource)
            }

            // Recycled only after every attribute has been read, since the typed array cannot be
            // used afterwards.
            attributes.recycle()
        }
    }

    fun setFirstText(firstText: String){
        binding.firstText.text = firstText
        invalidate()
    }

    fun setSecondText(secondText: String){
        binding.secondText.text = secondText
    }

    fun setIconResource(icon: Int){
        binding.iconImage.setImageResource(icon)
    }
}
