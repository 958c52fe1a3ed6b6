/*
 * Wraps a Flowable stream that emits lists of blacklist entry sources.
 */
package com.anchorfree.architecture.data

import io.reactivex.rxjava3.core.Flowable

data class SafeBrowsingSource(
    val resource: Flowable<List<BlacklistEntrySource>>
)
