/*
 * Gets the device location from the fused location provider and reports it to one registered
 * callback. When permission or location services are missing, that callback is asked to handle
 * them. startLocationUpdates registers the callback, fetches once, then repeats the fetch every 60
 * seconds on a main-thread handler. stopLocationUpdates ends this by clearing the flag, the queued
 * runnables and the callback. Each fetch asks for a fresh high-accuracy fix and falls back to the
 * last known location when that comes back null. Permission results from the host Activity must be
 * passed to onPermissionResult for fetching to resume.
 */
package com.teldevik.pscashout.data.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

class PsUpiLocationUtils(private val context: Context, private val activity: Activity?) {
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Stays 0.0 until a fix arrives.
     */
    var currentLatitude: Double = 0.0
        private set
    var currentLongitude: Double = 0.0
        private set
    /**
     * Taken from isMock on API 31 and above, and from isFromMockProvider below that.
     */
    var isMockLocation: Boolean = false
        private set
    /**
     * While this is null, fetches still store coordinates but report nothing, including errors.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Uses the main looper, so the repeating runnable and the fetches it starts run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The repeating runnable checks this flag and stops at its next run once it is false.
     */
    private var isLocationUpdatesActive = false

    /**
     * fetchLocation never requests permissions or shows a GPS dialog itself; it only asks the host
     * through this interface.
     */
    interface LocationCallback {
        fun onLocationUpdate(latitude: Double, longitude: Double, isMock: Boolean)
        fun onError(error: String)
        fun onLoadingStateChange(isLoading: Boolean)
        fun showGpsDisabledDialog()
        fun requestLocationPermissions()
    }

    companion object {
        const val LOCATION_PERMISSION_REQUEST_CODE = 1001
        /**
         * The same array is both checked and requested, so a permission request asks for both.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    // Check if location permissions are granted
    fun hasLocationPermissions(): Boolean {
        // Returns true only when both fine and coarse location are granted, so granting coarse
        // alone counts as no permission.
        return REQUIRED_PERMISSIONS.all { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    // Check if GPS/location services are enabled
    fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS provider or the network provider being enabled is enough.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // Request location permissions
    fun requestLocationPermissions() {
        // Without an Activity nothing is requested, and the error reaches the callback only if one
        // is already registered.
        if (activity != null) {
            ActivityCompat.requestPermissions(
                activity,
                REQUIRED_PERMISSIONS,
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            locationCallback?.onError("Activity context required for permission request")
        }
    }

    // Start continuous location updates
    fun startLocationUpdates(callback: LocationCallback) {
        // Calling this again replaces the callback and posts a second repeating runnable, so two
        // loops run until stopLocationUpdates removes both.
        locationCallback = callback
        isLocationUpdatesActive = true

        // Initial location fetch
        fetchLocation()

        // Setup periodic updates (every 60 seconds)
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isLocationUpdatesActive) {
                    fetchLocation()
                    // The runnable reposts itself, so fetches come every 60,000 ms after the
                    // first, immediate one.
                    handler.postDelayed(this, 60000) // 60 seconds
                }
            }
        }, 60000)
    }

    // Stop location updates
    fun stopLocationUpdates() {
        isLocationUpdatesActive = false
        // A null token removes every pending runnable and message on this handler, including the
        // repeating one.
        handler.removeCallbacksAndMessages(null)
        locationCallback = null
    }

    // Fetch the current location, falling back to the last known one
    fun fetchLocation() {
        // Permission is checked before location services, so a missing permission hides disabled
        // GPS until it is granted.
        if (!hasLocationPermissions()) {
            locationCallback?.requestLocationPermissions()
            return
        }

        if (!isLocationEnabled()) {
            locationCallback?.showGpsDisabledDialog()
            return
        }

        // Loading is switched off in the success, failure or exception branch, but the last-known
        // fallback never reports loading.
        locationCallback?.onLoadingStateChange(true)

        try {
            // The token source is local and never cancelled, so the request runs until the
            // provider answers.
            val cancellationTokenSource = CancellationTokenSource()
            val task = fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                cancellationTokenSource.token
            )

            task.addOnSuccessListener { location ->
                locationCallback?.onLoadingStateChange(false)
                // A null result means no fresh fix could be obtained, so the cached location is
                // tried next.
                if (location != null) {
                    currentLatitude = location.latitude
                    currentLongitude = location.longitude
                    isMockLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        location.isMock
                    } else {
                        @Suppress("DEPRECATION")
                        location.isFromMockProvider
                    }

                    locationCallback?.onLocationUpdate(currentLatitude, currentLongitude, isMockLocation)
                } else {
                    // Try last known location as fallback
                    fetchLastKnownLocation()
                }
            }.addOnFailureListener { exception ->
                locationCallback?.onLoadingStateChange(false)
                locationCallback?.onError("Failed to fetch location: ${exception.localizedMessage}")
            }
        } catch (e: SecurityException) {
            // Permission can still be revoked between the check above and this call.
            locationCallback?.onLoadingStateChange(false)
            locationCallback?.onError("Location permission not granted")
        }
    }

    // Fetch last known location as fallback
    fun fetchLastKnownLocation() {
        try {
            // This can be null when the device has no cached fix, which is reported as "No
            // location available".
            val task = fusedLocationClient.lastLocation

            task.addOnSuccessListener { location ->
                if (location != null) {
                    currentLatitude = location.latitude
                    currentLongitude = location.longitude
                    isMockLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        location.isMock
                    } else {
                        @Suppress("DEPRECATION")
                        location.isFromMockProvider
                    }

                    locationCallback?.onLocationUpdate(currentLatitude, currentLongitude, isMockLocation)
                } else {
                    locationCallback?.onError("No location available")
                }
            }.addOnFailureListener { exception ->
                locationCallback?.onError("Failed to fetch last location: ${exception.localizedMessage}")
            }
        } catch (e: SecurityException) {
            locationCallback?.onError("Location permission not granted")
        }
    }

    // Handle permission request result
    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Other request codes are ignored, so the host can forward every permission result here.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array counts as a denial.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                fetchLocation()
            } else {
                locationCallback?.onError("Location permissions denied")
            }
        }
    }

    // Get formatted location string
    fun getFormattedLocation(): String {
        // Prints raw Double values, for example "Lat: 12.5, Lng: 77.25, Mock: false".
        return "Lat: ${currentLatitude}, Lng: ${currentLongitude}, Mock: $isMockLocation"
    }

    // Check if location data is available
    fun hasValidLocation(): Boolean {
        // A zero in either coordinate counts as no fix, so latitude 0.0 with longitude 77.25
        // returns false, as does any point on the equator or the prime meridian.
        return currentLatitude != 0.0 && currentLongitude != 0.0
    }

    // Retry location fetch after permission grant or GPS enable
    fun retryFetchLocation() {
        // Does nothing before startLocationUpdates or after stopLocationUpdates, even though
        // fetchLocation itself would still run.
        if (isLocationUpdatesActive) {
            fetchLocation()
        }
    }
}
