/*
 * Holds a response envelope of status, error and timing fields around a nested DataBean with an
 * int, a money double and two strings. Members are plain stored values behind getters and setters,
 * with no checks or conversion, and read as 0 or null until set.
 */
package com.ralmetec.yylive.bean;

public class VerifiedSubmitBean {

    private DataBean Data;
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * A double here, as in SubmitOrderBean and SubmitOrderOrderBean.
     */
    private double Times;
    private String RemoteIp;
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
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

    public double getTimes() {
        return Times;
    }

    public void setTimes(double Times) {
        this.Times = Times;
    }

    public String getRemoteIp() {
        return RemoteIp;
    }

    public void setRemoteIp(String RemoteIp) {
        this.RemoteIp = RemoteIp;
    }

    /**
     * Static payload referenced by Data; its four values are independent of one another and of the
     * envelope's IsSuccess.
     */
    public static class DataBean {

        /**
         * An int rather than a boolean, so it can hold any int value and its getter is getIspay,
         * not an is accessor.
         */
        private int Ispay;
        /**
         * Stored as a double exactly as given, with no rounding to a fixed number of decimals.
         */
        private double Money;
        private String PostForm;
        private String VerifiedToken;

        public int getIspay() {
            return Ispay;
        }

        public void setIspay(int Ispay) {
            this.Ispay = Ispay;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public String getPostForm() {
            return PostForm;
        }

        public void setPostForm(String PostForm) {
            this.PostForm = PostForm;
        }

        public String getVerifiedToken() {
            return VerifiedToken;
        }

        public void setVerifiedToken(String VerifiedToken) {
            this.VerifiedToken = VerifiedToken;
        }
    }
}
