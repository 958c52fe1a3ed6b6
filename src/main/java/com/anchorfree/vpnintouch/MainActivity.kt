package com.anchorfree.vpnintouch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.anchorfree.architecture.repositories.ProductRepository
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.rx.subscribeManaged
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.conductor.dialog.DialogControllerListener
import com.anchorfree.conductor.dialog.DialogViewExtras
import com.anchorfree.conductor.dialog.DialogViewFragment
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.vpnintouch.databinding.ActivityMainBinding
import com.anchorfree.vpnintouch.repositories.VITProductRepository
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The app's only activity: it hosts every screen in mainContainer, and screens anchor their
 * snackbars to snackbarContainer.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), DialogControllerListener {

    @Inject lateinit var connectionStorage: ConnectionStorage
    @Inject lateinit var userAccountRepository: UserAccountRepository
    @Inject lateinit var rateConditions: RateConditionsStorage
    @Inject lateinit var productRepository: ProductRepository

    lateinit var activityMainBinding: ActivityMainBinding

    private val navigationViewModel: NavigationViewModel by viewModels()

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the fields before this returns.
        super.onCreate(savedInstanceState)
        activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)
        // Counted once per launch, not again when the activity is recreated.
        if (savedInstanceState == null) {
            rateConditions.onAppLaunched()
        }
        navigationViewModel.navigateData().observe(this, ::navigate)
    }

    /**
     * Carries out what the screens ask of NavigationViewModel. A root navigation clears the back
     * stack, so back from the new screen leaves the app.
     */
    private fun navigate(event: NavigateUiEvent) {
        when (event) {
            is NavigateUiEvent.NavigateEvent -> navController.navigate(event.dest, event.args)
            is NavigateUiEvent.NavigateRootEvent -> navController.navigate(
                event.startDestination,
                event.args,
                navOptions { popUpTo(navController.graph.id) { inclusive = true } }
            )
            NavigateUiEvent.NavigateBackEvent -> if (!navController.popBackStack()) finish()
            NavigateUiEvent.AlwaysOnDialogEvent -> showAlwaysOnDialog()
            is NavigateUiEvent.CustomEvent -> (event.data as? PurchaseEvent)?.let(::buy)
        }
    }

    private fun buy(event: PurchaseEvent) {
        (productRepository as? VITProductRepository)?.activity = WeakReference(this)
        productRepository
            .buyProduct(event.sku, event.sourcePlacement, event.sourceAction, event.notes)
            .subscribeManaged(this)
    }

    /**
     * Another app's always-on VPN keeps this one from connecting: the dialog leads to the system's
     * VPN settings, where it can be turned off.
     */
    private fun showAlwaysOnDialog() {
        DialogViewFragment(
            this,
            DialogViewExtras(
                screenName = SCREEN_NAME,
                title = getString(R.string.always_on_dialog_title),
                message = getString(R.string.always_on_dialog_message),
                positiveCtaText = getString(R.string.always_on_dialog_open_settings),
                negativeCtaText = getString(android.R.string.cancel),
                dialogTag = DIALOG_ALWAYS_ON
            )
        ).show(supportFragmentManager, DIALOG_ALWAYS_ON)
    }

    override fun onPositiveCtaClicked(dialogTag: String) {
        if (dialogTag == DIALOG_ALWAYS_ON) {
            startActivity(Intent(Settings.ACTION_VPN_SETTINGS))
        }
    }

    companion object {
        private const val SCREEN_NAME = "scn_main"
        private const val DIALOG_ALWAYS_ON = "dlg_always_on"

        const val EXTRA_START_VPN = "com.anchorfree.vpnintouch.extra.START_VPN"

        /**
         * Opens the app from outside an activity (a notification); startVpn asks it to turn the VPN
         * on once it is open.
         */
        @JvmStatic
        fun getStartVpnIntent(context: Context, startVpn: Boolean): Intent =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(EXTRA_START_VPN, startVpn)
    }
}
