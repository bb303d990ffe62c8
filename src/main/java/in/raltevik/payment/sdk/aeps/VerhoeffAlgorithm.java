package in.raltevik.payment.sdk.aeps;

import org.apache.commons.validator.routines.checkdigit.VerhoeffCheckDigit;

/** Verhoeff check digit test of an Aadhaar number. */
public class VerhoeffAlgorithm {

    public static boolean validateVerhoeff(String number) {
        return VerhoeffCheckDigit.VERHOEFF_CHECK_DIGIT.isValid(number);
    }
}
