package com.teldevik.pscashout.data.utils

import org.apache.commons.validator.routines.checkdigit.VerhoeffCheckDigit

/**
 * The last digit of an Aadhaar number is its Verhoeff check digit.
 */
object PsUpiVerhoeffValidator {
    fun validateAadhaar(aadhaar: String): Boolean {
        return VerhoeffCheckDigit.VERHOEFF_CHECK_DIGIT.isValid(aadhaar)
    }
}
