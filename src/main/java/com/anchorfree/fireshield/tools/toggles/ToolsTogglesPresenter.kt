/*
 * Turns toggle UI events into writes to the tools storage and emits the stored toggle state back
 * as UI data. Writes and reads run as two merged streams, so the screen sees a change only once
 * storage reports it, not from the event itself.
 */
package com.anchorfree.fireshield.tools.toggles

import com.anchorfree.architecture.BasePresenter
import com.anchorfree.architecture.repositories.FireshieldToolsStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

internal class ToolsTogglesPresenter @Inject constructor(
    private val toolsStorage: FireshieldToolsStorage
) : BasePresenter<ToolsTogglesUiEvent, ToolsTogglesUiData>() {

    /**
     * The write runs lazily, only when the Completable is subscribed, so each event is applied as
     * flatMapCompletable subscribes to it.
     */
    private fun processUiEvent(uiEvent: ToolsTogglesUiEvent): Completable =
        Completable.fromAction {
            when (uiEvent) {
                is ToolsTogglesUiEvent.UpdateToggleState -> {
                    toolsStorage.setToggle(uiEvent.category, uiEvent.state)
                }
            }
        }

    /**
     * The event branch emits no items, only completion or an error, so every UiData comes from
     * observeToggles; an error from a write ends the merged stream.
     */
    override fun transform(upstream: Observable<ToolsTogglesUiEvent>): Observable<ToolsTogglesUiData> =
        upstream
            .flatMapCompletable { processUiEvent(it) }
            .toObservable<ToolsTogglesUiData>()
            .mergeWith(
                toolsStorage
                    .observeToggles()
                    .map {
                        ToolsTogglesUiData(
                            state = it
                        )
                    }
            )
}
