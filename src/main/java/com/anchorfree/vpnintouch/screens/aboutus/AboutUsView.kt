/*
 * Shows an about screen whose version line includes a user id, with buttons that open privacy
 * policy or terms pages or close the screen. On view creation the version text gets an empty user
 * id, and processData rewrites it each time the AboutViewModel data emits. Link buttons first send
 * a click event under the screen name, then open a browser with the URL string resource. The close
 * button sends a back event through the activity-scoped navigation view model.
 */
package com.anchorfree.vpnintouch.screens.aboutus

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anchorfree.architecture.repositories.UserDisplay
import com.anchorfree.mvvmviewmodels.AboutViewModel
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.sdkextensions.openBrowserIgnoreException
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiClickEvent
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenAboutUsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint
class AboutUsView : Hilt_AboutUsView<ScreenAboutUsBinding>() {

    @Inject
    internal lateinit var ucr: Ucr

    private val aboutViewModel: AboutViewModel by viewModels()
    /**
     * Scoped to the activity, so the back event goes to a model shared with the host rather than
     * one owned by this fragment.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val screenName: String
        get() = "scn_about"

    @SuppressLint("StringFormatMatches")
    private fun processData(display: UserDisplay) {
        binding.versionView.text = resources.getString(
            R.string.about_app_details,
            "3.1.1",
            247939,
            display.userId,
            LocalDate.now().year
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = ScreenAboutUsBinding.inflate(inflater, container, false)

    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val context =  view.context;
            // Shown with an empty user id until the view model first emits.
            versionView.text = context.getString(
                R.string.about_app_details,
                "3.1.1",
                247939,
                "",
                LocalDate.now().year,
            )

            buttonPrivacyPolicy.setSmartClickListener {
                ucr.trackEvent(buildUiClickEvent(screenName, "btn_privacy_policy"))
                context.openBrowserIgnoreException(R.string.pp_url)
            }

            buttonTerms.setSmartClickListener {
                ucr.trackEvent(buildUiClickEvent(screenName, "btn_terms_of_service"))
                context.openBrowserIgnoreException(R.string.tos_url)
            }

            btnClose.setSmartClickListener {
                navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
            }

            // Tied to the view lifecycle, so updates stop reaching binding once the view is
            // destroyed.
            aboutViewModel.data.observe(viewLifecycleOwner) { data ->
                processData(data.userDisplay)
            }
        }
    }
}
