package com.ralvario.finosdk.helpers;

import android.content.Context;

/**
 * Keeps the host application's context for SDK code that has none of its own (JsonPostClient).
 * init must run at application start.
 */
public final class FinoApplication {
    private static Context applicationCtx;

    public static void init(Context context) {
        applicationCtx = context.getApplicationContext();
    }

    public static Context getApplicationCtx() {
        return applicationCtx;
    }
}
