/*
 * Connects to the configured device on a background thread through the connection manager and
 * reports the result to a handler, optionally showing a progress dialog meanwhile. AsyncTask fixes
 * the order: onPreExecute shows the dialog, doInBackground connects, and onPostExecute dismisses
 * it and sends the message.
 */
package app.btconnect;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ralvario.finosdk.R;

import config.Constants;
import connection.ConnectionManager;
import dialog.ProgressDialogHelper;

public class ConnectTask extends AsyncTask<Void, Void, Integer> {
    public Context context;
    public ProgressDialogHelper progressDialog;
    public Handler handler;
    public String logTag = "BTConnectController";
    /**
     * Set once in the constructor; it decides both whether the dialog is built and whether it is
     * dismissed.
     */
    public boolean showProgress;


    public ConnectTask(Context context, Handler handler, boolean isShowProgress) {
        this.context = context;
        this.showProgress = isShowProgress;
        this.handler = handler;
    }

    @Override
    public Integer doInBackground(Void... voids) {
        int deviceSettingResponse = ConnectionManager.getInstance().connect(context, Constants.DEVICE_ID);
        return deviceSettingResponse;
    }

    @Override
    public void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        // progressDialog exists only when showProgress is true, because onPreExecute builds it
        // under the same flag.
        if (showProgress) {
            progressDialog.dismiss();
        }
        Message message;
        // A result of 0 becomes arg1 = 1 and any other code becomes arg1 = 0, while obj always
        // carries the raw code. A null result would throw on unboxing here.
        if (integer == 0){
            message = new Message();
            message.arg1 = 1;
            message.obj = integer;
            handler.sendMessage(message);
        } else{
            message = new Message();
            message.arg1 = 0;
            message.obj = integer;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onPreExecute() {
        if (showProgress) {
            String message = context.getString(R.string.str_connecting_with_bluetooth_device)
                    + context.getString(R.string.STR_PLEASE_WAIT);
            progressDialog = new ProgressDialogHelper(context, message);
            progressDialog.show();
        }
    }
}
