package com.zalveria.aropay;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.ralvario.finosdk.helpers.FinoApplication;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;

@HiltAndroidApp
public class CoreApplication extends Hilt_CoreApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        // Global RxJava error handler: I/O, interrupt and bad-token errors are only logged as warnings
        RxJavaPlugins.setErrorHandler(throwable -> {
            Throwable error = throwable;
            if (error instanceof UndeliverableException && error.getCause() != null) {
                error = error.getCause();
            }
            if (error instanceof IOException
                    || error instanceof InterruptedException
                    || error instanceof WindowManager.BadTokenException) {
                Log.w("CoreApplication", "Ignored async/UI error", error);
                return;
            }
            Log.e("CoreApplication", "Unhandled RxJava error", error);
        });

        // Replaces the default handler without chaining it. The trace goes to the app's internal files dir,
        // or to the app's external files dir if that throws, and the file is overwritten on each crash.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    // Write to the app's private internal files folder
                    java.io.File filesDir = getFilesDir();
                    java.io.File crashFile = new java.io.File(filesDir, "aropay_crash_log.txt");
                    java.io.FileOutputStream fos = new java.io.FileOutputStream(crashFile);
                    java.io.PrintWriter pw = new java.io.PrintWriter(fos);
                    throwable.printStackTrace(pw);
                    pw.flush();
                    pw.close();
                    fos.close();
                } catch (Exception e) {
                    // If the internal files dir fails, try app-specific external files dir as fallback
                    try {
                        java.io.File externalCrashFile = new java.io.File(getExternalFilesDir(null), "aropay_crash_log.txt");
                        java.io.FileOutputStream fos = new java.io.FileOutputStream(externalCrashFile);
                        java.io.PrintWriter pw = new java.io.PrintWriter(fos);
                        throwable.printStackTrace(pw);
                        pw.flush();
                        pw.close();
                        fos.close();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                Log.e("CoreApplication", "CRASH DETECTED", throwable);
                // Ends the process with status 1 whether or not either write succeeded.
                System.exit(1);
            }
        });

        // Initialize Fino SDK
        try {
            // A failed SDK init is only logged, and startup continues without it.
            FinoApplication.init(this);
        } catch (Exception e) {
            android.util.Log.e("CoreApplication", "Fino SDK Init Failed", e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Needs the base context attached first, so it must follow super.attachBaseContext.
        MultiDex.install(this);
    }
}
