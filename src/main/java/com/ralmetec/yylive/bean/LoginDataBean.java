/*
 * Gson fills each capitalized field from the JSON key of the same name, so renaming a field breaks
 * that mapping without any error; callers branch on isIsSuccess and show getErrorMsg.
 */
package com.ralmetec.yylive.bean;

/**
 * Envelope of login and of the many plain ok/fail calls (cart, collect, address, order, password).
 * Only the login response fills Data.Token; the other callers read IsSuccess and ErrorMsg alone.
 */
public class LoginDataBean {

    /**
     * A primitive, so a body without this key reads as false and the call counts as failed.
     */
    private boolean IsSuccess;
    /**
     * Null whenever the response has no Data object, so getData().getToken() is only safe after
     * IsSuccess is true on a login.
     */
    private DataBean Data;
    /**
     * Typed Object, so Gson hands back whatever the JSON holds: null, a String, a Double, a List
     * or a Map.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    /**
     * Defaults to 0 when the key is absent, since it is a primitive.
     */
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * Parsed as a double, so a whole number such as 12 and a fraction such as 12.5 both fit.
     */
    private double Times;
    private String RemoteIp;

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

        /**
         * Sent back as the token header of later calls.
         */
        private String Token;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }
}
