package in.raltevik.payment.sdk;

/** Progress of a charge slip print. */
public interface PrinterInterface {
    void onPrinterInitiated();

    void onBitmapGenerated();

    void onPrinterStarted();

    void onPrinterEnded();

    void onPrinterError();

    void onPaperNotEnough();

    void onPrinterHot();
}
