/*
 * Holds one response envelope whose Data carries a referral code, a referral link and the text for
 * a QR code, next to the envelope's status, error and timing fields. Each field is a plain private
 * value with its own getter and setter, and none of them checks anything. A caller should
 * therefore test isIsSuccess() and check that getData() is non-null before reading DataBean
 * values, because a Data that was never set stays null.
 */
package com.ralmetec.yylive.bean;

/**
 * Envelope of the member's invitation code, link and QR code content.
 */
public class GetReferralLinkBean {

    /**
     * Defaults to false when never set, so an envelope that carries no status reads as a failure.
     */
    private boolean IsSuccess;
    private DataBean Data;
    /**
     * Typed Object, so any value put here, a string or null included, is kept without conversion.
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
     * Nested holder for the payload; a member that was never set reads null, so getReferrCode() or
     * getQRCodeUrl() can return null.
     */
    public static class DataBean {

        private String ReferrCode;
        private String ReferralLink;
        /**
         * Text encoded into the QR code.
         */
        private String QRCodeUrl;

        public String getReferrCode() {
            return ReferrCode;
        }

        public void setReferrCode(String ReferrCode) {
            this.ReferrCode = ReferrCode;
        }

        public String getReferralLink() {
            return ReferralLink;
        }

        public void setReferralLink(String ReferralLink) {
            this.ReferralLink = ReferralLink;
        }

        public String getQRCodeUrl() {
            return QRCodeUrl;
        }

        public void setQRCodeUrl(String QRCodeUrl) {
            this.QRCodeUrl = QRCodeUrl;
        }
    }
}
