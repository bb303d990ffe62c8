/*
 * Collects an amount and, when the merchant config asks for them, a customer name and mobile
 * number. It then requests a UPI QR, draws it on screen and watches the transaction until it ends
 * or times out. The merchant_data JSON sets which fields show, the amount limits and the info
 * texts. A successful generate call stores txnId and the timing values, shows the QR with an
 * expiry countdown and starts a repeating status poll. When the countdown ends, polling stops and
 * a shorter processing countdown runs periodic checks and one final check, and that final check
 * always returns the result to the host activity through finishSdk. The timers and handlers run on
 * the main thread and share txnId and authToken; onDestroyView cancels all of them, and every UI
 * update is guarded by isAlive.
 */
package com.teldevik.pscashout.presentation.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.teldevik.pscashout.data.network.PsUPIRetrofitClient
import com.teldevik.pscashout.data.network.PsUpiWebService
import com.teldevik.pscashout.data.utils.PsUpiLocationUtils
import com.teldevik.pscashout.databinding.FragmentPsUpiGenerateQrBinding
import com.teldevik.pscashout.presentation.ui.PsUpiCashoutActivity
import kotlinx.coroutines.launch

/**
 * Meant to be created through newInstance so that auth_token and merchant_data are in its
 * arguments; binding exists only after onCreateView.
 */
class PsUpiGenerateQrFragment : Fragment() {

    private lateinit var binding: FragmentPsUpiGenerateQrBinding
    /**
     * When null, the Generate QR click does nothing after hiding the keyboard, and
     * callStatusCheckApi returns without a request.
     */
    private var authToken: String? = null
    private var qrCountDownTimer: CountDownTimer? = null
    private var locationUtils: PsUpiLocationUtils? = null
    /**
     * Set only from a successful generate response; while null, every status check is skipped.
     */
    private var txnId: String? = null

    // Dynamic values from Generate QR API
    private var statusCheckInterval: Long = 10L
    /**
     * Length of the post-expiry processing countdown in seconds, never below 5 once a QR has been
     * generated.
     */
    private var processingTimerSeconds: Int = 15
    /**
     * Counted in processing-timer ticks rather than seconds, and kept at 1 or more so the modulo
     * in onTick never divides by zero.
     */
    private var processingCheckInterval: Int = 5

    private var processingCountDownTimer: CountDownTimer? = null


    /**
     * Drives the repeating status poll on the main looper; stopStatusCheckPolling nulls this
     * handler and its runnable together.
     */
    private var statusCheckHandler: Handler? = null
    private var statusCheckRunnable: Runnable? = null

    // Merchant config from the merchant_data argument
    private var isNameRequired: Boolean = true
    private var isMobileRequired: Boolean = true
    /**
     * Zero means there is no lower limit; both validation and the hint treat only values above 0
     * as a minimum.
     */
    private var minAmount: Int = 0
    /**
     * Int.MAX_VALUE means there is no upper limit; any smaller value is shown and enforced.
     */
    private var maxAmount: Int = Int.MAX_VALUE
    private var partnerLogo: String? = null

