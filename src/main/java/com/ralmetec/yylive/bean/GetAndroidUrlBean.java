/*
 * Maps the reply of the app version check. The usual status envelope wraps Data, whose
 * AndroidModel carries a version name, a numeric VersionDate, a download address, update notes and
 * an int Switch. The bean only holds these values and makes no comparison or decision itself.
 */
package com.ralmetec.yylive.bean;

/**
 * Envelope of the app version check.
 */
public class GetAndroidUrlBean {

    /**
     * Read through isIsSuccess, and false when the reply omits it.
     */
    private boolean IsSuccess;
    private DataBean Data;
    /**
     * Object, so this value is kept unconverted and must be cast by whoever reads it.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    /**
     * 0 when the reply does not set it.
     */
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * Times is a double and StartTime and EndTime are strings, all kept as sent.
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
         * Null until set, so a reply without AndroidModel must be checked before its fields are
         * read.
         */
        private AndroidModelBean AndroidModel;

        public AndroidModelBean getAndroidModel() {
            return AndroidModel;
        }

        public void setAndroidModel(AndroidModelBean AndroidModel) {
            this.AndroidModel = AndroidModel;
        }

        public static class AndroidModelBean {

            /**
             * Empty means no version is configured, and the check stops.
             */
            private String Version;
            /**
             * Compared with the installed versionCode; a larger value offers the update.
             */
            private long VersionDate;
            /**
             * Kept as given, and nothing here checks its form.
             */
            private String AndroidUrl;
            /**
             * Plain text kept as given.
             */
            private String UpdateSummary;
            /**
             * Forced-update flag handed to the update dialog: 0 optional, 1 forced.
             */
            private int Switch;

            public String getVersion() {
                return Version;
            }

            public void setVersion(String Version) {
                this.Version = Version;
            }

            /**
             * A long, so a value above Integer.MAX_VALUE (2147483647) is held without overflow.
             */
            public long getVersionDate() {
                return VersionDate;
            }

            public void setVersionDate(long VersionDate) {
                this.VersionDate = VersionDate;
            }

            public String getAndroidUrl() {
                return AndroidUrl;
            }

            public void setAndroidUrl(String AndroidUrl) {
                this.AndroidUrl = AndroidUrl;
            }

            public String getUpdateSummary() {
                return UpdateSummary;
            }

            public void setUpdateSummary(String UpdateSummary) {
                this.UpdateSummary = UpdateSummary;
            }

            /**
             * Returns the raw int. Values other than 0 and 1 pass through unchanged.
             */
            public int getSwitch() {
                return Switch;
            }

            public void setSwitch(int Switch) {
                this.Switch = Switch;
            }
        }
    }
}
