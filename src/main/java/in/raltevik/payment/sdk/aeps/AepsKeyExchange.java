/*
 * Runs a two-step AEPS key exchange over ApiClient and reports the outcome to a
 * KeyExchangeListener. startAepsKeyExchange sends the string from Tools.getRsaKeys() as the public
 * key. On a 200 reply it decrypts the returned encrypteddata with the RSA private key held by
 * TerminalParameters, stores the result there as the secret key, and then calls
 * AEPSKeyExchangeAck. onSuccess fires only after the ack also returns 200, and the other reported
 * paths call onFailure with a message. The same authorization string goes with both requests.
 */
package in.raltevik.payment.sdk.aeps;

import in.raltevik.payment.sdk.ApiClient;
import in.raltevik.payment.sdk.ApiRequest;
import in.raltevik.payment.sdk.ApiResponse;
import in.raltevik.payment.sdk.KeyExchangeListener;
import in.raltevik.payment.sdk.TerminalParameters;
import in.raltevik.payment.sdk.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AepsKeyExchange {

    KeyExchangeListener mKeyExchangeListener;
    String authorization;

    public AepsKeyExchange(String authorization,KeyExchangeListener keyExchangeListener) {
        this.mKeyExchangeListener = keyExchangeListener;
        this.authorization = authorization;
    }

    public void startAepsKeyExchange() {
        String PUBLIC_KEY = Tools.getRsaKeys();
        System.out.println("PUBLIC_KEY_: "+PUBLIC_KEY);
        ApiRequest request = new ApiRequest();
        request.publickey = PUBLIC_KEY;
        Callback<ApiResponse> callback = new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                // Only 200 counts as success. A 422 reply passes the server's error text from the
                // error body to the listener, and any other code sends a fixed message.
                if (response.code() == 200) {
                    Timber.tag("startAepsKeyExchange").d("Response_Success : %s", response.code());
                    // A 200 reply with no body throws AssertionError inside the callback, and the
                    // listener is not told.
                    if (response.body() == null) {
                        throw new AssertionError();
                    }

                    // encrypteddata must not be null; an empty value reports failure without
                    // decrypting. The second code check is always true here.
                    if (!response.body().encrypteddata.isEmpty() && response.code()==200) {
                        String secretKey = response.body().encrypteddata;
                        System.out.println(secretKey);
                        String decryptedSecretKey = Tools.decryptRSA(secretKey, TerminalParameters.getInstance().getRSAPrivateKey());
                        // A null result from decryptRSA reports failure and leaves the stored
                        // secret key unchanged.
                        if (decryptedSecretKey == null) {
                            mKeyExchangeListener.onFailure("Key exchange failed");
                            return;
                        }
                        // The key is stored before the ack is sent, so it stays set even if the
                        // ack then fails.
                        TerminalParameters.getInstance().setSecretKey(decryptedSecretKey);
                        AEPSKeyExchangeAck(authorization);
                    }
                    else
                    {
                        mKeyExchangeListener.onFailure("Key exchange failed");
                    }
                }else if (response.code() == 422) {
                    Timber.tag("startAepsKeyExchange").d("Response_Failed 422: %s", response.code());
                    mKeyExchangeListener.onFailure(""+ Utils.getErrorMessage(response.errorBody()));
                }
                else {
                    Timber.tag("startAepsKeyExchange").d("Response_Failed : %s", response.code());
                    mKeyExchangeListener.onFailure("Key exchange failed!");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Timber.tag("startAepsKeyExchange").d("Response_Failed : %s", t.getMessage());
                mKeyExchangeListener.onFailure(""+t.getMessage());
            }
        };
        ApiClient.getInstance().aepsKeyExchange(request, callback,authorization);
    }

    public void AEPSKeyExchangeAck(String authorization) {

        Callback<ApiResponse> callback = new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.code() == 200) {
                    Timber.tag("AepsKeyExchangeACK").d("Response_Success : %s", response.code());
                    mKeyExchangeListener.onSuccess();
                } else {
                    Timber.tag("AepsKeyExchangeACK").d("Response_Failed : %s", response.code());
                    mKeyExchangeListener.onFailure("Key exchange ack failed!");

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Timber.tag("startAepsKeyExchange").d("Response_Failed : %s", t.getMessage());
                mKeyExchangeListener.onFailure("Key exchange ack failed!");
            }
        };
        // Any non-200 code or transport error gives the same fixed failure message; the error body
        // is not read here.
        ApiClient.getInstance().aepsKeyExchangeAck(callback, authorization);
    }
}
