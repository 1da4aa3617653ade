/*
 * Holds a parsed news-title response: the shared envelope of success flag, error code and message,
 * times and remote address, with Data giving a list of ListBean entries. Each entry carries only
 * an OID, a title and a description. Accessors store and return fields unchanged, and unset fields
 * keep Java defaults.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

public class NewsBean {

    private DataBean Data;
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * An int here, while the other envelope beans in this package use double, so a fractional
     * value such as 0.25 cannot be kept in this field.
     */
    private int Times;
    private Object RemoteIp;
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(Object RedirectUrl) {
        this.RedirectUrl = RedirectUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public int getTimes() {
        return Times;
    }

    public void setTimes(int Times) {
        this.Times = Times;
    }

    public Object getRemoteIp() {
        return RemoteIp;
    }

    public void setRemoteIp(Object RemoteIp) {
        this.RemoteIp = RemoteIp;
    }

    public static class DataBean {
        /**
         * Null until setNews is called. ListBean is unrelated to the nested NewsBean of
         * NewNewsBean, so entries of one cannot be used as the other.
         */
        private List<ListBean> News;

        public List<ListBean> getNews() {
            return News;
        }

        public void setNews(List<ListBean> News) {
            this.News = News;
        }

        /**
         * Each of the three string fields is null until its setter runs, and no check ties OID to
         * the title or description.
         */
        public static class ListBean {

            private String OID;
            private String Title;
            private String Description;

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }
        }
    }
}
