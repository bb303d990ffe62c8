/*
 * Offers printing calls for bitmaps, strings, images and receipt URLs through a lazily created
 * shared instance, plus static screenshot and print helpers that take a WebView or a bitmap with
 * its size, and an Align enum for placement.
 */
package in.raltevik.payment.sdk;

import android.graphics.Bitmap;
import android.webkit.WebView;

public class PrinterManager {

    public static PrinterManager instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static PrinterManager getInstance() {
        if (instance == null) {
            instance = new PrinterManager();
        }
        return instance;
    }

    public static Bitmap screenshot(WebView webView) {
        return null;
    }

    public static void printBitmap(Bitmap croppedBitmap, int measuredWidth, int measuredHeight) {

    }

    public static Bitmap screenshotFromList(WebView webView) {
        return null;
    }

    public static void printBitmapFromList(Bitmap croppedBitmap, int measuredWidth, int measuredHeight) {

    }

    public void printBitmap(Bitmap bitmap) {

    }

    public void urlToReceipt(String chargeSlipUrl, PrinterInterface printerInterface) {

    }

    public void setPrintLineSpacing(int i1, int i2) {

    }

    public void printString(String line, int fontSize, Align left, boolean b1, boolean b2) {

    }

    public void printImageBase(Bitmap bitmap, int align, int centered, Align left, int padding) {

    }

    /**
     * Each constant stores its code in mAlign: LEFT is 0, CENTER is 1 and RIGHT is 2.
     */
    public enum Align {
        LEFT(0),
        CENTER(1),
        RIGHT(2);

        private int mAlign;


        Align(int i) {
            mAlign = i;
        }
    }
}
