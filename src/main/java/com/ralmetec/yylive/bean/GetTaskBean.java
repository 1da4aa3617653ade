/*
 * Holds one response envelope whose Data wraps an InfoBean with a member's balances, activity
 * figures and counters for shares and watched videos. Reading a value takes three steps:
 * getData(), then getInfo(), then the field's getter, and either of the first two returns null if
 * it was never set. The numeric members default to 0 or 0.0, so an empty InfoBean reads as a zero
 * balance and zero counts instead of failing. Setters only assign, so a value changed through one
 * stays changed in this object until the object is replaced.
 */
package com.ralmetec.yylive.bean;

/**
 * Envelope of the member's task state; BrowseVideo answers with the same envelope.
 */
public class GetTaskBean {

    private boolean IsSuccess;
    private DataBean Data;
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    private double Times;
    private String RemoteIp;

    /**
     * The doubled Is comes from putting the boolean getter prefix in front of the field name
     * IsSuccess; an unset field reads false.
     */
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
     * Only wraps Info and adds no fields of its own, so a DataBean whose Info was never set
     * returns null from getInfo().
     */
    public static class DataBean {

        private InfoBean Info;

        public InfoBean getInfo() {
            return Info;
        }

        public void setInfo(InfoBean Info) {
            this.Info = Info;
        }

        public static class InfoBean {

            /**
             * U-bean balance.
             */
            private double Gold;
            /**
             * Stored as a double like Gold, so fractional amounts keep their decimals; it reads
             * 0.0 when unset.
             */
            private double FreezeGold;
            /**
             * Activity value.
             */
            private double SelfPerformance;
            /**
             * U-beans paid for the daily videos.
             */
            private double BrowsevideoAward;
            /**
             * The counts are ints: they go to ProgressBar.setMax/setProgress.
             */
            private int ReceiveShareCount;
            /**
             * An int flag, not a boolean, so callers compare it with a number; an unset value
             * reads 0.
             */
            private int IsReceiveShare;
            /**
             * 1 once today's video reward has been paid.
             */
            private int IsBrowsevideo;
            /**
             * Nothing in this class ties it to MyBrowsevideoCount; each is set on its own, so any
             * relation between the two is up to the code that fills or reads them.
             */
            private int BrowsevideoCount;
            /**
             * Also counted up on the client after each watched video.
             */
            private int MyBrowsevideoCount;

            public double getGold() {
                return Gold;
            }

            public void setGold(double Gold) {
                this.Gold = Gold;
            }

            public double getFreezeGold() {
                return FreezeGold;
            }

            public void setFreezeGold(double FreezeGold) {
                this.FreezeGold = FreezeGold;
            }

            public double getSelfPerformance() {
                return SelfPerformance;
            }

            public void setSelfPerformance(double SelfPerformance) {
                this.SelfPerformance = SelfPerformance;
            }

            public double getBrowsevideoAward() {
                return BrowsevideoAward;
            }

            public void setBrowsevideoAward(double BrowsevideoAward) {
                this.BrowsevideoAward = BrowsevideoAward;
            }

            public int getReceiveShareCount() {
                return ReceiveShareCount;
            }

            public void setReceiveShareCount(int ReceiveShareCount) {
                this.ReceiveShareCount = ReceiveShareCount;
            }

            public int getIsReceiveShare() {
                return IsReceiveShare;
            }

            public void setIsReceiveShare(int IsReceiveShare) {
                this.IsReceiveShare = IsReceiveShare;
            }

            public int getIsBrowsevideo() {
                return IsBrowsevideo;
            }

            public void setIsBrowsevideo(int IsBrowsevideo) {
                this.IsBrowsevideo = IsBrowsevideo;
            }

            public int getBrowsevideoCount() {
                return BrowsevideoCount;
            }

            public void setBrowsevideoCount(int BrowsevideoCount) {
                this.BrowsevideoCount = BrowsevideoCount;
            }

            public int getMyBrowsevideoCount() {
                return MyBrowsevideoCount;
            }

            /**
             * Overwrites the value; there is no increment method, so raising it from 2 to 3 means
             * reading 2 through the getter and setting 3.
             */
            public void setMyBrowsevideoCount(int MyBrowsevideoCount) {
                this.MyBrowsevideoCount = MyBrowsevideoCount;
            }
        }
    }
}
