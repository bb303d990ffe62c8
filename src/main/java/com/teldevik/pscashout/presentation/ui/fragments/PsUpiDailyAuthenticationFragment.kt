/*
 * Runs a daily biometric check: it takes an Aadhaar number, validates it, launches an external RD
 * Service capture app for the stored device, and posts the capture with the device's location to
 * an authentication endpoint. Per-modality permission flags come from merchant JSON in the
 * arguments. They decide whether the stored device may still be used and are passed on to the
 * device picker. The submit handler stores the Aadhaar number and device name in fields before it
 * launches the capture. The result callbacks read those fields back, and they are saved in the
 * instance state so the values survive recreation. On success the fragment pops itself off the
 * back stack.
 */
package com.teldevik.pscashout.presentation.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.teldevik.pscashout.R
import com.teldevik.pscashout.data.network.PsUPIRetrofitClient
import com.teldevik.pscashout.data.network.PsUpiWebService
import com.teldevik.pscashout.data.utils.PsUpiVerhoeffValidator
import com.teldevik.pscashout.data.utils.SharedPref
import com.teldevik.pscashout.databinding.FragmentPsUpiDailyAuthenticationBinding
import com.teldevik.pscashout.presentation.ui.PsUpiCashoutActivity
import kotlinx.coroutines.launch

class PsUpiDailyAuthenticationFragment : Fragment() {

    /**
     * Permission flags: 0 disables a modality and any other value allows it, because every check
     * uses != 0. Each stays 1 when merchant data is missing or fails to parse.
     */
    private var isFinger = 1
    private var isIris = 1
    private var isFaceRd = 1

    private lateinit var binding: FragmentPsUpiDailyAuthenticationBinding
    /**
     * Read from the arguments in onCreate. If it is null, callDailyAuthApi returns without any
     * request or message.
     */
    private var authToken: String? = null

