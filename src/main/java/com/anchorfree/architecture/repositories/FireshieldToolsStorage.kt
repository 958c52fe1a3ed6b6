/*
 * Describes the persisted state of the protection tools: the blocking toggle for each category,
 * flags recording whether a blocking kind was ever enabled, last-viewed markers and a few timing
 * values. Toggle changes go through the enable, disable, set and reset calls and are read back as
 * streams, one per category or combined into ToolsTogglesState. Each last-viewed marker is both a
 * writable property and an observable stream.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

interface FireshieldToolsStorage {

    companion object {
        /**
         * A fallback instance: the toggle calls do nothing, and each observe call emits one false
         * or 0L value and then completes. The vars are plain fields, so a write is kept only in
         * this one object and never reaches any stream.
         */
        val EMPTY = object : FireshieldToolsStorage {

            override var updateRulesTimer: Long = 0
            override var websiteBlockingEverEnabled: Boolean = false
            override var trackerBlockingEverEnabled: Boolean = false

            override fun enableToggle(type: FireshieldCategoryContainer) = Unit
            override fun disableToggle(type: FireshieldCategoryContainer) = Unit
            override fun setToggle(type: FireshieldCategoryContainer, blocked: Boolean) = Unit
            override fun observeToggle(type: FireshieldCategoryContainer): Observable<Boolean> = Observable.just(false)
            override fun observeAnyBlockingToggle(): Observable<Boolean> = Observable.just(false)
            // ToolsTogglesState takes its arguments by position, five false flags and then 0L, so
            // any change to its constructor order must be carried over here.
            override fun observeToggles(): Observable<ToolsTogglesState> =
                Observable.just(ToolsTogglesState(false, false, false, false, false, 0L))
            override fun resetToggles() = Unit

            override fun observeTrackersLastViewed(): Observable<Long> = Observable.just(0L)
            override fun observeWebsitesLastViewed(): Observable<Long> = Observable.just(0L)
            override var trackersLastViewed: Long = 0L
            override var websitesLastViewed: Long = 0L

            override var wasRateUsShown: Boolean = false
            override var trackerBlockingOnTime: Long = 0L
        }
    }

    /**
     * These values have setters, so callers can write them directly without going through the
     * toggle methods.
     */
    var updateRulesTimer: Long
    var websiteBlockingEverEnabled: Boolean
    var trackerBlockingEverEnabled: Boolean
    var wasRateUsShown: Boolean
    var trackersLastViewed: Long
    var websitesLastViewed: Long
    var trackerBlockingOnTime: Long

    /**
     * enableToggle and disableToggle fix the state of one category, while setToggle takes it from
     * the blocked flag.
     */
    fun enableToggle(type: FireshieldCategoryContainer)
    fun disableToggle(type: FireshieldCategoryContainer)
    fun setToggle(type: FireshieldCategoryContainer, blocked: Boolean)
    fun resetToggles()
    fun observeToggle(type: FireshieldCategoryContainer): Observable<Boolean>
    /**
     * Emits one Boolean that stands for all categories, unlike observeToggle, which follows a
     * single category.
     */
    fun observeAnyBlockingToggle(): Observable<Boolean>
    fun observeToggles(): Observable<ToolsTogglesState>
    fun observeTrackersLastViewed(): Observable<Long>
    fun observeWebsitesLastViewed(): Observable<Long>

}
