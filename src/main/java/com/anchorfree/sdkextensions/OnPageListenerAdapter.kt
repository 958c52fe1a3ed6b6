/*
 * Gives ViewPager page-change callbacks empty defaults, so implementers override only the events
 * they need.
 */
package com.anchorfree.sdkextensions

import androidx.viewpager.widget.ViewPager

interface OnPageListenerAdapter : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

}
