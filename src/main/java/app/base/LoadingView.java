package app.base;

/**
 * Base loading/UI interface for views
 */
public interface LoadingView {
    /**
     * Takes no arguments; BaseActivity implements it as a no-op.
     */
    void onPageReady();
    
    void showToast(String message);
    
    /**
     * Show loading indicator
     */
    void showLoading();
    
    /**
     * Hide loading indicator
     */
    void hideLoading();
}
