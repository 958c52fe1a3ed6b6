/*
 * Tracks whether the authorization flow was shown, with streams of that flag and of whether to
 * show it, and a Completable that marks it shown.
 */
package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface AuthorizationShowUseCase {
    fun isAuthorizationFlowShownStream(): Observable<Boolean>
    fun setAuthorizationFlowShown(): Completable
    fun shouldShowAuthorizationStream(): Observable<Boolean>
}
