/*
 * Drives the VPN dashboard screen: it renders each VitDashboardData emission from the screen's
 * view model as traffic counters, a session timer, a status label, an upgrade button and a connect
 * button that animates between idle, progress and connected layouts. Each emission passes through
 * the traffic, connection and home handlers in that order and is then kept in lastData, so every
 * handler can compare against the previous emission and redraw or animate only what changed.
 * Connection errors appear as a snackbar or a permission dialog, and the dialog callbacks report
 * dismissal back to the view model. Animation transitions report completion with AnimationFinished
 * events.
 */
package com.anchorfree.vpnintouch.screens.dashboard

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anchorfree.animations.Animators
import com.anchorfree.animations.animateAlpha
import com.anchorfree.animations.hide
import com.anchorfree.animations.onEnd
import com.anchorfree.animations.sequentially
import com.anchorfree.animations.show
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.architecture.interactors.uievents.AnimationData.ConnectedAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.DisconnectingAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.DisconnectingToOffAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.ErrorAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.ErrorToOffAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.InitializationAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.OffAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.OffToProgressAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.PausedAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.ProgressAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.ProgressToConnectedAnimation
import com.anchorfree.architecture.interactors.uievents.AnimationData.ProgressToErrorAnimation
import com.anchorfree.architecture.interactors.uievents.ConnectionUiData
import com.anchorfree.architecture.interactors.uievents.ConnectionUiEvent
import com.anchorfree.conductor.dialog.DialogControllerListener
import com.anchorfree.conductor.dialog.DialogViewExtras
import com.anchorfree.conductor.dialog.DialogViewFragment
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.navigation.PublicEventViewModel
import com.anchorfree.sdkextensions.makeUnderlinesWebLinks
import com.anchorfree.sdkextensions.openSettings
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiClickEvent
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenDashboardBinding
import com.anchorfree.vpnintouch.mapVpnException
import com.anchorfree.vpnintouch.screens.barchart.BarChartView
import com.anchorfree.vpnintouch.screens.snack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unified.vpn.sdk.ConnectionCancelledException
import unified.vpn.sdk.KeyValueStorage
import unified.vpn.sdk.VpnException
import unified.vpn.sdk.VpnPermissionDeniedException

/**
 * Fragment that owns the dashboard binding and also acts as the listener for the permission
 * dialogs it opens, dispatching their button presses by dialog tag.
 */
