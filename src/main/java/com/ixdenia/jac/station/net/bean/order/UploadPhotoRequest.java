/*
 * Wraps one list of UploadPhotoRequestItem objects. The setter stores the given list reference and
 * the getter returns that same reference, which is null until set.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

public class UploadPhotoRequest {
    private List<UploadPhotoRequestItem> listCommand;

    public List<UploadPhotoRequestItem> getListCommand() {
        return listCommand;
    }

    public void setListCommand(List<UploadPhotoRequestItem> listCommand) {
        this.listCommand = listCommand;
    }
}