    // Stores pending Aadhaar number while waiting for RD Service result
    private var pendingAadhaarNumber: String = ""
    /**
     * Set on submit and read after capture, where it chooses the iris flag and objectType sent to
     * the server.
     */
    private var pendingDeviceName: String = ""

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is STARTED. It handles iris and fingerprint captures. Non-OK results,
     * such as a cancelled capture, are dropped without any message.
     */
    private val rdServiceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val pidData = result.data?.getStringExtra("PID_DATA") ?: ""
                callDailyAuthApi(pendingAadhaarNumber, pendingDeviceName, pidData)
            }
        }

    /**
     * Face captures return their data under a different extra key, so they need a separate
     * launcher.
     */
    private val faceRdLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val pmdData = result.data?.getStringExtra("response") ?: ""
                callDailyAuthApi(pendingAadhaarNumber, pendingDeviceName, pmdData)
            }
        }

    companion object {
        /**
         * With the default empty merchantDataJson, Gson parses to null in onCreate, so all three
         * flags stay 1.
         */
        fun newInstance(token: String, merchantDataJson: String = ""): PsUpiDailyAuthenticationFragment {
            val fragment = PsUpiDailyAuthenticationFragment()
            val args = Bundle()
            args.putString("auth_token", token)
            args.putString("merchant_data", merchantDataJson)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authToken = arguments?.getString("auth_token")
        // Restores the values stored in onSaveInstanceState, so a capture result delivered after
        // recreation still has the Aadhaar number and device.
        pendingAadhaarNumber = savedInstanceState?.getString("pending_aadhaar_number") ?: ""
        pendingDeviceName = savedInstanceState?.getString("pending_device_name") ?: ""
        // Malformed JSON, a non-object root or a non-numeric field throws here. Flags assigned
        // before the failing field keep their parsed values, and the rest stay 1.
        try {
            val mdJson = arguments?.getString("merchant_data")
            val md = Gson().fromJson(mdJson, JsonObject::class.java)
            // Example: {"is_finger":0} disables fingerprint devices, while iris and face stay
            // enabled because their keys are absent.
            isFinger = md?.get("is_finger")?.asInt ?: 1
            isIris = md?.get("is_iris")?.asInt ?: 1
            isFaceRd = md?.get("is_face_rd")?.asInt ?: 1
        } catch (e: Exception) {
            // defaults: enabled
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("pending_aadhaar_number", pendingAadhaarNumber)
        outState.putString("pending_device_name", pendingDeviceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPsUpiDailyAuthenticationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()

        // ── Validate that previously selected device is still allowed ──
        val currentDevice = SharedPref.getString(requireContext(), "PS_UPI_DEVICE_NAME")
        // An empty name means no device was chosen yet. That case is handled at submit time by
        // showDeviceNotSelectedDialog.
        if (currentDevice.isNotEmpty()) {
            val isFingerDevice = currentDevice.equals("Mantra", true) ||
                                 currentDevice.equals("Morpho", true) ||
                                 currentDevice.equals("Startek", true) ||
                                 currentDevice.equals("Marc 11", true)
            // FACE RD and Mantra Iris are tested before the fingerprint group. Example: a stored
            // "Mantra Iris" with is_iris 0 gives false, so the device is cleared.
            val deviceAllowed = when {
                currentDevice.equals("FACE RD", true)      -> isFaceRd != 0
                currentDevice.equals("Mantra Iris", true)  -> isIris != 0
                isFingerDevice                             -> isFinger != 0
                else                                       -> true // unknown device, don't block
            }
            if (!deviceAllowed) {
                // Stored device is no longer permitted — clear it so user must pick a new one
                SharedPref.saveString("PS_UPI_DEVICE_NAME", "", requireContext())
                SharedPref.saveString("PS_UPI_DEVICE_PACKAGE", "", requireContext())
                Toast.makeText(
                    requireContext(),
                    "Previously selected device is no longer allowed. Please select another device.",
                    Toast.LENGTH_LONG
                ).show()
                // Replaces this screen at once, with a back stack entry.
                navigateToDeviceSelection()
            }
        }

        // Handle device back button press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitConfirmationDialog()
            }
        })
    }

    private fun setupUI() {
        // Clear error when user starts typing
        binding.etAadhaarNumber.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit hides the error set by showError.
            override fun afterTextChanged(s: android.text.Editable?) {
                binding.tilAadhaarNumber.error = null
                binding.tilAadhaarNumber.isErrorEnabled = false
            }
        })

        // Also called in onResume so a device picked on the selection screen is shown on return.
        updateDeviceImage()

        binding.ivAuthentication.setOnClickListener { navigateToDeviceSelection() }
        binding.imgDevice.setOnClickListener { navigateToDeviceSelection() }

        // Checks run in order: empty, digits only, length 12, checksum, then device selected. The
        // first failure shows its error and stops. Example: "1234 5678 9012" fails the digit
        // check, because trim only removes spaces at the ends.
        binding.btnSubmit.setOnClickListener {
            val aadhaarNumber = binding.etAadhaarNumber.text?.toString()?.trim()

            binding.tilAadhaarNumber.error = null
            binding.tilAadhaarNumber.isErrorEnabled = false

            if (aadhaarNumber.isNullOrEmpty()) {
                showError(getString(R.string.error_aadhaar_empty))
                return@setOnClickListener
            }

            // Disallow non-numeric characters
            if (!aadhaarNumber.all { it.isDigit() }) {
                showError(getString(R.string.error_aadhaar_invalid_format))
                return@setOnClickListener
            }

            if (aadhaarNumber.length != 12) {
                showError(getString(R.string.error_aadhaar_invalid_length))
                return@setOnClickListener
            }

            // Verhoeff checksum — rejects numerically valid but checksum-invalid Aadhaar numbers
            if (!PsUpiVerhoeffValidator.validateAadhaar(aadhaarNumber)) {
                showError(getString(R.string.error_aadhaar_invalid_checksum))
                return@setOnClickListener
            }

            // Check if a device has been selected
            val currentDevice = SharedPref.getString(requireContext(), "PS_UPI_DEVICE_NAME")
            val currentPackage = SharedPref.getString(requireContext(), "PS_UPI_DEVICE_PACKAGE")
            if (currentDevice.isEmpty()) {
                showDeviceNotSelectedDialog()
                return@setOnClickListener
            }

            // Store Aadhaar number for post-result use, then launch RD Service
            pendingAadhaarNumber = aadhaarNumber
            pendingDeviceName = currentDevice
            launchRdService(currentDevice, currentPackage)
        }
    }

    /**
     * Reached only from the two launcher callbacks. A missing result extra arrives as an empty
     * string and is still sent.
     */
    private fun callDailyAuthApi(aadhaarNumber: String, deviceName: String, bioMetricData: String) {
        val token = authToken ?: return

        // Location comes from the hosting activity. Under any other host, locationUtils is null
        // and the user sees the GPS error dialog.
        val cashoutActivity = (activity as? PsUpiCashoutActivity)
        val locationUtils = cashoutActivity?.locationUtils

        if (locationUtils == null || !locationUtils.hasValidLocation()) {
            showApiError("Unable to get location. Please enable GPS and try again.")
            return
        }

        // All values are sent as strings.
        val latitude = locationUtils.currentLatitude.toString()
        val longitude = locationUtils.currentLongitude.toString()
        val isMockLocation = locationUtils.isMockLocation.toString()

        // "1" when the iris device is used, otherwise "0"
        val isIrisDevice = if (deviceName.equals("Mantra Iris", ignoreCase = true)) "1" else "0"

        // Determine objectType based on device
        val objectType: String = when {
            deviceName.equals("FACE RD", ignoreCase = true) -> "3"
            deviceName.equals("Mantra Iris", ignoreCase = true) -> "2"
            else -> "1" // Mantra, Morpho, Startek (fingerprint devices)
        }

        val pincode = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

        // The spinner is shown and submit is disabled until the finally block in dailyAuthRequest,
        // which blocks duplicate submissions while a request is pending.
        binding.progressCircular.visibility = View.VISIBLE
        binding.btnSubmit.isEnabled = false

        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            dailyAuthRequest(
                authToken = token,
                aadhaarNumber = aadhaarNumber,
                bioMetricData = bioMetricData,
                longitude = longitude,
                latitude = latitude,
                isIris = isIrisDevice,
                isMockLocation = isMockLocation,
                pincode = pincode ?: "",
                objectType = objectType,
                fragment = this@PsUpiDailyAuthenticationFragment
            )
        }
    }

    /**
     * Sends the capture to the authentication endpoint. On success this screen is popped, so the
     * merchant status check runs again and leads on to QR generation.
     */
    private suspend fun dailyAuthRequest(
        authToken: String,
        aadhaarNumber: String,
        bioMetricData: String,
        longitude: String,
        latitude: String,
        isIris: String,
        isMockLocation: String,
        pincode: String,
        objectType: String,
        fragment: PsUpiDailyAuthenticationFragment
    ) {
        try {
            // A service proxy is created on every call from the client returned by getInstance.
            val api = PsUPIRetrofitClient.getInstance().create(PsUpiWebService::class.java)
            // Arguments are positional, so their order must match the service method's parameters;
            // "APP" is passed as a fixed value.
            val response = api.dailyAuthentication(
                authToken, aadhaarNumber, bioMetricData, longitude, latitude, "APP",
                isIris, isMockLocation, pincode, objectType
            )
            // The fragment may have been detached while the request was suspended. Returning here
            // avoids requireContext, although the finally block still runs.
            if (!fragment.isAdded) return
            val json = response.body()
            val message = json?.get("message")?.asString
            // Success needs both an HTTP 2xx and a body "status" of true. A 2xx with false or
            // missing status goes to the error branch, showing the server's message or a fallback.
            if (response.isSuccessful && json?.get("status")?.asBoolean == true) {
                Toast.makeText(fragment.requireContext(), message ?: "Authentication successful", Toast.LENGTH_SHORT).show()
                fragment.parentFragmentManager.popBackStack()
            } else {
                fragment.showApiError(message ?: "Authentication failed. Please try again.")
            }
        } catch (e: Exception) {
            // Besides network failures, this catches body-parsing errors such as a non-primitive
            // "message".
            if (fragment.isAdded) fragment.showApiError("Network error: ${e.localizedMessage}")
        } finally {
            // Runs on every outcome, so the button is always re-enabled after an attempt.
            fragment.binding.progressCircular.visibility = View.GONE
            fragment.binding.btnSubmit.isEnabled = true
        }
    }

    /**
     * Picks one of three capture intents from the device name. Face uses its own action and extra
     * key and sets no package. Iris and fingerprint target the stored package. If no app handles
     * the intent, launch throws and the install toast is shown.
     */
    private fun launchRdService(deviceName: String, packageName: String?) {
        try {
            if (deviceName.equals("FACE RD", ignoreCase = true)) {
                // FACE RD uses a different intent action and format
                val intent = Intent().apply {
                    // The face capture takes its options under "request" and is routed to
                    // faceRdLauncher, which reads "response".
                    action = "in.gov.uidai.rdservice.face.CAPTURE"
                    putExtra("request", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                            "    <PidOptions ver=\"1.0\" env=\"P\">" +
                            "    <Opts fCount=\"\" fType=\"1\" iCount=\"1\" iType=\"1\" pCount=\"1\" pType=\"0\" format=\" 0\" pidVer=\"2.0\" timeout=\"\" otp=\"\" wadh=\"\" posh=\"\"/>" +
                            "    <CustOpts>" +
                            "    <Param name=\"txnId\" value=\"389506071533\"/>" +
                            "    <Param name=\"purpose\" value=\"AUTH\"/>" +
                            "    </CustOpts> </PidOptions>\n")
                }
                faceRdLauncher.launch(intent)
            } else if (deviceName.equals("Mantra Iris", ignoreCase = true)) {
                val intent = Intent().apply {
                    action = "in.gov.uidai.rdservice.iris.CAPTURE"
                    // A null package leaves the intent unrestricted, so any app handling the iris
                    // action can resolve it.
                    setPackage(packageName)
                    putExtra("PID_OPTIONS", "<?xml version=\"1.0\"?>" +
                            "<PidOptions ver=\"1.0\">" +
                            "<Opts fCount=\"0\" fType=\"0\" iCount=\"1\" iType=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" wadh=\"\" posh=\"UNKNOWN\" env=\"P\" />" +
                            "<CustOpts><Param name=\"mantrakey\" value=\"YOUR_MANTRA_KEY\" /></CustOpts>" +
                            "</PidOptions>")
                }
                rdServiceLauncher.launch(intent)
            } else {
                // Mantra, Morpho, Startek (fingerprint)
                val intent = Intent().apply {
                    action = "in.gov.uidai.rdservice.fp.CAPTURE"
                    // Any name other than FACE RD or Mantra Iris, including an unknown one, uses
                    // the fingerprint action.
                    setPackage(packageName)
                    putExtra("PID_OPTIONS", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" +
                            "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"15000\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\"/></PidOptions>")
                }
                rdServiceLauncher.launch(intent)
            }
        } catch (e: Exception) {
            // The toast names the device that failed to launch.
            Toast.makeText(requireContext(), "Please install $deviceName RD Service", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The dialog is non-cancelable, so only Yes or No closes it. Yes finishes the whole activity,
     * not just this fragment.
     */
    private fun showExitConfirmationDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Exit")
            .setMessage("Are you sure you want to exit?")
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                activity?.finish()
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * A shared dialog for location, server and network errors, dismissed by OK.
     */
    private fun showApiError(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showDeviceNotSelectedDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Device Not Selected")
            .setMessage("Please select a biometric device to proceed with authentication.")
            .setPositiveButton("Select Device") { dialog, _ ->
                dialog.dismiss()
                // Leads to the same picker used when tapping the device image.
                navigateToDeviceSelection()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The error shows on the input layout and the field gets focus. The text watcher clears it on
     * the next edit.
     */
    private fun showError(message: String) {
        binding.tilAadhaarNumber.error = message
        binding.etAadhaarNumber.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        updateDeviceImage()
    }

    private fun updateDeviceImage() {
        val deviceName = SharedPref.getString(requireContext(), "PS_UPI_DEVICE_NAME")
        // An empty or unrecognised name shows the generic device-settings image, which invites the
        // user to tap it and choose a device.
        val imageRes = when {
            deviceName.equals("Mantra", ignoreCase = true) -> R.drawable.ps_upi_mantra_mfs
            deviceName.equals("Morpho", ignoreCase = true) -> R.drawable.ps_upi_morpho
            deviceName.equals("Startek", ignoreCase = true) -> R.drawable.ps_upi_startek
            deviceName.equals("FACE RD", ignoreCase = true) -> R.drawable.ps_upi_face_rd
            deviceName.equals("Mantra Iris", ignoreCase = true) -> R.drawable.ps_upi_mantra_iris
            deviceName.equals("Marc 11", ignoreCase = true) -> R.drawable.ps_upi_marc11
            else -> R.drawable.ps_upi_device_setting
        }
        binding.imgDevice.setImageResource(imageRes)
    }

    private fun navigateToDeviceSelection() {
        // Replaces the content of R.id.main and adds a back stack entry, so this screen comes back
        // after the picker. The three permission flags are passed to the picker.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.main,
                PsUpiDeviceFragment.newInstance(isFinger, isIris, isFaceRd)
            )
            .addToBackStack(null)
            .commit()
    }
}
