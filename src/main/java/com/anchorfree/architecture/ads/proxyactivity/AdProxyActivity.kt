/*
 * Shows an optional first layout, then the app-foreground ad, then an optional last layout, and
 * then closes every activity in this task's affinity. All settings come from the injected
 * AdProxyActivityConfigurations. Errors are logged and swallowed, so finishAffinity still runs
 * after a failure. The chain is held in disposables and is cleared in onDestroy.
 */
package com.anchorfree.architecture.ads.proxyactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.anchorfree.architecture.daemons.Ads
import com.anchorfree.architecture.rx.AppSchedulers
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class AdProxyActivity : AppCompatActivity() {

    @Inject
    lateinit var adProxyActivityConfigurations: AdProxyActivityConfigurations
    @Inject
    lateinit var ads: Ads
    @Inject
    lateinit var appSchedulers: AppSchedulers

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the chain is built, because the chain reads the lateinit
        // fields.
        AndroidInjection.inject(this)

        disposables.add(
            showLayout(adProxyActivityConfigurations.initialLayoutId, adProxyActivityConfigurations.initialDelay)
                .andThen(ads.showAppForegroundAd())
                .andThen(showLayout(adProxyActivityConfigurations.finalLayoutId, adProxyActivityConfigurations.finalDelay))
                .doOnError { e -> Timber.w("Foreground Ad Error: ${e.message}") }
                .onErrorComplete()
                .subscribeOn(appSchedulers.main())
                .observeOn(appSchedulers.main())
                .subscribe { finishAffinity() }
        )
    }

    override fun onDestroy() {
        // Clearing stops a chain that is still pending, so finishAffinity is not called after the
        // activity is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * A layoutId of 0 means there is no layout, so the step completes at once and skips its delay.
     */
    private fun showLayout(layoutId: Int, delay: Long): Completable =
        if (layoutId == 0) {
            Completable.complete()
        } else {
            // The content is set when the step is subscribed, and completion is held back by delay
            // ms, so the layout stays on screen that long before the next step starts.
            Completable.fromCallable { setContentView(layoutId) }
                .delay(delay, TimeUnit.MILLISECONDS, appSchedulers.main())
        }
}
