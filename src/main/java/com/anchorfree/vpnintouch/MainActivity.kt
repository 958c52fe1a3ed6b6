package com.anchorfree.vpnintouch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.anchorfree.architecture.repositories.ProductRepository
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.vpnintouch.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The app's only activity: it hosts every screen in mainContainer, and screens anchor their
 * snackbars to snackbarContainer.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var connectionStorage: ConnectionStorage
    @Inject lateinit var userAccountRepository: UserAccountRepository
    @Inject lateinit var rateConditions: RateConditionsStorage
    @Inject lateinit var productRepository: ProductRepository

    lateinit var activityMainBinding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the fields before this returns.
        super.onCreate(savedInstanceState)
        activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)
        // Counted once per launch, not again when the activity is recreated.
        if (savedInstanceState == null) {
            rateConditions.onAppLaunched()
        }
    }

    companion object {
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
