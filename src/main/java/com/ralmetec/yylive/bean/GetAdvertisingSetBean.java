/*
 * Maps the reply that fills the choices of the ad placement form. The status envelope wraps Data,
 * which holds two option lists, one of ad types and one of age ranges. Both option types carry the
 * same three fields: a Selected flag, the shown Text and a Value. They differ only in which list
 * holds them. Nothing here enforces that at most one entry per list is selected.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Envelope of the choices of the ad placement form.
 */
public class GetAdvertisingSetBean {

    /**
     * isIsSuccess doubles the prefix because the getter is built from the field name IsSuccess.
     * The field is false when the reply omits it.
     */
    private boolean IsSuccess;
    private DataBean Data;
    /**
     * Object, so this value is kept as it arrives and any reader must cast it.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    /**
     * ErrorCode defaults to 0 and ErrorMsg to null when the reply does not set them.
     */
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

    public static class DataBean {

        /**
         * Left null until set, so a reply without this key must be checked before looping over it.
         */
        private List<AdvertisingtypeRulesBean> AdvertisingtypeRules;
        /**
         * Same shape as AdvertisingtypeRules but a separate type, so entries of the two lists
         * cannot be mixed by accident.
         */
        private List<AgeRangeRulesBean> AgeRangeRules;

        public List<AdvertisingtypeRulesBean> getAdvertisingtypeRules() {
            return AdvertisingtypeRules;
        }

        public void setAdvertisingtypeRules(List<AdvertisingtypeRulesBean> AdvertisingtypeRules) {
            this.AdvertisingtypeRules = AdvertisingtypeRules;
        }

        public List<AgeRangeRulesBean> getAgeRangeRules() {
            return AgeRangeRules;
        }

        public void setAgeRangeRules(List<AgeRangeRulesBean> AgeRangeRules) {
            this.AgeRangeRules = AgeRangeRules;
        }

        public static class AdvertisingtypeRulesBean {

            /**
             * A plain flag taken from the data. Setting it on one entry does not clear it on the
             * others.
             */
            private boolean Selected;
            /**
             * Used as the radio button's text and tag.
             */
            private String Text;
            /**
             * Value is held apart from the shown Text and may differ from it.
             */
            private String Value;

            public boolean isSelected() {
                return Selected;
            }

            public void setSelected(boolean Selected) {
                this.Selected = Selected;
            }

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }

        /**
         * Mirrors AdvertisingtypeRulesBean field for field.
         */
        public static class AgeRangeRulesBean {

            /**
             * An independent flag, as in the ad type options. Nothing keeps a single age range
             * selected.
             */
            private boolean Selected;
            /**
             * Used as the radio button's text and tag.
             */
            private String Text;
            private String Value;

            public boolean isSelected() {
                return Selected;
            }

            public void setSelected(boolean Selected) {
                this.Selected = Selected;
            }

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }
    }
}
