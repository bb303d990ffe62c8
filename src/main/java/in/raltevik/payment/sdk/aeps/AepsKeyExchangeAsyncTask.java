/*
 * Starts the AEPS key exchange from an AsyncTask's background thread by building an
 * AepsKeyExchange with the given authorization and listener.
 */
package in.raltevik.payment.sdk.aeps;

import android.os.AsyncTask;

import in.raltevik.payment.sdk.KeyExchangeListener;

public class AepsKeyExchangeAsyncTask extends AsyncTask<Void, Void, Void> {
    KeyExchangeListener mKeyExchangeListener;
    String authorization;
    public AepsKeyExchangeAsyncTask(String authorization,KeyExchangeListener keyExchangeListener) {
        this.mKeyExchangeListener = keyExchangeListener;
        this.authorization = authorization;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try{
            AepsKeyExchange keyExchange = new AepsKeyExchange(authorization,mKeyExchangeListener);
            keyExchange.startAepsKeyExchange();
        }
        catch (Exception e)
        {
            // An exception thrown while starting the exchange goes to onFailure with its message,
            // called on the background thread.
            mKeyExchangeListener.onFailure(e.getMessage());
        }
        return null;
    }
}
