// Stand-in for the speech engine iFlytek MSC (no registry serves it; it ships as a jar with native libraries): only the members this app calls.
package com.iflytek.cloud;

public interface InitListener {
    /** code 0 means the engine is ready. */
    void onInit(int code);
}
