/*
 * Holds a response envelope of status, error and timing fields around a nested DataBean of int
 * counters and string values. Every member is a stored value behind a plain getter and setter,
 * with no computation or checks; numbers read 0 and strings null until set.
 */
package com.ralmetec.yylive.bean;

public class TeamInfoBean {

    private DataBean Data;
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * Times is an int in this class, so it holds whole numbers only, unlike the double Times of
     * SubmitOrderBean.
     */
    private int Times;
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

    public int getTimes() {
        return Times;
    }

    public void setTimes(int Times) {
        this.Times = Times;
    }

    public String getRemoteIp() {
        return RemoteIp;
    }

    public void setRemoteIp(String RemoteIp) {
        this.RemoteIp = RemoteIp;
    }

    /**
     * Static payload referenced by Data; its five int fields and four String fields are all set
     * and read independently.
     */
    public static class DataBean {

        /**
         * The performance values are ints, so fractional amounts cannot be held; nothing here
         * derives TotalPerformance from SelfPerformance or compares either one with
         * MinPerformance.
         */
        private int SelfPerformance;
        /**
         * The accessors keep the Recommand spelling of this field, while the four string fields
         * use Recommend, so callers must match each spelling exactly.
         */
        private int RecommandNumber;
        private int MinPerformance;
        private String RecommendHeadIcon;
        private String RecommendName;
        private String RecommendNiName;
        private String RecommendTel;
        /**
         * Stored as given, not counted from any list; this class holds no list of members.
         */
        private int TeamCount;
        private int TotalPerformance;

        public int getSelfPerformance() {
            return SelfPerformance;
        }

        public void setSelfPerformance(int SelfPerformance) {
            this.SelfPerformance = SelfPerformance;
        }

        public int getRecommandNumber() {
            return RecommandNumber;
        }

        public void setRecommandNumber(int RecommandNumber) {
            this.RecommandNumber = RecommandNumber;
        }

        public int getMinPerformance() {
            return MinPerformance;
        }

        public void setMinPerformance(int MinPerformance) {
            this.MinPerformance = MinPerformance;
        }

        public String getRecommendHeadIcon() {
            return RecommendHeadIcon;
        }

        public void setRecommendHeadIcon(String RecommendHeadIcon) {
            this.RecommendHeadIcon = RecommendHeadIcon;
        }

        public String getRecommendName() {
            return RecommendName;
        }

        public void setRecommendName(String RecommendName) {
            this.RecommendName = RecommendName;
        }

        public String getRecommendNiName() {
            return RecommendNiName;
        }

        public void setRecommendNiName(String RecommendNiName) {
            this.RecommendNiName = RecommendNiName;
        }

        public String getRecommendTel() {
            return RecommendTel;
        }

        public void setRecommendTel(String RecommendTel) {
            this.RecommendTel = RecommendTel;
        }

        public int getTeamCount() {
            return TeamCount;
        }

        public void setTeamCount(int TeamCount) {
            this.TeamCount = TeamCount;
        }

        public int getTotalPerformance() {
            return TotalPerformance;
        }

        public void setTotalPerformance(int TotalPerformance) {
            this.TotalPerformance = TotalPerformance;
        }
    }
}
