/*
 * Runs the card key exchange as four chained API calls, each started from the success callback of
 * the one before, so doInBackground only starts the first and then returns null. The outcome
 * arrives only through the listener, not through the task's result. All calls share one
 * authorization string, and KeyManager holds each loaded key for the steps after it.
 */
package in.raltevik.payment.sdk;

import android.os.AsyncTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The card key exchange after the TLK is loaded: the TMK (getTmk, loaded under the TLK, then
 * getTmkAck), then the DUKPT IPEK with its KSN (getDukpt, loaded under the TMK, then getDukptAck).
 * Each step goes on only when the previous one succeeded; the first failure reaches the listener.
 */
public class KeyExchangeAsyncTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "KeyExchangeAsyncTask";
    /**
     * Gets onSuccess only after the DUKPT acknowledgement; each failure path calls onFailure and
     * starts no further call.
     */
    KeyExchangeListener mKeyExchangeListener;
    String authorization;

    public KeyExchangeAsyncTask(String authorization, KeyExchangeListener keyExchangeListener) {
        this.mKeyExchangeListener = keyExchangeListener;
        this.authorization = authorization;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            ApiClient.getInstance().getTmk(authorization, new ApiRequest(), new Step("TMK") {
                @Override
                void onBody(ApiResponse body) {
                    // A key that fails to load ends the chain before its acknowledgement, so the
                    // server is never told of a TMK that KeyManager rejected.
                    if (!KeyManager.getInstance().loadTmk(body.key, body.kcv)) {
                        mKeyExchangeListener.onFailure("TMK loading failed");
                        return;
                    }
                    ApiClient.getInstance().getTmkAck(authorization, new ApiRequest(), new Step("TMK ack") {
                        @Override
                        void onBody(ApiResponse body) {
                            getDukpt();
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Step reports HTTP and network failures itself; this catch handles exceptions thrown
            // out of the getTmk call.
            mKeyExchangeListener.onFailure(e.getMessage());
        }
        return null;
    }

    /**
     * Reached only from the TMK acknowledgement, since the IPEK is loaded under the TMK.
     */
    private void getDukpt() {
        ApiClient.getInstance().getDukpt(authorization, new ApiRequest(), new Step("DUKPT") {
            @Override
            void onBody(ApiResponse body) {
                if (!KeyManager.getInstance().loadIpek(body.key, body.kcv, body.ksn)) {
                    mKeyExchangeListener.onFailure("IPEK loading failed");
                    return;
                }
                ApiClient.getInstance().getDukptAck(authorization, new ApiRequest(), new Step("DUKPT ack") {
                    @Override
                    void onBody(ApiResponse body) {
                        mKeyExchangeListener.onSuccess();
                    }
                });
            }
        });
    }

    /** A 200 with a body goes on; anything else fails the exchange with the step's name. */
    private abstract class Step implements Callback<ApiResponse> {
        private final String name;

        Step(String name) {
            this.name = name;
        }

        abstract void onBody(ApiResponse body);

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // A 200 with a null body is not a success: it also fails the 422 test and ends in the
            // generic branch.
            if (response.code() == 200 && response.body() != null) {
                onBody(response.body());
            } else if (response.code() == 422) {
                mKeyExchangeListener.onFailure(Utils.getErrorMessage(response.errorBody()));
            } else {
                Timber.tag(TAG).d("%s failed: %s", name, response.code());
                mKeyExchangeListener.onFailure(name + " exchange failed");
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            // A null exception message becomes the text "null" through string concatenation.
            mKeyExchangeListener.onFailure("" + t.getMessage());
        }
    }
}
