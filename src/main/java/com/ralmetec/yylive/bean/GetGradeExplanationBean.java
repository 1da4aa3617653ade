/*
 * Holds one response for the grade table: a status block of success flag, error code and message,
 * timings and remote address, plus a DataBean whose list carries one ListBean per grade row with a
 * name, a condition and a ratio, all as text. Every accessor only reads or writes its own field,
 * with no checks. Values therefore stay at Java defaults (false, 0, 0.0, null) until a setter
 * runs.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Envelope of the grade table of the growth-value screen.
 */
public class GetGradeExplanationBean {

    /**
     * Starts false, so an instance that was never filled reads as a failed call through
     * isIsSuccess.
     */
    private boolean IsSuccess;
    private DataBean Data;
    /**
     * Typed Object, so whatever value is set is kept without conversion, and a reader has to check
     * its runtime type before using it.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    private double Times;
    private String RemoteIp;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Returns null until setData is called, so a chain such as getData().getList() needs a null
     * check at both levels.
     */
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

    public static class DataBean {

        private List<ListBean> List;

        /**
         * Hands back the stored list itself rather than a copy, so adding or removing rows through
         * it changes this bean.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String GradeName;
            private String Condition;
            /**
             * Kept as a String, so no numeric parsing happens here and a ratio text stays exactly
             * as it was set.
             */
            private String Ratio;

            public String getGradeName() {
                return GradeName;
            }

            public void setGradeName(String GradeName) {
                this.GradeName = GradeName;
            }

            public String getCondition() {
                return Condition;
            }

            public void setCondition(String Condition) {
                this.Condition = Condition;
            }

            public String getRatio() {
                return Ratio;
            }

            public void setRatio(String Ratio) {
                this.Ratio = Ratio;
            }
        }
    }
}
