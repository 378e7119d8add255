// Stand-in for RxPermissions 0.12 for RxJava 3 (not served by any registry): only the members this app calls.
package com.tbruyelle.rxpermissions3;

/** One permission's outcome. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
