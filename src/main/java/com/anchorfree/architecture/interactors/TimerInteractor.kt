package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.usecase.TimerUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class TimerInteractor @Inject constructor(
    timerUseCase: TimerUseCase
) {

    /**
     * Starts with an empty string so subscribers get a value before the first timer tick, and logs
     * each emitted value.
     */
    val timerStream: Observable<String> = timerUseCase.observeTimer()
        .startWithItem("")
        .doOnNext { Timber.d("On timer $it") }
}
