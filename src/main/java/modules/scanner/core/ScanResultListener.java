package modules.scanner.core;

/**
 * Receives the text of a scanned code from {@link ScanHelper}.
 */
public interface ScanResultListener {

    /**
     * Called on the main thread with the decoded text. Return true when the screen has handled
     * the code; with false the scanner closes the screen, handing the text back as its result.
     */
    boolean onScanResult(String result);
}
