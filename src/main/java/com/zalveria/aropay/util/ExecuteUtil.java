/*
 * Sends the user back to MainActivity and clears the activities stacked above an existing
 * instance. NEW_TASK lets a non-activity Context start it.
 */
package com.zalveria.aropay.util;

import android.content.Context;
import android.content.Intent;

import com.zalveria.aropay.activities.MainActivity;

public class ExecuteUtil {
    public static void ThrowOut(Context context){
        Intent backToMain = new Intent(context,MainActivity.class);
        backToMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        backToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(backToMain);
    }
}