    companion object {
        /**
         * Leaving merchantDataJson empty keeps every default: name and mobile required and no
         * amount limits.
         */
        fun newInstance(token: String, merchantDataJson: String = ""): PsUpiGenerateQrFragment {
            val fragment = PsUpiGenerateQrFragment()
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
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPsUpiGenerateQrBinding.inflate(inflater, container, false)
        // Null when the host is not PsUpiCashoutActivity; the generate click looks it up again
        // before it needs a location.
        locationUtils = (activity as? PsUpiCashoutActivity)?.locationUtils
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Parse merchant config from arguments
        val merchantDataJson = arguments?.getString("merchant_data") ?: ""
        // With empty config only the field visibility is applied, so the range hint and the info
        // section keep their layout state.
        if (merchantDataJson.isNotEmpty()) {
            try {
                val json = JsonParser.parseString(merchantDataJson).asJsonObject
                // An absent key keeps the default. A value that cannot be read as the expected
                // type throws and goes to the catch, so the keys after it keep their defaults.
                isNameRequired = json.get("is_name_required")?.asBoolean ?: true
                isMobileRequired = json.get("is_mobile_required")?.asBoolean ?: true
                minAmount = json.get("min_amount")?.asInt ?: 0
                maxAmount = json.get("max_amount")?.asInt ?: Int.MAX_VALUE
                partnerLogo = json.get("partner_logo")?.asString ?: ""


                if (!partnerLogo.isNullOrEmpty()) {
                    Glide.with(binding.ivPartnerLogo.context)
                        .load(partnerLogo)
                        .into(binding.ivPartnerLogo)
                }

                // These run only after the limits are parsed, because both read the fields set
                // above.
                applyFieldVisibility()
                updateAmountRangeHint()

                // Read info messages from merchant data
                val supportedApps = json.get("qr_screen_app_message")?.asString ?: ""
                if (supportedApps.isNotEmpty()) {
                    // The pipe acts as a list separator, so "A|B" is shown as "A • B".
                    binding.tvSupportedApps.text = supportedApps.replace("|", " • ")
                    binding.lySupportedApps.visibility = View.VISIBLE
                }

                val supportedBanks = json.get("qr_screen_bankapp_message")?.asString ?: ""
                if (supportedBanks.isNotEmpty()) {
                    binding.tvSupportedBanks.text = supportedBanks.replace("|", " • ")
                    binding.lySupportedBanks.visibility = View.VISIBLE
                }

                val note = json.get("note")?.asString ?: ""
                if (note.isNotEmpty()) {
                    binding.tvDisclaimerNote.text = note
                    binding.lyDisclaimer.visibility = View.VISIBLE
                }

                // Show info section if any message is present
                if (supportedApps.isNotEmpty() || supportedBanks.isNotEmpty() || note.isNotEmpty()) {
                    binding.lyInfoSection.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // If parsing fails, apply the field settings read so far
                applyFieldVisibility()
            }
        } else {
            applyFieldVisibility()
        }

        setupQuickAmountButtons()

        // Handle system back button with exit confirmation
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitConfirmationDialog()
            }
        })

        binding.btnGenerateQr.setOnClickListener {
            // validateInputs shows the first failing field's error, and nothing else happens until
            // it passes.
            if (!validateInputs()) return@setOnClickListener

            // Hide keyboard and drop focus
            val imm = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Falls back to the root view when nothing has focus, so hiding the keyboard always
            // has a window token.
            val currentFocus = activity?.currentFocus ?: binding.root
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            currentFocus.clearFocus()

            val token = authToken ?: return@setOnClickListener

            val amount = binding.etAmount.text?.toString()?.trim() ?: ""
            // Hidden fields are sent as empty strings, whatever they contain.
            val customerName = if (isNameRequired) {
                binding.etCustomerName.text?.toString()?.trim() ?: ""
            } else {
                ""
            }
            val customerMobile = if (isMobileRequired) {
                binding.etCustomerMobile.text?.toString()?.trim() ?: ""
            } else {
                ""
            }

            // Check if location is available before calling API
            val utils = locationUtils ?: (activity as? PsUpiCashoutActivity)?.locationUtils
            if (utils == null || !utils.hasValidLocation()) {
                showError("Unable to get location. Please enable GPS and try again.")
                return@setOnClickListener
            }

            val lat = utils.currentLatitude.toString()
            val lng = utils.currentLongitude.toString()

            val deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

            val paymentMode = "APP"

            // The button stays disabled until the finally block, which blocks a second request
            // while one is running.
            binding.progressCircular.visibility = View.VISIBLE
            binding.btnGenerateQr.isEnabled = false

            lifecycleScope.launch {
                try {
                    val api = PsUPIRetrofitClient.getInstance().create(PsUpiWebService::class.java)
                    val response = api.generateQr(token, amount, customerName, customerMobile, lat, lng, paymentMode, deviceId!!)
                    // The fragment may have been removed during the suspend call, so the view is
                    // not touched after that.
                    if (!isAlive()) return@launch

                    if (response.isSuccessful) {
                        val json = response.body()
                        val responseCode = json?.get("response_code")?.asInt
                        val status = json?.get("status")?.asBoolean
                        // Success here needs response_code 1, unlike the status API, which expects
                        // 200.
                        val success = responseCode == 1 && status == true

                        if (success && json != null) {
                            val qrData = json.get("qr_link")?.asString ?: ""
                            // Accepts the value as a number or as a numeric string, so "120" and
                            // 120 both give 120 seconds; without the key the QR lasts 30 seconds.
                            val expireAfter = json.get("qr_expireAfter")?.let {
                                it.asString?.toLongOrNull() ?: it.asLong
                            } ?: 30L

                            txnId = json.get("txnid")?.asString

                            statusCheckInterval = json.get("qr_statusTimer")?.let {
                                it.asString?.toLongOrNull() ?: it.asLong
                            } ?: 10L

                            processingTimerSeconds = json.get("expireAfter_check_interval")?.let {
                                it.asString?.toIntOrNull() ?: it.asInt
                            } ?: 15
                            // A server value of 3 is raised to 5 before it sets the processing
                            // countdown and progress max.
                            processingTimerSeconds = maxOf(processingTimerSeconds, 5)

                            processingCheckInterval = json.get("statuscheck_qr_expireAfter")?.let {
                                it.asString?.toIntOrNull() ?: it.asInt
                            } ?: 5
                            processingCheckInterval = maxOf(processingCheckInterval, 1)

                            // The QR and its countdown are set up first, and the status poll
                            // starts only after that, using the interval parsed above.
                            showQrResult(qrData, amount, expireAfter)
                            startStatusCheckPolling()
                        } else {
                            val errorMsg = json?.get("message")?.asString ?: "Something went wrong."
                            showError(errorMsg)
                        }
                    } else {
                        showError("Something went wrong. Please try again.")
                    }
                } catch (e: Exception) {
                    if (!isAlive()) return@launch

                    showError("Network error: ${e.localizedMessage}")
                } finally {
                    // Runs on success, error and exception, but only while the view still exists.
                    if (isAlive()) {
                        binding.progressCircular.visibility = View.GONE
                        binding.btnGenerateQr.isEnabled = true
                    }
                }
            }
        }