@AndroidEntryPoint
class DashboardView :
    Hilt_DashboardView<ScreenDashboardBinding>(),
    DialogControllerListener {

    @Inject
    lateinit var keyValueStorage: KeyValueStorage

    @Inject
    internal lateinit var ucr: Ucr

    /**
     * Previous emission from the view model. Every change check compares against it. It is null
     * before the first emission and after the view is destroyed, and that null is what makes
     * processConnectionData lay the view out without animation.
     */
    private var lastData: VitDashboardData? = null
    private val vitDashboardViewModel: VitDashboardViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val publicEventViewModel: PublicEventViewModel by activityViewModels()
    /**
     * Pixel sizes of the connect button read from dimension resources in onViewCreated. They serve
     * as the start and end sizes of the shrink and expand animations.
     */
    private var connectVpnBtnWidth: Int = 0
    private var connectVpnBtnHeight: Int = 0
    /**
     * Background of the connect button. Its transition is started, reversed or reset so the
     * button's look follows the idle and progress states.
     */
    private var connectBtnBackDrawable: TransitionDrawable? = null
    /**
     * Animator started through startAnimator. It is cancelled whenever the view snaps to a state
     * or is destroyed, so a stale transition cannot keep changing views afterwards.
     */
    private var runningAnimator: Animator? = null
    /**
     * In-memory copy of the persisted terms flag. It is set on the first connect click so the
     * terms text is hidden and the flag is written only once.
     */
    private var termsAccepted = false
    /**
     * Set while an error snackbar or permission dialog is showing, which stops handleError from
     * stacking another one on every emission. Each dismissal path clears it.
     */
    private var errorIsDisplayed = false

    /**
     * Order matters here: sizes and the background drawable must be read before the observer is
     * registered, because the first emission immediately calls setUpView and the animators.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the persisted terms flag before the first click can change it, so the terms text
        // starts in the right state.
        termsAccepted = termsAccepted()
        setUpTermsVisibility(termsAccepted)
        connectVpnBtnWidth = view.resources.getDimensionPixelOffset(R.dimen.btn_width_connect)
        connectVpnBtnHeight = view.resources.getDimensionPixelOffset(R.dimen.btn_height_connect)
        binding.apply {
            // Disconnect tells both the activity-scoped event model and the screen's view model,
            // and clears any snackbar so a stale error does not outlive the session.
            controlsContainer.disconnectVpnBtn.setSmartClickListener {
                publicEventViewModel.uiEvent(ConnectionUiEvent.DisconnectByUserClickUiEvent)
                vitDashboardViewModel.uiEvent(
                    ConnectionUiEvent.DisconnectVpnClickedUiEvent(screenName, "btn_connect", "m_ui")
                )
                hideSnackbar()
                errorIsDisplayed = false
            }
            // Registers the cancel listener once here; setUpProgressState registers it again when
            // the view snaps into progress.
            enableCancelClick()
            // Assumes the layout gives the connect button a TransitionDrawable background; any
            // other drawable makes this cast throw.
            connectBtnBackDrawable = (connectVpnBtn.background as TransitionDrawable)

            btnUpgradeAccount.setSmartClickListener {
                navigationViewModel.uiEvent(
                    NavigateUiEvent.NavigateEvent(R.id.purchaseView)
                )
                ucr.trackEvent(
                    buildUiClickEvent(screenName, "btn_upgrade")
                )
            }

            // Fade in and out, so connectionStatus.setText crossfades the status label instead of
            // swapping it abruptly.
            setUpTextSwitcher(view.context, connectionStatus)

            // Puts a fresh BarChartView into its container each time the view is created.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.barChartControllerContainer,
                    BarChartView()
                )
                .commit()
        }

        // Observed with the view lifecycle owner, so emissions stop when the view is destroyed and
        // start again from lastData == null when it is recreated.
        vitDashboardViewModel.data.observe(viewLifecycleOwner) { data ->
            Timber.tag("viewModelDebugVit").d("vitViewModelData =>$data")
            processTrafficData(data)
            processConnectionData(data)
            processHomeData(data)
            // Must stay last: the three handlers above read lastData as the previous emission, and
            // updating it earlier would make every comparison equal and suppress all updates.
            lastData = data
        }
    }

    /**
     * Cancels the running transition and forgets the last emission so the next view instance
     * rebuilds its state from scratch.
     */
    override fun onDestroyView() {
        runningAnimator?.cancel()
        runningAnimator = null
        lastData = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        lastData = null
    }

    /**
     * Elite users never see the upgrade button; the check runs on every emission.
     */
    private fun processHomeData(data: VitDashboardData) {
        binding.apply {
            btnUpgradeAccount.isVisible = !data.user.isElite
        }
    }

    /**
     * Formats the counters and availability line only when the traffic object differs from the
     * last one, and updates the timer text only when its string changes. A first emission always
     * passes both checks because lastData is null.
     */
    private fun processTrafficData(data: VitDashboardData) {
        binding.apply {
            val trafficLast = lastData?.uiData?.traffic
            // Because remainingTrafficView is reached only through this branch, a change in elite
            // status or VPN state alone does not re-evaluate the availability line until the
            // traffic value changes too.
            if (trafficLast != data.uiData.traffic) {
                with(data.uiData.traffic) {
                    controlsContainer.titleRx.text = formatTrafficString(resources, rx)
                    controlsContainer.titleTx.text = formatTrafficString(resources, tx)
                }
                remainingTrafficView(data)
            }

            Timber.d("On time lastData?.time=${lastData?.uiData?.time}")
            Timber.d("On time time=${data.uiData.time}")
            // For example, a timer at "00:01:05" that is emitted twice in a row is written only
            // once.
            if (lastData?.uiData?.time != data.uiData.time) {
                Timber.d("On time lastData?.time != time is true")
                controlsContainer.timer.text = data.uiData.time
            }
        }
    }

    /**
     * Shows "remaining of limit" text only for non-elite users with a limited plan, both values
     * non-empty, and the VPN not in CONNECTING.
     */
    private fun remainingTrafficView(data: VitDashboardData) {
        binding.apply {
            // All five conditions must hold. For instance, an elite user with non-empty remaining
            // and limit values still falls through to the else branch.
            if (validBytesFromString(data.uiData.traffic.remaining) &&
                validBytesFromString(data.uiData.traffic.limit) && !data.user.isElite &&
                !data.uiData.traffic.unlimited && data.connection.vpnState != VpnState.CONNECTING
            ) {
                titleAvailableTraffic.isVisible = true
                titleAvailableTraffic.text = resources.getString(
                    R.string.available_traffic,
                    data.uiData.traffic.remaining,
                    data.uiData.traffic.limit
                )
            } else {
                // Invisible rather than gone, so the line keeps its layout space and nearby views
                // do not shift when it toggles.
                titleAvailableTraffic.isInvisible = true
            }
        }
    }

    /**
     * Only the empty string counts as invalid; any other text, including whitespace, passes.
     */
    private fun validBytesFromString(traffic: String): Boolean {
        return traffic != ""
    }

    /**
     * Snaps the layout on the first emission, updates the status text on a state change and starts
     * a transition on an animation change. Error and network handling run on every emission.
     */
    private fun processConnectionData(data: VitDashboardData) {
        binding.apply {
            // First emission after view creation: jump straight to the layout for the current
            // state, because there is no earlier state to animate from.
            if (lastData == null) {
                setUpView(data.vpnState)
            }

            Timber.d("newData=> $data")
            Timber.d("animationData=> ${data.connection.animationData}")
            // The text switcher crossfades only on a real state change; repeated emissions with
            // the same state leave the label untouched.
            if (lastData?.vpnState != data.vpnState) {
                connectionStatus.setText(stateText(data.vpnState))
            }

            // Transitions are keyed on animationData rather than vpnState, so the same state can
            // drive different animations depending on where it came from.
            if (lastData?.connection?.animationData != data.connection.animationData) {
                playAnimations(data.connection.animationData)
            }

            // Runs on every emission; errorIsDisplayed is what keeps an already shown error from
            // being shown again.
            handleError(data.connection)
            handleNetworkState(data.uiData.isOnline)
        }
    }

    /**
     * Picks a transition from the new animation value, often qualified by the previous one held in
     * lastData. Branches with nothing to animate either send AnimationFinished at once or do
     * nothing.
     */
    private fun playAnimations(animationData: AnimationData) {
        when (animationData) {
            // Nothing to animate on initialization, so completion is reported immediately and the
            // view model is not left waiting.
            InitializationAnimation -> {
                vitDashboardViewModel.uiEvent(ConnectionUiEvent.AnimationFinished)
            }

            OffAnimation -> {
                setUpIdleState()
            }

            ConnectedAnimation -> {
                // Reaching Connected straight after DisconnectingToOff is skipped, so the
                // connect-to-off sequence already running is not interrupted by a jump to the
                // connected layout.
                if (lastData?.connection?.animationData == DisconnectingToOffAnimation) {
                    return
                }
                setUpConnectedState()
            }

            OffToProgressAnimation -> {
                animateFromIdleToProgress()
            }

            // These states reuse the progress layout. Only leaving Connected needs the
            // collapse-and-progress animation; from any other previous state the layout is left as
            // is.
            ProgressAnimation, PausedAnimation, ErrorAnimation -> {
                if (lastData?.connection?.animationData == ConnectedAnimation) {
                    animateFromConnectedToProgress()
                }
            }

            ProgressToErrorAnimation -> {
                animateFromProgressToIdle()
            }

            // Disconnecting from progress or paused needs no visual change, so completion is
            // reported at once. From other states nothing is sent here.
            DisconnectingAnimation -> {
                if (lastData?.connection?.animationData == PausedAnimation ||
                    lastData?.connection?.animationData == ProgressAnimation
                ) {
                    vitDashboardViewModel.uiEvent(ConnectionUiEvent.AnimationFinished)
                }
            }

            // Coming from a progress-like state, the button only has to expand back to idle.
            // Coming from anything else, for example Connected, the traffic content is hidden
            // first through animateFromConnectedToOff.
            DisconnectingToOffAnimation -> {
                if (lastData?.connection?.animationData == PausedAnimation ||
                    lastData?.connection?.animationData == ProgressAnimation ||
                    lastData?.connection?.animationData == DisconnectingAnimation
                ) {
                    animateFromProgressToIdle()
                } else {
                    animateFromConnectedToOff()
                }
            }

            ProgressToConnectedAnimation -> {
                animateFromProgressToConnected()
            }

            // Error-to-off uses the same expand-back-to-idle animation as progress-to-error.
            ErrorToOffAnimation -> {
                animateFromProgressToIdle()
            }
        }
    }

    /**
     * Hides the traffic controls, then brings back the round button and progress bar. When that
     * sequence ends it chains into animateFromDisconnectingToOff, which expands the button to idle
     * and reports completion.
     */
    private fun animateFromConnectedToOff() {
        binding.apply {
            val hideAnimator = hideContent()
            val connectBtnHeight = resources.getDimensionPixelSize(R.dimen.btn_height_connect)
            connectVpnBtn.isVisible = true
            val showAnimation = Animators.together(
                Animators.size(
                    connectVpnBtn,
                    0,
                    0,
                    connectBtnHeight,
                    connectBtnHeight
                ),
                Animators.show(progressBar)
            ).also { animatorSet -> animatorSet.duration = ANIMATION_DURATION }
            startAnimator(
                Animators.sequentially(hideAnimator, showAnimation).onEnd {
                    animateFromDisconnectingToOff()
                }
            )
        }
    }

    /**
     * Fades out the disconnect button and the traffic figures, dims the controls container to
     * TRAFFIC_UI_ALPHA and scales it to TRAFFIC_UI_SCALE, and hides the timer, all over
     * ANIMATION_DURATION. The "scale" property is resolved by name, so the container's root view
     * must expose a float setScale setter.
     */
    private fun hideContent(): Animator {
        binding.apply {
            return Animators.together(
                controlsContainer.disconnectVpnBtn.hide(),
                controlsContainer.outgoing.hide(),
                controlsContainer.incoming.hide(),
                controlsContainer.root.animateAlpha(1f, TRAFFIC_UI_ALPHA),
                ObjectAnimator.ofFloat(controlsContainer.root, "scale", 1f, TRAFFIC_UI_SCALE),
                Animators.hide(controlsContainer.timerContainer)
            ).also { animatorSet ->
                animatorSet.duration = ANIMATION_DURATION
            }
        }
    }

    /**
     * Snaps to the progress layout first, which also cancels any running animator, and then
     * animates the traffic content away and the round progress button in, ending with the cancel
     * button shown.
     */
    private fun animateFromConnectedToProgress() {
        binding.apply {
            setUpView(VpnState.CONNECTING)
            val hideAnimation = hideContent()

            // A duration of 0 jumps the background straight to its second layer, matching what
            // setUpProgressState does.
            connectBtnBackDrawable?.startTransition(0)

            val connectBtnHeight = connectVpnBtn.resources.getDimensionPixelSize(R.dimen.btn_height_connect)
            connectVpnBtn.isVisible = true

            val progressAnimator = Animators.together(
                Animators.size(
                    connectVpnBtn,
                    0,
                    0,
                    connectBtnHeight,
                    connectBtnHeight
                ),
                Animators.show(progressBar)
            ).also { animatorSet -> animatorSet.duration = ANIMATION_DURATION }

            // The steps run one after another: hide the content, show the progress button, then
            // show cancel. This path sends no AnimationFinished.
            startAnimator(Animators.sequentially(hideAnimation, progressAnimator, btnCancel.show()))
        }
    }

    /**
     * Pops the completion icon over the progress bar, then collapses the icon and the button after
     * a delay of one ANIMATION_DURATION, then brings back the traffic content and finally the
     * disconnect button. AnimationFinished is sent once the whole chain ends.
     */
    private fun animateFromProgressToConnected() {
        binding.apply {
            val iconAnimation = Animators.together(
                Animators.scale(iconComplete, 0f, 1.2f, 1.0f),
                Animators.crossFade(progressBar, iconComplete)
            ).also { animatorSet -> animatorSet.duration = ANIMATION_DURATION }

            // This set's own duration is not set here, but its startDelay holds the completion
            // icon on screen for one ANIMATION_DURATION before it shrinks away.
            val minimizeAnimation = Animators.together(
                Animators.hideAndGone(iconComplete),
                Animators.scale(iconComplete, 1f, 0f),
                Animators.size(
                    connectVpnBtn,
                    connectVpnBtnHeight,
                    connectVpnBtnHeight,
                    0,
                    0
                )
            ).also { animatorSet ->
                animatorSet.startDelay = ANIMATION_DURATION
            }

            val showCircleCheckAndTraffic = showContentAnimator()
                .also { animatorSet -> animatorSet.duration = ANIMATION_DURATION }

            // The cancel button is hidden at the same time as the icon pops, so it cannot be
            // pressed once the connection has succeeded.
            val animation = Animators.sequentially(
                Animators.together(iconAnimation, btnCancel.hide()),
                minimizeAnimation,
                showCircleCheckAndTraffic,
                controlsContainer.disconnectVpnBtn.show()
            )
            animation.onEnd {
                vitDashboardViewModel.uiEvent(ConnectionUiEvent.AnimationFinished)
            }
            startAnimator(animation)
        }
    }

    /**
     * Mirror of hideContent: the container animates from TRAFFIC_UI_ALPHA and TRAFFIC_UI_SCALE
     * back to 1. The caller sets the duration.
     */
    private fun showContentAnimator(): Animator {
        binding.apply {
            return Animators.together(
                Animators.show(controlsContainer.outgoing),
                Animators.show(controlsContainer.incoming),
                ObjectAnimator.ofFloat(
                    controlsContainer.root,
                    View.ALPHA,
                    TRAFFIC_UI_ALPHA,
                    1f
                ),
                ObjectAnimator.ofFloat(
                    controlsContainer.root,
                    "scale",
                    TRAFFIC_UI_SCALE,
                    1f
                ),
                Animators.show(controlsContainer.timerContainer)
            )
        }
    }

    /**
     * Disables the connect button so a second tap cannot send another connect during the
     * transition. It is re-enabled only when an idle animation ends or setUpIdleState runs.
     */
    private fun animateFromIdleToProgress() {
        binding.apply {
            connectVpnBtn.isEnabled = false

            val removeRippleAnimation = Animators.hideAndGone(connectVpnBtnRipple)
            removeRippleAnimation.duration = ANIMATION_DURATION
            val shrinkAnimation = Animators.together(
                Animators.size(
                    connectVpnBtn,
                    connectVpnBtnWidth,
                    connectVpnBtnHeight,
                    connectVpnBtnHeight,
                    connectVpnBtnHeight
                ),
                Animators.crossFade(titleConnect, progressBar),
                btnCancel.show()
            ).also {
                it.duration = ANIMATION_DURATION
            }

            // The background transition starts only after the ripple has faded. Both last
            // ANIMATION_DURATION, so the background change overlaps the shrink step that follows.
            removeRippleAnimation.onEnd {
                connectBtnBackDrawable?.startTransition(ANIMATION_DURATION.toInt())
                connectVpnBtnRipple.stopRipple()
            }
            // Ripple removal first, then the shrink, progress crossfade and cancel button
            // together, so the whole sequence lasts about twice ANIMATION_DURATION.
            val animation = removeRippleAnimation.sequentially(shrinkAnimation)

            animation.onEnd {
                vitDashboardViewModel.uiEvent(ConnectionUiEvent.AnimationFinished)
            }
            startAnimator(animation)
        }
    }

    /**
     * Reverses the background, expands the round button back to full width while the progress bar
     * crossfades to the title, then shows the ripple and hides cancel.
     */
    private fun animateFromProgressToIdle() {
        binding.apply {
            // Reversed at the start so the background change runs alongside the expansion.
            connectBtnBackDrawable?.reverseTransition(ANIMATION_DURATION.toInt())

            val expandAnimation = Animators.together(
                Animators.size(
                    connectVpnBtn,
                    connectVpnBtnHeight,
                    connectVpnBtnHeight,
                    connectVpnBtnWidth,
                    connectVpnBtnHeight
                ),
                Animators.crossFade(progressBar, titleConnect)
            )
            val animation = Animators.sequentially(
                expandAnimation,
                connectVpnBtnRipple.show(),
                btnCancel.hide()
            )

            // Re-enables the button, reports completion and restarts the ripple, then resets the
            // drawable so the next startTransition begins from its first layer.
            animation.onEnd {
                connectVpnBtn.isEnabled = true
                vitDashboardViewModel.uiEvent(ConnectionUiEvent.AnimationFinished)
                connectVpnBtnRipple.startRippleAnimation()
                connectBtnBackDrawable?.resetTransition()
            }
            startAnimator(animation)
        }
    }

    /**
     * Same expand sequence as animateFromProgressToIdle. It differs in its end callback, which
     * also makes the connect button visible in case the connected layout left it hidden, and which
     * does not reset the background drawable.
     */
    private fun animateFromDisconnectingToOff() {
        binding.apply {
            connectBtnBackDrawable?.reverseTransition(ANIMATION_DURATION.toInt())

            val expandAnimation = Animators.together(
                Animators.size(
                    connectVpnBtn,
                    connectVpnBtnHeight,
                    connectVpnBtnHeight,
                    connectVpnBtnWidth,
                    connectVpnBtnHeight
                ),
                Animators.crossFade(progressBar, titleConnect)
            )
            val animation = Animators.sequentially(
                expandAnimation,
                connectVpnBtnRipple.show(),
                btnCancel.hide()
            )

            // Completion is reported after the button is re-enabled, so the view model is told
            // only once the button can be used again.
            animation.onEnd {
                connectVpnBtn.isEnabled = true
                connectVpnBtnRipple.startRippleAnimation()
                connectVpnBtn.isVisible = true
                vitDashboardViewModel.uiEvent(ConnectionUiEvent.AnimationFinished)
            }
            startAnimator(animation)
        }
    }

    /**
     * Applied instantly, with no animation: traffic controls at full opacity, disconnect visible,
     * connect button sized to zero, progress and cancel removed.
     */
    private fun setUpConnectedState() {
        binding.apply {
            titleConnect.isGone = true
            controlsContainer.timerContainer.apply {
                alpha = 1f
                isVisible = true
            }
            connectVpnBtnRipple.stopRipple()
            controlsContainer.root.restore()
            controlsContainer.root.alpha = 1.0f
            // Zero height and width hide the connect button without changing its visibility, so
            // the size animators can later grow it back from zero.
            setStartVpnButtonSizeInstantly(0, 0)

            controlsContainer.disconnectVpnBtn.apply {
                isVisible = true
                alpha = 1.0f
            }
            progressBar.isGone = true
            btnCancel.isGone = true
        }
    }

    /**
     * Instant progress layout: the traffic controls are dimmed and scaled up with their figures
     * hidden, the connect button becomes a square of connectVpnBtnHeight on each side with the
     * progress bar inside, and cancel is shown.
     */
    private fun setUpProgressState() {
        binding.apply {
            controlsContainer.root.setScale(TRAFFIC_UI_SCALE)
            controlsContainer.root.alpha = TRAFFIC_UI_ALPHA

            controlsContainer.disconnectVpnBtn.isGone = true
            controlsContainer.disconnectVpnBtn.alpha = 1f

            controlsContainer.incoming.isInvisible = true
            controlsContainer.outgoing.isInvisible = true

            controlsContainer.timerContainer.isGone = true
            btnCancel.isVisible = true
            enableCancelClick()

            connectVpnBtn.isVisible = true
            connectVpnBtnRipple.stopRipple()
            connectVpnBtnRipple.isGone = true
            progressBar.isVisible = true
            // Jumps the background to its second layer at once, the same end state
            // animateFromIdleToProgress reaches over time.
            connectBtnBackDrawable?.startTransition(0)
            setStartVpnButtonSizeInstantly(connectVpnBtnHeight, connectVpnBtnHeight)
            titleConnect.isGone = true
        }
    }

    /**
     * Instant idle layout: dimmed traffic controls, a full-size enabled connect button with its
     * ripple running, and a connect click listener that also records acceptance of the terms.
     */
    private fun setUpIdleState() {
        binding.apply {
            controlsContainer.root.setScale(TRAFFIC_UI_SCALE)
            connectBtnBackDrawable?.resetTransition()
            controlsContainer.root.alpha = TRAFFIC_UI_ALPHA

            controlsContainer.disconnectVpnBtn.isGone = true
            controlsContainer.incoming.isInvisible = true
            controlsContainer.outgoing.isInvisible = true
            controlsContainer.timerContainer.isGone = true

            connectVpnBtn.isVisible = true
            connectVpnBtn.isEnabled = true

            btnCancel.isGone = true

            // The parameter order is height, then width, so this gives the button its full
            // resource width and height.
            setStartVpnButtonSizeInstantly(connectVpnBtnHeight, connectVpnBtnWidth)

            connectVpnBtnRipple.startRippleAnimation()
            connectVpnBtnRipple.isVisible = true
            progressBar.isGone = true
            titleConnect.isVisible = true

            // The listener is set again on each entry to the idle layout. Each set replaces the
            // previous one, so a click still sends a single connect event.
            connectVpnBtn.setSmartClickListener {
                // The first connect click counts as accepting the terms: it writes 1 to storage,
                // updates the in-memory flag and hides the terms text before the connect event is
                // sent.
                if (!termsAccepted) {
                    keyValueStorage.edit().putLong(VPN_IN_TOUCH_TERMS_ACCEPTED, 1L).apply()
                    termsAccepted = true
                    setUpTermsVisibility(termsAccepted)
                }
                vitDashboardViewModel.uiEvent(
                    ConnectionUiEvent.ConnectVpnClickedUiEvent(
                        screenName,
                        "btn_connect",
                        "m_ui"
                    )
                )
            }
        }
    }

    /**
     * Writes the layout parameters directly and requests a layout, for jumps to a state without
     * animation. Note that height comes before width.
     */
    private fun setStartVpnButtonSizeInstantly(height: Int, width: Int) {
        binding.apply {
            val connectVpnParams = connectVpnBtn.layoutParams
            connectVpnParams.height = height
            connectVpnParams.width = width
            connectVpnBtn.requestLayout()
        }
    }

    /**
     * Uses the platform's standard fade animations.
     */
    private fun setUpTextSwitcher(context: Context, textSwitcher: TextSwitcher) {
        textSwitcher.apply {
            setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
            setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out))
        }
    }

    /**
     * Maps a VPN state to one of the three instant layouts after cancelling any running
     * transition, so an animator in flight cannot overwrite the snapped layout.
     */
    private fun setUpView(state: VpnState) {
        runningAnimator?.cancel()
        runningAnimator = null
        binding.controlsContainer.root.isVisible = true
        binding.frameLayout.isVisible = true
        when (state) {
            VpnState.CONNECTED -> {
                setUpConnectedState()
            }

            // Paused and disconnecting share the progress layout with connecting, so all four
            // states show the round progress button.
            VpnState.CONNECTING, VpnState.RECONNECTING, VpnState.PAUSED, VpnState.DISCONNECTING -> {
                setUpProgressState()
            }

            VpnState.IDLE, VpnState.ERROR -> {
                setUpIdleState()
            }

            else -> {
                // do nothing.
            }
        }
    }

    /**
     * Paused counts as connecting for the label. Every other state outside the ones listed,
     * disconnecting and error included, reads as disconnected.
     */
    private fun stateText(state: VpnState): String {
        return when (state) {
            VpnState.CONNECTED -> getString(R.string.connected)
            VpnState.CONNECTING, VpnState.RECONNECTING, VpnState.PAUSED -> getString(R.string.connecting)
            else -> getString(R.string.disconnected)
        }
    }

    /**
     * Cancel on the three-button permission dialog. It closes the error and tells the view model
     * it was dismissed.
     */
    override fun onNeutralCtaClicked(dialogTag: String) {
        when (dialogTag) {
            "dlg_vpn_permission_denied" -> {
                ucr.trackEvent(buildUiClickEvent(dialogTag, "btn_cancel"))
                errorIsDisplayed = false
                vitDashboardViewModel.uiEvent(ConnectionUiEvent.ErrorMessageDismissed)
            }
            else -> {}
        }
    }

    /**
     * Positive button: on the three-button dialog it opens the overlay-permission settings screen;
     * on the two-button dialog it only acknowledges. Both paths clear the error flag and report
     * dismissal.
     */
    @SuppressLint("InlinedApi")
    override fun onPositiveCtaClicked(dialogTag: String) {
        when (dialogTag) {
            "dlg_vpn_permission_denied" -> {
                activity?.openSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                ucr.trackEvent(buildUiClickEvent(dialogTag, "btn_manage_overlay_permission"))
                errorIsDisplayed = false
                vitDashboardViewModel.uiEvent(ConnectionUiEvent.ErrorMessageDismissed)
            }
            "dlg_vpn_permission_denied_not_supported" -> {
                ucr.trackEvent(buildUiClickEvent(dialogTag, "btn_ok"))
                errorIsDisplayed = false
                vitDashboardViewModel.uiEvent(ConnectionUiEvent.ErrorMessageDismissed)
            }
            else -> {
                // do nothing.
            }
        }
    }

    /**
     * Negative button: the three-button dialog opens the system VPN settings, and the two-button
     * dialog's cancel just dismisses. Both report dismissal.
     */
    @SuppressLint("InlinedApi")
    override fun onNegativeCtaClicked(dialogTag: String) {
        when (dialogTag) {
            "dlg_vpn_permission_denied" -> {
                activity?.openSettings(Settings.ACTION_VPN_SETTINGS)
                ucr.trackEvent(buildUiClickEvent(dialogTag, "btn_vpn_settings"))
                errorIsDisplayed = false
                vitDashboardViewModel.uiEvent(ConnectionUiEvent.ErrorMessageDismissed)
            }
            "dlg_vpn_permission_denied_not_supported" -> {
                ucr.trackEvent(buildUiClickEvent(dialogTag, "btn_cancel"))
                errorIsDisplayed = false
                vitDashboardViewModel.uiEvent(ConnectionUiEvent.ErrorMessageDismissed)
            }
            else -> {
                // do nothing.
            }
        }
    }

    /**
     * Dismissal by tapping outside clears the local flag and logs a cancel, but sends no
     * ErrorMessageDismissed to the view model.
     */
    override fun onBackgroundCtaClicked(dialogTag: String) {
        when (dialogTag) {
            "dlg_vpn_permission_denied", "dlg_vpn_permission_denied_not_supported" -> {
                ucr.trackEvent(buildUiClickEvent(dialogTag, "btn_cancel"))
                errorIsDisplayed = false
            }
            else -> {
                // do nothing.
            }
        }
    }

    /**
     * Keeps a reference so setUpView and onDestroyView can cancel the animator. The reference is
     * cleared when the animator ends.
     */
    private fun startAnimator(animator: Animator) {
        runningAnimator = animator
        // Registered before start, so the reference is cleared once the animator ends.
        runningAnimator?.onEnd {
            runningAnimator = null
        }
        runningAnimator?.start()
    }

    /**
     * Shows at most one error at a time. Errors other than a cancelled connection or a denied
     * permission get a snackbar; a denied permission gets a dialog; a null error or a cancelled
     * connection shows nothing.
     */
    private fun handleError(connectionData: ConnectionUiData) {
        if (!errorIsDisplayed) {
            // Assumes the hosting activity is MainActivity; the snackbar is anchored to its
            // container rather than to this fragment's views.
            val anchorLayout = (activity as MainActivity).activityMainBinding.snackbarContainer
            // A VpnException gets a message mapped from the exception. Any other throwable gets
            // the generic start-failure string.
            if (shouldHandleException(connectionData.error)) {
                errorIsDisplayed = true
                val snack = snack(
                    when (connectionData.error) {
                        is VpnException -> {
                            mapVpnException(connectionData.error)
                        }
                        else -> {
                            R.string.toast_launch_form_error_on_start
                        }
                    },
                    R.string.action_ok,
                    anchorLayout
                ) {
                    vitDashboardViewModel.uiEvent(ConnectionUiEvent.ErrorMessageDismissed)
                    errorIsDisplayed = false
                }
                setSnackbar(snack)
            } else {
                // This branch is also reached with a null error or a ConnectionCancelledException;
                // the type check makes those a no-op.
                if (connectionData.error is VpnPermissionDeniedException) {
                    showVpnPermissionDeniedExceptionDialog()
                }
            }
        }
    }

    /**
     * True only for a non-null error that is neither a user cancellation nor a permission denial;
     * those two are handled elsewhere or ignored.
     */
    private fun shouldHandleException(t: Throwable?): Boolean {
        return t != null &&
            t !is ConnectionCancelledException &&
            t !is VpnPermissionDeniedException
    }

    /**
     * Animates the offline banner only when connectivity changes. On the first emission lastData
     * is null, so the banner is always animated once to match the current state.
     */
    private fun handleNetworkState(isOnline: Boolean) {
        if (lastData?.uiData?.isOnline == isOnline) {
            return
        }
        if (isOnline) {
            binding.noNetworkMessage.hide().start()
        } else {
            binding.noNetworkMessage.show().start()
        }
    }

    /**
     * The API level picks between two dialog forms, and their tags must match the strings the CTA
     * callbacks switch on.
     */
    private fun showVpnPermissionDeniedExceptionDialog() {
        // On API 23 and later the dialog offers three actions: check filters, check VPN settings
        // or cancel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DialogViewFragment(
                this,
                DialogViewExtras(
                    screenName = screenName,
                    title = resources.getString(R.string.vpn_permission_required),
                    message = resources.getString(R.string.vpn_permission_required_text),
                    positiveCtaText = resources.getString(R.string.check_filters),
                    negativeCtaText = resources.getString(R.string.check_vpns),
                    neutralCtaText = resources.getString(R.string.action_cancel),
                    tag = "dlg_vpn_permission_denied",
                    cancelable = true
                )
            ).show(childFragmentManager, "VpnPermissionDeniedException")
            errorIsDisplayed = true
        }
        // Below API 23 the dialog offers only OK and cancel, under its own tag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            DialogViewFragment(
                this,
                DialogViewExtras(
                    screenName = screenName,
                    title = resources.getString(R.string.vpn_permission_required),
                    message = resources.getString(R.string.vpn_permission_required_text),
                    positiveCtaText = resources.getString(R.string.action_ok),
                    negativeCtaText = resources.getString(R.string.action_cancel),
                    tag = "dlg_vpn_permission_denied_not_supported",
                    cancelable = true
                )
            ).show(childFragmentManager, "onApi22AndLower_vpn_permission_required")
            errorIsDisplayed = true
        }
    }

    /**
     * Hides the terms text once accepted. Otherwise it shows it with its underlined spans linked
     * to the two URLs, each click tracked in the same order as the URLs.
     */
    private fun setUpTermsVisibility(isTermsAccepted: Boolean = false) {
        binding.apply {
            if (isTermsAccepted) {
                termsText.isGone = true
            } else {
                termsText.isVisible = true
                termsText.makeUnderlinesWebLinks(
                    getString(R.string.tos_url),
                    getString(R.string.pp_url),
                    clickActions = listOf(
                        { ucr.trackEvent(buildUiClickEvent(screenName, "btn_terms_of_service")) },
                        { ucr.trackEvent(buildUiClickEvent(screenName, "btn_privacy_policy")) }
                    )
                )
            }
        }
    }

    /**
     * Both the cancel button and the disconnect button send the same pair of events, so the view
     * model handles cancelling a connection attempt as a disconnect.
     */
    private fun enableCancelClick() {
        binding.apply {
            btnCancel.setSmartClickListener {
                publicEventViewModel.uiEvent(ConnectionUiEvent.DisconnectByUserClickUiEvent)
                vitDashboardViewModel.uiEvent(
                    ConnectionUiEvent.DisconnectVpnClickedUiEvent(screenName, "btn_connect", "m_ui")
                )
            }
        }
    }

    /**
     * Splits a formatted size into number and unit: the decimal part is drawn at 60% size and the
     * unit from the space onward at a fixed pixel size. For example, in "12.5 MB" the dot is at 2
     * and the space at 4, so ".5" is shrunk and " MB" is resized.
     */
    private fun formatTrafficString(
        resources: Resources,
        test: String
    ): SpannableString {
        // A blank value becomes "0.0 b", so the dot (index 1) and the space (index 3) are both
        // present for the spans.
        val text = test.ifBlank {
            "0.0 b"
        }
        val string = SpannableString(text)
        // The layout relies on a number followed by a space and a unit; the space index marks
        // where the decimal span ends and the unit span begins.
        val spaceIndex = text.indexOf(" ")
        val dotIndex = text.indexOf(".")

        // Whole numbers such as "12 MB" have no dot, so only the unit span is applied.
        if (dotIndex != -1) {
            string.setSpan(RelativeSizeSpan(0.6f), dotIndex, spaceIndex, 0)
        }
        string.setSpan(
            AbsoluteSizeSpan(
                resources.getDimensionPixelSize(R.dimen.text_size_traffic_mb)
            ),
            spaceIndex,
            text.length,
            0
        )

        return string
    }

    /**
     * Acceptance is stored as a Long: 1 means accepted, and the default 0 means not yet accepted.
     */
    private fun termsAccepted(): Boolean {
        return keyValueStorage.getLong(VPN_IN_TOUCH_TERMS_ACCEPTED, 0L) == 1L
    }

    /**
     * Inflates without attaching to the container; the base class decides where the view is
     * placed.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedViewState: Bundle?
    ): ScreenDashboardBinding {
        return ScreenDashboardBinding.inflate(inflater, container, false)
    }

    /**
     * Screen name used in every click event and in the dialog extras from this screen.
     */
    private val screenName: String
        get() = "scn_connection"

    /**
     * Storage key, shared animation timing and the dimmed look of the traffic controls while not
     * connected.
     */
    private companion object {
        const val VPN_IN_TOUCH_TERMS_ACCEPTED = "vpn_in_touch_terms_accepted"
        /**
         * 300 ms per step. It is also converted to Int for TransitionDrawable, which takes
         * milliseconds as an Int.
         */
        const val ANIMATION_DURATION: Long = 300
        /**
         * The traffic controls sit at 20% opacity and 1.5x scale outside the connected state;
         * showContentAnimator and hideContent animate between these values and 1.
         */
        const val TRAFFIC_UI_ALPHA = 0.2f
        const val TRAFFIC_UI_SCALE = 1.5f
    }
}
