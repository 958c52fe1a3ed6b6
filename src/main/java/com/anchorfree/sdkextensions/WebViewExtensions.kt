package com.anchorfree.sdkextensions

import android.webkit.WebView
import android.webkit.WebViewClient
import io.reactivex.rxjava3.core.Completable

/**
 * Completes once the WebView reports progress 100, either right away or after a later page finish.
 */
fun WebView.fullyLoadedCompletable(): Completable = Completable.create { emitter ->
    if (progress == 100) {
        emitter.onComplete()
        return@create
    }

    // Replaces any existing webViewClient. If a finish reports less than 100, the Completable
    // waits for the next finish.
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (progress == 100) {
                emitter.onComplete()
            }
        }
    }
}