        // Check if location is already available
        if (!isAlive()) return
        val utils = locationUtils
        if (utils != null && utils.hasValidLocation()) {
            binding.locationLoadingOverlay.visibility = View.GONE
        } else {
            binding.locationLoadingOverlay.visibility = View.VISIBLE
            // Poll for location until available, then hide overlay
            locationPollHandler = Handler(Looper.getMainLooper())
            // Checks every 500 ms until the location is valid, keeping the overlay over the form
            // until then.
            locationPollRunnable = object : Runnable {
                override fun run() {
                    if (!isAlive()) return

                    val u = locationUtils
                    if (u != null && u.hasValidLocation()) {
                        binding.locationLoadingOverlay.visibility = View.GONE
                        stopLocationPolling()
                    } else {
                        // Reposts itself, so the loop ends only through stopLocationPolling or
                        // onDestroyView.
                        locationPollHandler?.postDelayed(this, 500)
                    }
                }
            }
            locationPollHandler?.postDelayed(locationPollRunnable!!, 500)
        }

    }

    private var locationPollHandler: Handler? = null
    private var locationPollRunnable: Runnable? = null

    /**
     * Removes the pending runnable before dropping the references; nulling them alone would leave
     * the posted callback queued.
     */
    private fun stopLocationPolling() {
        locationPollRunnable?.let { locationPollHandler?.removeCallbacks(it) }
        locationPollHandler = null
        locationPollRunnable = null
    }

    private fun setupQuickAmountButtons() {
        binding.btnQuick1000.setOnClickListener { appendQuickAmount(1000) }
        binding.btnQuick2000.setOnClickListener { appendQuickAmount(2000) }
        binding.btnQuick3000.setOnClickListener { appendQuickAmount(3000) }
        binding.btnQuick5000.setOnClickListener { appendQuickAmount(5000) }
    }

    /**
     * Adds to the current whole-number amount; text that is not an integer, such as "12.5", counts
     * as 0, so tapping 1000 gives "1000", while "2000" becomes "3000".
     */
    private fun appendQuickAmount(amountToAdd: Int) {
        if (!isAlive()) return

        val currentText = binding.etAmount.text?.toString()?.trim() ?: ""
        val currentAmount = currentText.toIntOrNull() ?: 0
        val newAmount = currentAmount + amountToAdd

        binding.etAmount.setText(newAmount.toString())
        // Moves the cursor to the end of the new text.
        binding.etAmount.setSelection(binding.etAmount.text?.length ?: 0)
    }

    private fun showQrResult(qrData: String, amount: String, expireAfter: Long) {
        val metrics = resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        // The QR is a square at 75% of the shorter screen side, so a 1080x2340 display gives 810
        // px.
        val qrSize = (minOf(screenWidth, screenHeight) * 0.75f).toInt()

        val writer = MultiFormatWriter()
        val bitMatrix: BitMatrix = writer.encode(
            qrData, BarcodeFormat.QR_CODE, qrSize, qrSize
        )
        // Copies the matrix one pixel at a time, setting black wherever the matrix has a set bit
        // and white elsewhere.
        val bitmap = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.RGB_565)
        for (x in 0 until qrSize) {
            for (y in 0 until qrSize) {
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        binding.imgQr.setImageBitmap(bitmap)
        binding.tvQrAmount.text = "₹ $amount"

        // Switches from the form or processing view to the QR view.
        binding.formLayout.visibility = View.GONE
        binding.lyProcessingSection.visibility = View.GONE
        binding.qrResultLayout.visibility = View.VISIBLE

        // Cancels any earlier countdown so two timers never update tvTimer.
        qrCountDownTimer?.cancel()
        // expireAfter is in seconds and the timer ticks once a second.
        qrCountDownTimer = object : CountDownTimer(expireAfter * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isAlive()) return

                // 125000 ms left gives 125 s, which is shown as "02:05".
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                binding.tvTimer.text = String.format("%02d:%02d", minutes, seconds)
            }

            // On expiry the repeating poll stops and the processing countdown takes over status
            // checks.
            override fun onFinish() {
                if (!isAlive()) return

                stopStatusCheckPolling()
                binding.tvTimer.text = "00:00"
                binding.qrResultLayout.visibility = View.GONE
                binding.lyProcessingSection.visibility = View.VISIBLE
                startProcessingTimer()
            }
        }.start()
    }

    private fun startProcessingTimer() {
        if (!isAlive()) return

        processingCountDownTimer?.cancel()

        // The progress max equals the countdown length, so progress falls from full to zero one
        // step per second.
        binding.psUpiCircularProgress.max = processingTimerSeconds
        binding.psUpiCircularProgress.setProgressCompat(processingTimerSeconds, false)
        binding.tvProcessingTimer.text = "$processingTimerSeconds"

        // The count is local to this timer run, so each new start counts from zero.
        var tickCount = 0

        processingCountDownTimer = object : CountDownTimer(processingTimerSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The count and the periodic check advance even when the view is gone;
                // callStatusCheckApi checks isAlive after its response.
                tickCount++
                if (isAlive()) {
                    val seconds = (millisUntilFinished / 1000).toInt()
                    binding.tvProcessingTimer.text = "$seconds"
                    binding.psUpiCircularProgress.setProgressCompat(seconds, true)
                }

                // With an interval of 5, checks run on ticks 5, 10 and so on, in addition to the
                // final check in onFinish.
                if (tickCount % processingCheckInterval == 0) {
                    callStatusCheckApi(isFinalCheck = false, isManual = false)
                }
            }

            override fun onFinish() {
                if (!isAlive()) return

                binding.tvProcessingTimer.text = "0"
                binding.psUpiCircularProgress.setProgressCompat(0, true)
                // This final check always ends the activity, whether the status request succeeds,
                // fails or throws.
                callStatusCheckApi(isFinalCheck = true, isManual = false)
            }
        }.start()
    }

    private fun startStatusCheckPolling() {
        // Stopping first ensures only one runnable chain exists even if a new QR is generated.
        stopStatusCheckPolling()

        statusCheckHandler = Handler(Looper.getMainLooper())
        statusCheckRunnable = object : Runnable {
            override fun run() {
                if (!isAlive()) return

                val token = authToken
                val txn = txnId
                if (token != null && txn != null) {
                    callStatusCheckApi(isFinalCheck = false, isManual = false)
                }
                // Reposts after each run whatever the result, so the chain ends only through
                // stopStatusCheckPolling.
                statusCheckHandler?.postDelayed(this, statusCheckInterval * 1000)
            }
        }
        // The first check waits one full interval instead of running right away.
        statusCheckHandler?.postDelayed(statusCheckRunnable!!, statusCheckInterval * 1000)
    }

    private fun stopStatusCheckPolling() {
        statusCheckRunnable?.let { statusCheckHandler?.removeCallbacks(it) }
        statusCheckHandler = null
        statusCheckRunnable = null
    }

    /**
     * Calls getTxnStatus API.
     *
     * isFinalCheck: true = processing timer ended, finish the SDK with the result
     * isManual: true = failures are shown to the user
     */
    private fun callStatusCheckApi(isFinalCheck: Boolean, isManual: Boolean) {
        // Returns without a request until both the token and a generated txnId exist.
        val token = authToken ?: return
        val txn = txnId ?: return

        lifecycleScope.launch {
            try {
                val deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
                val api = PsUPIRetrofitClient.getInstance().create(PsUpiWebService::class.java)
                val response = api.getTxnStatus(token, txn, deviceId!!)
                if (!isAlive()) return@launch

                if (response.isSuccessful) {
                    val json = response.body()
                    val responseCode = json?.get("response_code")?.asInt
                    val status = json?.get("status")?.asBoolean
                    // Success needs response_code 200 and status true.
                    val success = responseCode == 200 && status == true
                    val data = json?.getAsJsonObject("data")
                    val txnStatus = data?.get("txn_status")?.asString

                    if (success) {
                        if (isFinalCheck) {
                            stopStatusCheckPolling()

                            // The final check passes on whatever data came back, without looking
                            // at txn_status.
                            finishSdk(data)
                        } else if (txnStatus != "2" && txnStatus != "3") {
                            // Transaction reached terminal state — stop everything
                            stopStatusCheckPolling()
                            qrCountDownTimer?.cancel()
                            qrCountDownTimer = null
                            processingCountDownTimer?.cancel()
                            processingCountDownTimer = null
                            // Uses the server message, then the raw status code, then an empty
                            // string.
                            val message = json?.get("message")?.asString
                                ?: (txnStatus ?: "")

                            showTerminalStatusDialog(message, data)
                        }
                    } else {
                        // On a failed check, non-final and non-manual checks stay silent so
                        // background polling does not show a dialog on every failure.
                        if (isFinalCheck) {
                            stopStatusCheckPolling()
                            finishSdk(data)
                        } else if (isManual) {
                            val message = json?.get("message")?.asString ?: "Something went wrong."
                            showError(message)
                        }
                    }
                } else {
                    // HTTP errors mirror the failed-check case, but the final check returns with
                    // no data.
                    if (isFinalCheck) {
                        stopStatusCheckPolling()
                        finishSdk(null)
                    } else if (isManual) {
                        showError("Something went wrong. Please try again.")
                    }
                }
            } catch (e: Exception) {
                // A thrown exception on the final check still ends the activity with no data.
                if (isFinalCheck && isAlive()) {
                    finishSdk(null)
                } else if (isManual && isAlive()) {
                    showError("Network error: ${e.localizedMessage}")
                }
            }
        }
    }

    private fun showTerminalStatusDialog(message: String, data: JsonObject?) {
        if (!isAlive()) return

        // The dialog cannot be dismissed without OK, so the only way out is finishSdk with the
        // terminal data.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                finishSdk(data)
            }.show()
    }

    private fun applyFieldVisibility() {
        binding.lyCustomerMobile.visibility = if (isMobileRequired) View.VISIBLE else View.GONE
        binding.lyCustomerName.visibility = if (isNameRequired) View.VISIBLE else View.GONE
    }

    /**
     * With limits 100 and 5000 this shows "Amount should be between ₹100 to ₹5000"; with neither
     * limit the hint is hidden.
     */
    private fun updateAmountRangeHint() {
        val hasMin = minAmount > 0
        val hasMax = maxAmount < Int.MAX_VALUE

        when {
            hasMin && hasMax -> {
                binding.tvAmountRangeHint.text = "Amount should be between ₹$minAmount to ₹$maxAmount"
                binding.tvAmountRangeHint.visibility = View.VISIBLE
            }
            hasMin -> {
                binding.tvAmountRangeHint.text = "Minimum amount is ₹$minAmount"
                binding.tvAmountRangeHint.visibility = View.VISIBLE
            }
            hasMax -> {
                binding.tvAmountRangeHint.text = "Maximum amount is ₹$maxAmount"
                binding.tvAmountRangeHint.visibility = View.VISIBLE
            }
            else -> {
                binding.tvAmountRangeHint.visibility = View.GONE
            }
        }
    }

    /**
     * Stops at the first failure, so at most one field shows an error at a time.
     */
    private fun validateInputs(): Boolean {
        val amount = binding.etAmount.text?.toString()?.trim() ?: ""
        val name = binding.etCustomerName.text?.toString()?.trim() ?: ""
        val mobile = binding.etCustomerMobile.text?.toString()?.trim() ?: ""

        // Clear previous errors
        binding.tilAmount.error = null
        if (isNameRequired) {
            binding.tilCustomerName.error = null
        }
        if (isMobileRequired) {
            binding.tilCustomerMobile.error = null
        }

        // Amount required
        if (amount.isEmpty()) {
            binding.tilAmount.error = "Required"
            return false
        }

        // The amount is parsed as a Double here, so "100.50" passes, while appendQuickAmount works
        // only with whole numbers.
        val amountValue = amount.toDoubleOrNull()
        if (amountValue == null || amountValue <= 0) {
            binding.tilAmount.error = "Enter a valid amount greater than 0"
            return false
        }
        if (minAmount > 0 && amountValue < minAmount) {
            binding.tilAmount.error = "Minimum amount is ₹$minAmount"
            return false
        }
        if (maxAmount < Int.MAX_VALUE && amountValue > maxAmount) {
            binding.tilAmount.error = "Maximum amount is ₹$maxAmount"
            return false
        }

        // Name required only if is_name_required is true
        if (isNameRequired) {
            if (name.isEmpty()) {
                binding.tilCustomerName.error = "Required"
                return false
            }
            // Letters and spaces only; digits, dots or hyphens are rejected.
            if (!name.matches(Regex("[a-zA-Z ]+"))) {
                binding.tilCustomerName.error = "Only alphabets are allowed"
                return false
            }
        }

        // Mobile required only if is_mobile_required is true
        if (isMobileRequired && mobile.length != 10) {
            binding.tilCustomerMobile.error = "Enter a valid 10-digit mobile number"
            return false
        }

        return true
    }

    private fun showError(message: String) {
        if (!isAlive()) return

        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Always reports RESULT_OK; the "data" extra holds the status JSON as text, or an empty string
     * when there is none.
     */
    private fun finishSdk(data: JsonObject?) {
        val resultIntent = Intent().apply {
            putExtra("data", data?.toString() ?: "")
        }
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /**
     * Confirming closes the activity without setResult, unlike finishSdk, after stopping the poll
     * and both timers.
     */
    private fun showExitConfirmationDialog() {
        if (!isAlive()) return

        AlertDialog.Builder(requireContext())
            .setTitle("Exit")
            .setMessage("Are you sure you want to exit?")
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                stopStatusCheckPolling()
                qrCountDownTimer?.cancel()
                processingCountDownTimer?.cancel()
                activity?.finish()
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    private fun isAlive(): Boolean {
        // activity is checked before requireActivity, so this returns false instead of throwing
        // when the fragment is detached.
        return isAdded && activity != null && !requireActivity().isFinishing && ::binding.isInitialized
    }

    /**
     * The timers and handlers are tied to the main looper, not to the view, so they must be
     * cancelled here or they would keep firing after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopStatusCheckPolling()
        locationPollRunnable?.let { locationPollHandler?.removeCallbacks(it) }
        locationPollHandler = null
        locationPollRunnable = null
        qrCountDownTimer?.cancel()
        qrCountDownTimer = null
        processingCountDownTimer?.cancel()
        processingCountDownTimer = null
    }
}
