/*
 * Turns share clicks from the profile screen into share-chooser launches through ActionLauncher.
 * Events passed to accept are acted on only while shareEvents is subscribed, because the publish
 * relay does not keep them.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.interactors.uievents.ProfileUiEvent
import com.anchorfree.architecture.launchers.ActionLauncher
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class AppLaunchInteractor @Inject constructor(
    private val actionLauncher: ActionLauncher
) {

    private val upstream = PublishRelay.create<ProfileUiEvent>()

    val shareEvents: Completable = upstream
        .ofType(ProfileUiEvent.ShareClickedUiEvent::class.java)
        .flatMapCompletable { launchShareChooser(it) }

    private fun launchShareChooser(event: ProfileUiEvent.ShareClickedUiEvent): Completable {
        // onErrorComplete swallows a failed launch, so one failure does not end shareEvents for
        // later clicks.
        return Completable.fromCallable { actionLauncher.launchShareChooser(event.subject, event.body, event.chooserTitle) }
            .onErrorComplete()
    }

    fun accept(uiEvent: ProfileUiEvent) {
        upstream.accept(uiEvent)
    }
}
