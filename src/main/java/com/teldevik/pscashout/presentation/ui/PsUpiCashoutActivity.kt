/*
 * Hosts the cashout flow by showing the merchant status screen with the token passed in the
 * launching intent. It also keeps device location available for that flow. A receiver for location
 * provider changes and a PsUpiLocationUtils instance work through the shared gpsDialog field. The
 * dialog is raised when location is off, and the receiver closes it and restarts the location
 * fetch once location comes back on. onDestroy undoes what onCreate set up.
 */
package com.teldevik.pscashout.presentation.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.teldevik.pscashout.R
import com.teldevik.pscashout.data.utils.PsUpiLocationUtils
import com.teldevik.pscashout.databinding.ActivityPsUpiCashoutBinding
import com.teldevik.pscashout.presentation.ui.fragments.CheckMerchantStatusFragment

class PsUpiCashoutActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and then used by the receiver, the permission-result handler and
     * onDestroy.
     */
    lateinit var locationUtils: PsUpiLocationUtils

    // Once location services are switched back on, close the GPS dialog and fetch the location again
    private val gpsReceiver = object : BroadcastReceiver() {
        // Acts only when the provider change leaves location enabled. Nulling gpsDialog lets
        // showGpsDisabledDialog build a fresh dialog the next time location is turned off.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                if (locationUtils.isLocationEnabled()) {
                    gpsDialog?.dismiss()
                    gpsDialog = null
                    locationUtils.retryFetchLocation()
                }
            }
        }
    }
    /**
     * Null means no dialog is held. A dismissed dialog left here reports isShowing false, so it
     * does not block a new one.
     */
    var gpsDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding: ActivityPsUpiCashoutBinding =
            ActivityPsUpiCashoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets because edge-to-edge drawing otherwise places
        // content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->

            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        registerReceiver(
            gpsReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )

        locationUtils = PsUpiLocationUtils(this, this)

        if (!locationUtils.isLocationEnabled()) {
            showGpsDisabledDialog()
        }

        // Start receiving location updates
        locationUtils.startLocationUpdates(object : PsUpiLocationUtils.LocationCallback {
            override fun onLocationUpdate(lat: Double, lng: Double, isMock: Boolean) {
                Log.d("PsUpiCashoutActivity", "Location updated: Lat=$lat, Lng=$lng, Mock=$isMock")
            }

            override fun onError(error: String) {
                Log.e("PsUpiCashoutActivity", "Location error: $error")
            }

            override fun onLoadingStateChange(isLoading: Boolean) {
                Log.d("PsUpiCashoutActivity", "Location loading: $isLoading")
            }

            // Routes through the activity method so its isShowing guard also covers requests
            // coming from the location utils.
            override fun showGpsDisabledDialog() = this@PsUpiCashoutActivity.showGpsDisabledDialog()

            override fun requestLocationPermissions() = locationUtils.requestLocationPermissions()
        })
        // A missing extra becomes an empty string, which the status fragment reports as a missing
        // token.
        val token = intent.getStringExtra(EXTRA_TOKEN) ?: ""
        // Only on first creation. After recreation, the fragment manager restores the existing
        // fragment, and replacing it again would restart the status check.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main, CheckMerchantStatusFragment.newInstance(token))
                .commit()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the permission outcome on so the location utils can continue or report the
        // denial.
        locationUtils.onPermissionResult(requestCode, permissions, grantResults)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Stop location updates
        locationUtils.stopLocationUpdates()
        gpsDialog?.dismiss()
        unregisterReceiver(gpsReceiver)
    }

    /**
     * FLAG_SECURE is set on every resume and cleared on every pause, so the block applies only
     * while the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Prevent screenshots while this Activity is visible
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onPause() {
        super.onPause()
        // Remove the screenshot block
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        const val EXTRA_TOKEN = "auth_token"
    }

    fun showGpsDisabledDialog() {
        // Both onCreate and the location callback can ask for this dialog, and this guard stops a
        // second one from stacking over a visible one.
        if (gpsDialog?.isShowing == true) return

        // Being non-cancelable, the dialog cannot be closed with back or an outside tap. It closes
        // through its button or through the receiver once location is enabled.
        gpsDialog = AlertDialog.Builder(this)
            .setTitle("GPS Required")
            .setMessage("Location services are disabled. Please enable GPS to continue.")
            .setPositiveButton("Enable GPS") { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) // Open GPS settings
            }
            .setCancelable(false)
            .create()

        gpsDialog?.show()
    }
}
