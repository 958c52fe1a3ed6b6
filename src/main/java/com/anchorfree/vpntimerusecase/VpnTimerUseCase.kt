/*
 * Turns the repository's VPN connection time stream into display text, formatting each value with
 * the timer formatter.
 */
package com.anchorfree.vpntimerusecase

import com.anchorfree.architecture.usecase.TimerUseCase
import com.anchorfree.textformatters.TimerFormatter
import com.anchorfree.vpnconnection.VpnConnectionTimeRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class VpnTimerUseCase @Inject constructor(
    private val vpnConnectionTimeRepository: VpnConnectionTimeRepository,
    private val timerFormatter: TimerFormatter
) : TimerUseCase {

    /**
     * Emits the formatter's empty text first, so subscribers get a value before the repository's
     * first time arrives.
     */
    override fun observeTimer(): Observable<String> =
        vpnConnectionTimeRepository.vpnConnectionTimeStream(1)
            .map { timerFormatter.formatTime(it) }
            .startWithItem(timerFormatter.empty)
}
