/*
 * Groups a list of photo entries under one category string. Both are null until set, and the list
 * reference is kept as passed rather than copied.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

/**
 * 维修详情返回照片类别
 */
public class RepairDetailPhotoType {

    /**
     * 照片列表
     */
    private List<PhotoUrlItem> photoList;
    /**
     * 照片类别※
     */
    private String photoType;

    public List<PhotoUrlItem> getPhotoList() {
        return photoList;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoList(List<PhotoUrlItem> photoList) {
        this.photoList = photoList;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }
}
