// Stand-in for the barcode reader module's camera scanner (Google Mobile Vision reading the camera, a device): it "reads" the code given in the setting scanner.code.
package com.valbelix.barcode_reader;

import android.os.Handler;
import android.os.Looper;

/**
 * The scan screen's scanner handle. startScanning() starts (or re-arms) scanning; the code the camera sees is
 * handed to the listener on the main thread, as the real reader does. Here the code is the system
 * property scanner.code; with none set nothing is read, as with no code in front of the camera.
 */
public class BarcodeReader {

    /** Receives each code read. */
    public interface BarcodeReaderListener {
        void onScanned(String code);
    }

    private final BarcodeReaderListener listener;

    public BarcodeReader(BarcodeReaderListener listener) {
        this.listener = listener;
    }

    /** Starts scanning. */
    public void startScanning() {
        final String code = System.getProperty("scanner.code", "");
        if (!code.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onScanned(code));
        }
    }
}
