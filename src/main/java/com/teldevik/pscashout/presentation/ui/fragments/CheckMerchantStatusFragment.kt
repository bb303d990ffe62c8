package com.teldevik.pscashout.presentation.ui.fragments

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.teldevik.pscashout.R
import com.teldevik.pscashout.data.network.PsUPIRetrofitClient
import com.teldevik.pscashout.data.network.PsUpiWebService
import com.teldevik.pscashout.databinding.FragmentCheckMerchantStatusBinding

import kotlinx.coroutines.launch

/**
 * A fragment that checks the merchant's status with the PsUpi service.
 * Depending on the returned status code, it navigates to either the QR code generation screen
 * or the daily authentication screen. It displays loading and status messages to guide the user.
 */
class CheckMerchantStatusFragment : Fragment() {

    /**
     * Sent as the sdkVersion field on the merchant status check.
     */
    private val SDK_VERSION = "1.0.0"
    private var authToken: String? = null
    private lateinit var binding: FragmentCheckMerchantStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Must match the key written in newInstance ("auth_token", the same value as the
            // Activity's EXTRA_TOKEN).
            authToken = it.getString("auth_token")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCheckMerchantStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The primary action is to check the merchant status using the provided auth token.
        val token = authToken
        // With a null or empty token no request is made; only a message is shown.
        if (!token.isNullOrEmpty()) {
            showLoading(true)
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val service = PsUPIRetrofitClient.getInstance().create(PsUpiWebService::class.java)

                    val deviceId = Settings.Secure.getString(
                        requireContext().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )

                    val response = service.checkMerchant(
                        token = token,
                        deviceId = deviceId,
                        sdkVersion = SDK_VERSION
                    )

                    if (response.isSuccessful) {
                        val jsonResponse = response.body()
                        if (jsonResponse != null) {
                            // A missing field gives null here. An explicit JSON null makes the
                            // as-accessor throw, which is caught below and shown as a network
                            // error.
                            val message = jsonResponse.get("message")?.asString
                            val statusCode = jsonResponse.get("statuscode")?.asInt
                            // A missing "data" object passes an empty string, not JSON, to the
                            // next screen.
                            val dataJson = jsonResponse.getAsJsonObject("data")?.toString() ?: ""

                            // Without a message the response counts as empty, even if statuscode
                            // is set, so no navigation happens.
                            if (!message.isNullOrEmpty()) {
                                // showLoading(false) clears tvStatusMessage, so the API message
                                // must be set after this call.
                                showLoading(false)
                                // Display the message from the API response
                                binding.tvStatusMessage.text = message

                                // Statuscode 1 opens QR generation and 2 opens daily
                                // authentication. Popping back recreates this view, so the status
                                // check runs again.
                                when (statusCode) {
                                    1 -> {
                                        val fragment = PsUpiGenerateQrFragment.newInstance(authToken ?: "", dataJson)
                                        viewLifecycleOwner.lifecycle.withStarted {
                                            parentFragmentManager.beginTransaction()
                                                .replace(R.id.main, fragment)
                                                .addToBackStack(null)
                                                .commit()
                                        }
                                    }

                                    2 -> { // Daily authentication
                                        val fragment = PsUpiDailyAuthenticationFragment.newInstance(authToken ?: "", dataJson)
                                        viewLifecycleOwner.lifecycle.withStarted {
                                            parentFragmentManager.beginTransaction()
                                                .replace(R.id.main, fragment)
                                                .addToBackStack(null)
                                                .commit()
                                        }
                                    }

                                    else -> {
                                        // Other status codes: only the message is shown
                                    }
                                }
                            } else {
                                showLoading(false)
                                binding.tvStatusMessage.text = "Empty response received"
                            }
                        } else {
                            showLoading(false)
                            binding.tvStatusMessage.text = "Invalid response received"
                        }
                    } else {
                        showLoading(false)
                        binding.tvStatusMessage.text = "API Error: ${response.code()} - ${response.message()}"
                    }

                } catch (e: Exception) {
                    showLoading(false)
                    binding.tvStatusMessage.text = "Network error: ${e.localizedMessage ?: "Unknown error"}"
                }
            }
        } else {
            showLoading(false)
            binding.tvStatusMessage.text = "Authentication token is missing"
        }
    }

    /**
     * Controls the visibility of the progress bar and its associated message.
     * @param show True to show the loading indicator, false to hide it.
     */
    fun showLoading(show: Boolean) {
        binding.progressCircular.visibility = if (show) View.VISIBLE else View.GONE
        // The message text is reset on every call, so any status text must be written after hiding
        // the loader.
        binding.tvStatusMessage.text = if (show) "Please wait..." else ""
    }

    companion object {
        /**
         * Factory method to create a new instance of this fragment.
         * Ensures the required authentication token is passed as an argument.
         * @param token The authentication token used for the status check.
         * @return A new [CheckMerchantStatusFragment] instance.
         */
        fun newInstance(token: String) = CheckMerchantStatusFragment().apply {
            // Uses the same key that onCreate reads back.
            arguments = bundleOf("auth_token" to token)
        }
    }
}
