// Stand-in for the card-reader vendor's obfuscated util.Digests: a digest through java.security.MessageDigest.
package util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Digests {
    public static byte[] digest(byte[] data, String alg) {
        try {
            return MessageDigest.getInstance(alg).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(alg, e);
        }
    }
}
