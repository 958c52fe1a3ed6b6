/*
 * Shows a rate-us dialog in which the user taps stars, and after a short delay the dialog switches
 * to a five-star view offering the store or a lower-rating view offering a feedback email. The
 * later button calls delay() on RateConditionsStorage and navigates back. Each send button first
 * marks the rate flow completed, then opens the store or the email, then navigates back through
 * the activity-scoped NavigationViewModel. Clicks are tracked with Ucr under the screen name. The
 * user info for the email is read from the fragment arguments in onViewCreated, before any send
 * button can be shown.
 */
package com.anchorfree.vpnintouch.screens.rateus

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.anchorfree.animations.Animators
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.sdkextensions.openGooglePlayIgnoreException
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiClickEvent
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.RateConditionsStorage
import com.anchorfree.vpnintouch.databinding.RateUsDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RateView : Hilt_RateView<RateUsDialogBinding>() {

    @Inject
    lateinit var rateConditions: RateConditionsStorage

    @Inject
    lateinit var feedbackRouter: FeedBackRouter

    @Inject
    internal lateinit var ucr: Ucr

    @Inject
    internal lateinit var handler: Handler
    /**
     * Assigned in onViewCreated and read only by the lower-rating send button, which cannot appear
     * before then.
     */
    private lateinit var feedbackUserInfo: FeedbackUserInfo

    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RateUsDialogBinding =
        RateUsDialogBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty id and login and a free status when the arguments or
        // RateViewExtras are missing, so the email body still builds, with blank user lines.
        feedbackUserInfo = arguments?.getParcelable<RateViewExtras>(RATE_INFO)?.userInfo ?: FeedbackUserInfo("", "", false)
        with(binding) {
            val res = resources
            title.text = res.getString(R.string.rate_our_service)
            message.text = res.getString(R.string.rate_us_message)
            // Stays hidden until a rating is chosen, because only the result views give it a click
            // action.
            secondBtn.visibility = View.GONE
            ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    // The fromUser check ignores programmatic rating changes, and toInt truncates
                    // the float, so a value such as 4.5 becomes 4 and takes the lower-rating path.
                    onRatingSelected(rating.toInt(), view.resources)
                }
            }
            secondBtn.setText(R.string.send)
            firstBtn.setText(R.string.later)
            firstBtn.setSmartClickListener {
                rateConditions.delay()
                ucr.trackEvent(buildUiClickEvent(screenName, "btn_close"))
                navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
            }
        }
    }

    private fun onRatingSelected(rating: Int, res: Resources) {
        ucr.trackEvent(buildUiClickEvent(screenName, "btn_rate", "star $rating"))
        // This clears all pending callbacks and messages on the injected handler, so quick
        // successive taps act only on the last rating. For example, tapping 3 and then 5 within 50
        // ms shows only the five-star view.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            // only a full five-star rating leads to the store
            if (rating == 5) {
                showGoodRatingView(res)
            } else {
                showBadRatingView(rating, res)
            }
        }, VIEW_CHANGE_DELAY)
    }

    private fun showGoodRatingView(res: Resources) {
        binding.run {
            Animators.hideAndGone(ratingBar).start()
            title.text = res.getString(R.string.rate_us_good_title)
            message.text = res.getString(R.string.rate_us_good_message)
            secondBtn.visibility = View.VISIBLE

            secondBtn.setSmartClickListener {
                Timber.d("to google")
                // The flow is marked completed before the store is opened, and the dialog closes
                // afterwards either way.
                rateConditions.rateFlowWasCompleted()
                openGooglePlay()
                navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
            }
        }
    }

    private fun showBadRatingView(rating: Int, res: Resources) {
        binding.run {
            Animators.hideAndGone(ratingBar).start()
            title.text = res.getString(R.string.rate_us_bad_title)
            message.text = res.getString(R.string.rate_us_bad_message)
            secondBtn.visibility = View.VISIBLE

            secondBtn.setSmartClickListener {
                Timber.d("rating = $rating")
                rateConditions.rateFlowWasCompleted()
                activity?.let {
                    // Skipped when the fragment has no activity, but the back navigation below
                    // still runs.
                    feedbackRouter.open(feedbackUserInfo, rating, it)
                }
                navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
            }
        }
    }

    private val screenName: String
        get() = "dlg_rate"

    private fun openGooglePlay() {
        activity?.openGooglePlayIgnoreException("com.vpnintouch.android")
    }

    companion object {
        /**
         * Milliseconds between the star tap and the switch to a result view.
         */
        const val VIEW_CHANGE_DELAY = 50L
        /**
         * Argument key under which a RateViewExtras parcel holding the user info is expected.
         */
        const val RATE_INFO = "rateViewExtras"
    }
}
