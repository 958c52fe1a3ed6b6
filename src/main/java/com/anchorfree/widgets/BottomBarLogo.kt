/*
 * Builds a logo bar from a layout binding, then fills its background colour, image, two text lines
 * and shared text colour from the BottomBarLogo styled attributes. The binding property is
 * initialised before the init block runs, and the attribute reading depends on that order. The
 * TypedArray is recycled in finally even if applying an attribute throws.
 */
package com.anchorfree.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.anchorfree.sdkextensions.getColorCompat
import com.anchorfree.widgets.databinding.BottomBarLogoBinding

class BottomBarLogo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding: BottomBarLogoBinding = BottomBarLogoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarLogo, 0, 0)
        try {
            initView(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    private fun initView(typedArray: TypedArray) {

        // Attributes are read with getResourceId, so only resource references take effect. A
        // literal colour value in XML falls back to the default given here.
        binding.rootLayout.setBackgroundColor(
            resources.getColorCompat(
                typedArray.getResourceId(
                    R.styleable.BottomBarLogo_rootBackground,
                    android.R.color.holo_purple
                )
            )
        )

        binding.logo.setImageResource(
            typedArray.getResourceId(
                R.styleable.BottomBarLogo_imageLogoSrc,
                android.R.drawable.sym_def_app_icon
            )
        )

        // An absent text attribute yields id 0, and getText then returns the empty-string default
        // instead of throwing.
        binding.topText.text =
            resources.getText(typedArray.getResourceId(R.styleable.BottomBarLogo_textTop, 0), "")
        binding.bottomText.text =
            resources.getText(typedArray.getResourceId(R.styleable.BottomBarLogo_textBottom, 0), "")

        val color = resources.getColorCompat(
            typedArray.getResourceId(
                R.styleable.BottomBarLogo_textLogoColor,
                android.R.color.black
            )
        )

        binding.topText.setTextColor(color)
        binding.bottomText.setTextColor(color)
    }
}
