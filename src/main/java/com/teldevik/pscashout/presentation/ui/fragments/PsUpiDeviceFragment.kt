/*
 * Lets the user pick a biometric capture device from a radio list and saves the choice.
 * `newInstance` packs three integer flags into the arguments, and `onViewCreated` reads them back
 * to hide device rows and dividers. Each radio check updates the name and package fields together.
 * The proceed button saves both under the companion keys and then pops the back stack, so other
 * code reads the choice from `SharedPref` afterwards.
 */
package com.teldevik.pscashout.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.teldevik.pscashout.R
import com.teldevik.pscashout.data.utils.SharedPref
import com.teldevik.pscashout.databinding.FragmentPsUpiDeviceBinding

class PsUpiDeviceFragment : Fragment() {

    /**
     * Set in `onCreateView`; using it before that throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: FragmentPsUpiDeviceBinding

    /**
     * An empty name means no device has been chosen yet, and the proceed button tests exactly
     * that.
     */
    var selectedDeviceName = ""
    var selectedDevicePackage = ""

    companion object {
        /**
         * Both values are saved under these keys, so any reader of the choice must use the same
         * constants.
         */
        const val KEY_DEVICE_NAME    = "PS_UPI_DEVICE_NAME"
        const val KEY_DEVICE_PACKAGE = "PS_UPI_DEVICE_PACKAGE"
        private const val ARG_IS_FINGER  = "arg_is_finger"
        private const val ARG_IS_IRIS    = "arg_is_iris"
        private const val ARG_IS_FACE_RD = "arg_is_face_rd"

        /**
         * A flag shows its group only when it equals exactly 1, and any other value hides it; for
         * example, `newInstance(isIris = 0)` shows the face and fingerprint rows but hides the
         * iris row.
         */
        fun newInstance(isFinger: Int = 1, isIris: Int = 1, isFaceRd: Int = 1): PsUpiDeviceFragment {
            return PsUpiDeviceFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_IS_FINGER,  isFinger)
                    putInt(ARG_IS_IRIS,    isIris)
                    putInt(ARG_IS_FACE_RD, isFaceRd)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPsUpiDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or key falls back to 1, so a fragment built without
        // `newInstance` shows every device.
        val isFinger  = arguments?.getInt(ARG_IS_FINGER,  1) ?: 1
        val isIris    = arguments?.getInt(ARG_IS_IRIS,    1) ?: 1
        val isFaceRd  = arguments?.getInt(ARG_IS_FACE_RD, 1) ?: 1

        val showFinger  = isFinger  == 1
        val showIris    = isIris    == 1
        val showFaceRd  = isFaceRd  == 1

        // ── Hide whichever device items are off ───────────────
        binding.rbFaceRd.visibility      = if (showFaceRd)  View.VISIBLE else View.GONE
        // These four fingerprint rows all depend on the single finger flag.
        binding.mantraDevice.visibility  = if (showFinger)  View.VISIBLE else View.GONE
        binding.morphoDevice.visibility  = if (showFinger)  View.VISIBLE else View.GONE
        binding.rbStartek.visibility     = if (showFinger)  View.VISIBLE else View.GONE
        binding.rbMarc11.visibility      = if (showFinger)  View.VISIBLE else View.GONE
        binding.mantraIrisDevice.visibility = if (showIris) View.VISIBLE else View.GONE

        // ── Hide dividers between groups ──────────────────────
        binding.dividerFaceRdMantra.visibility    =
            if (showFaceRd && showFinger)   View.VISIBLE else View.GONE
        // A divider is shown only when the rows on both sides of it are shown. With finger 0, face
        // 1 and iris 1, both edge dividers hide and the face row sits directly above the iris row.
        binding.dividerMantraMorpho.visibility    =
            if (showFinger)                 View.VISIBLE else View.GONE
        binding.dividerMorphoStartek.visibility   =
            if (showFinger)                 View.VISIBLE else View.GONE
        binding.dividerStartekMarc11.visibility   =
            if (showFinger)                 View.VISIBLE else View.GONE
        binding.dividerMarc11MantraIris.visibility =
            if (showFinger && showIris)     View.VISIBLE else View.GONE

        // Without the radio listener the fields stay empty, and proceeding would always show the
        // toast.
        setupRadioGroup()
        setupProceedButton()
    }

    // ── PROCEED BUTTON ───────────────────────────────────────
    fun setupProceedButton() {
        binding.btnProceedDeviceLayout.setOnClickListener {
            // With no selection, the user sees a toast, nothing is saved and the fragment stays
            // open.
            if (selectedDeviceName.isEmpty()) {
                Toast.makeText(requireContext(), "Please select a device", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The name and package go in two separate saves under their own keys.
            SharedPref.saveString(KEY_DEVICE_NAME, selectedDeviceName, requireContext())
            SharedPref.saveString(KEY_DEVICE_PACKAGE, selectedDevicePackage, requireContext())

            // Pop this back-stack entry
            parentFragmentManager.popBackStack()
        }
    }

    // ── RADIO GROUP ──────────────────────────────────────────
    fun setupRadioGroup() {
        // Only the ids listed below change the fields. Any other id, such as -1 when the check is
        // cleared, keeps the previous selection.
        binding.radioGroupDeviceList.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Each branch sets a display name and an Android package-name string as a pair.
                R.id.rb_face_rd -> {
                    selectedDeviceName    = "FACE RD"
                    selectedDevicePackage = "in.gov.uidai.facerd"
                }
                R.id.mantraDevice -> {
                    selectedDeviceName    = "Mantra"
                    selectedDevicePackage = "com.mantra.mfs110.rdservice"
                }
                R.id.morphoDevice -> {
                    selectedDeviceName    = "Morpho"
                    selectedDevicePackage = "com.idemia.l1rdservice"
                }
                R.id.rb_startek -> {
                    selectedDeviceName    = "Startek"
                    selectedDevicePackage = "com.acpl.registersdk_l1"
                }
                R.id.rb_marc_11 -> {
                    selectedDeviceName    = "Marc 11"
                    selectedDevicePackage = "com.mantra.marc11.rdservice"
                }
                R.id.mantraIrisDevice -> {
                    selectedDeviceName    = "Mantra Iris"
                    selectedDevicePackage = "com.mantra.mis100v2.rdservice"
                }
            }
        }
    }
}
