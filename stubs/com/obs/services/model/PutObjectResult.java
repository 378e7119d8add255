// Stand-in for the Huawei OBS SDK's upload result (com.huaweicloud:esdk-obs-android), answered by
// the stand-in com.obs.services.ObsClient. Only the members this app calls.
package com.obs.services.model;

/** The result of putObject: the URL the stored object is served under. */
public class PutObjectResult {

    private final String objectUrl;

    public PutObjectResult(String objectUrl) {
        this.objectUrl = objectUrl;
    }

    public String getObjectUrl() {
        return objectUrl;
    }
}
