/*
 * Wraps one list of UploadPointItem values. The setter keeps the caller's list reference and the
 * getter hands back that same list, which is null until set.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

public class UploadPointRequest {
    private List<UploadPointItem> pointList;

    public List<UploadPointItem> getPointList() {
        return pointList;
    }

    public void setPointList(List<UploadPointItem> pointList) {
        this.pointList = pointList;
    }
}
