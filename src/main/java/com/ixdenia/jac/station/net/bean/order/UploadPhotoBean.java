/*
 * Declares an empty class whose only member is an explicit public no-argument constructor.
 */
package com.ixdenia.jac.station.net.bean.order;

public class UploadPhotoBean {

    public UploadPhotoBean() {
    }
}
