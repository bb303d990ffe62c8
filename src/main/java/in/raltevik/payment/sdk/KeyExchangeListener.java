package in.raltevik.payment.sdk;

/** Outcome of a key exchange (card keys or AEPS key). */
public interface KeyExchangeListener {
    void onSuccess();

    void onFailure(String error);
}
