/*
 * Groups one order's detail into a single info object plus three lists, each returned directly by
 * its getter. The lists are held by reference, so changing a returned list changes this response
 * as well. Two nested record types describe list entries. serviceActivitiesBean is an inner class
 * tied to an enclosing instance, while swtVOListBean is static and carries a display flag
 * alongside its data.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

public class OrderDetailResponse {

    /**
     * None of these four fields has an initial value, so each reads null until set, and callers
     * must check before iterating.
     */
    private OrderDetailInfoBean info;
    private List<OrderProcessBean> process;
    private List<serviceActivitiesBean> serviceActivities;
    private List<swtVOListBean> swtVOList;

    public OrderDetailInfoBean getInfo() {
        return info;
    }

    public List<OrderProcessBean> getProcess() {
        return process;
    }

    public List<serviceActivitiesBean> getServiceActivities() {
        return serviceActivities;
    }

    public List<swtVOListBean> getSwtVOList() {
        return swtVOList;
    }

    public void setInfo(OrderDetailInfoBean info) {
        this.info = info;
    }

    public void setProcess(List<OrderProcessBean> process) {
        this.process = process;
    }

    public void setServiceActivities(List<serviceActivitiesBean> serviceActivities) {
        this.serviceActivities = serviceActivities;
    }

    /**
     * Being non-static, each instance keeps a hidden reference to an OrderDetailResponse. It can
     * only be created as outer.new serviceActivitiesBean(), unlike swtVOListBean below.
     */
    public class serviceActivitiesBean {

        /**
         * endTime is raw text, so ordering or comparing activities by it needs parsing first.
         */
        private String endTime;
        private String noticeCode;
        private String noticeName;

        public String getEndTime() {
            return endTime;
        }

        public String getNoticeCode() {
            return noticeCode;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setNoticeCode(String noticeCode) {
            this.noticeCode = noticeCode;
        }

        public void setNoticeName(String noticeName) {
            this.noticeName = noticeName;
        }
    }

    /**
     * Static, so Gson builds each record with its no-argument constructor and isExp starts true.
     */
    public static class swtVOListBean {

        private String accountName;
        private String createTime;
        /**
         * talk is a primitive int, so a record that never sets it reads 0 rather than null.
         */
        private int talk;
        private String talkRecords;
        private String title;
        private String woCode;
        /**
         * Because the field itself is named isExp, the accessor pair is isExp() and setExp(), and
         * JavaBeans introspection therefore sees a property named exp. Every new record starts
         * expanded: isExp() returns true until setExp(false) is called.
         */
        private boolean isExp = true;//当前是否展开

        public String getAccountName() {
            return accountName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getTalk() {
            return talk;
        }

        public String getTalkRecords() {
            return talkRecords;
        }

        public String getTitle() {
            return title;
        }

        public String getWoCode() {
            return woCode;
        }

        public boolean isExp() {
            return isExp;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExp(boolean exp) {
            isExp = exp;
        }

        public void setTalk(int talk) {
            this.talk = talk;
        }

        public void setTalkRecords(String talkRecords) {
            this.talkRecords = talkRecords;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWoCode(String woCode) {
            this.woCode = woCode;
        }
    }

}
