/*
 * Sealed set of animation states, where each state is a singleton object that fixes two flags:
 * whether the animation may be interrupted and whether it runs full screen.
 */
package com.anchorfree.architecture.interactors.uievents

import java.io.Serializable

sealed class AnimationData constructor(
    val interruptable: Boolean = false,
    val inFullScreen: Boolean = false
) : Serializable {

    override fun toString(): String {
        // Uses the runtime class name, so ProgressAnimation prints as "ProgressAnimation,
        // interruptable = true, inFullScreen = true".
        return "${javaClass.simpleName}, interruptable = $interruptable, inFullScreen = $inFullScreen"
    }

    object InitializationAnimation : AnimationData()

    object OffAnimation : AnimationData(interruptable = true)

    object ConnectedAnimation : AnimationData(interruptable = true)

    /**
     * Like every other X-to-Y transition object here, this one keeps interruptable false, while
     * steady states such as OffAnimation set it true.
     */
    object OffToProgressAnimation : AnimationData(inFullScreen = true)

    object ProgressAnimation : AnimationData(interruptable = true, inFullScreen = true)

    object ErrorAnimation : AnimationData(interruptable = true, inFullScreen = true)

    object ProgressToErrorAnimation : AnimationData(inFullScreen = true)

    object DisconnectingAnimation : AnimationData(interruptable = true, inFullScreen = true)

    object DisconnectingToOffAnimation : AnimationData()

    object ErrorToOffAnimation : AnimationData(inFullScreen = true)

    object ProgressToConnectedAnimation : AnimationData(inFullScreen = true)

    object PausedAnimation : AnimationData(interruptable = true, inFullScreen = true)
}
