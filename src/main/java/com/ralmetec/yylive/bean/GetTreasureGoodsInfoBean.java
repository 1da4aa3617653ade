/*
 * Holds one response envelope whose Data wraps a GoodsInfoBean describing a single draw item: its
 * id, name, image list, price, entry counts and the bean cost of one entry. A reader goes
 * getData(), then getGoodsInfo(), then the field, and both wrappers read null if never set. The
 * counts are ints and the prices doubles, all defaulting to zero. No member checks the others, so
 * an entry count above the total is stored as given.
 */
package com.ralmetec.yylive.bean;

/**
 * Envelope of one treasure (one-bean draw) goods detail.
 */
public class GetTreasureGoodsInfoBean {

    private boolean IsSuccess;
    private DataBean Data;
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

    public static class DataBean {

        /**
         * Null until set; a DataBean without goods info gives null here, not an empty
         * GoodsInfoBean.
         */
        private GoodsInfoBean GoodsInfo;

        public GoodsInfoBean getGoodsInfo() {
            return GoodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean GoodsInfo) {
            this.GoodsInfo = GoodsInfo;
        }

        public static class GoodsInfoBean {

            private String OID;
            private String Name;
            /**
             * Comma-separated image paths, one banner page each.
             */
            private String ImgList;
            /**
             * A double, unlike the int counts that follow, so a price with a fractional part keeps
             * it.
             */
            private double Price;
            /**
             * Entries needed for the draw; the progress bar's maximum.
             */
            private int TotalCount;
            /**
             * Entries sold so far.
             */
            private int CurCount;
            /**
             * Number of participants.
             */
            private int NowCount;
            /**
             * U-bean price of one entry.
             */
            private double UBean;

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getImgList() {
                return ImgList;
            }

            /**
             * Holds the raw joined string and does not split it; a value such as "a.jpg,b.jpg"
             * gives two paths once split on the comma, and null stays null.
             */
            public void setImgList(String ImgList) {
                this.ImgList = ImgList;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            /**
             * Stores any int, including 0 or a negative, since nothing here checks it; with
             * TotalCount 100 and CurCount 40, 60 entries remain.
             */
            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public int getCurCount() {
                return CurCount;
            }

            public void setCurCount(int CurCount) {
                this.CurCount = CurCount;
            }

            /**
             * Independent of CurCount and TotalCount; the class derives it from neither.
             */
            public int getNowCount() {
                return NowCount;
            }

            public void setNowCount(int NowCount) {
                this.NowCount = NowCount;
            }

            /**
             * A double, so a per-entry cost can carry a fraction; at 1.0 per entry, 3 entries cost
             * 3.0.
             */
            public double getUBean() {
                return UBean;
            }

            public void setUBean(double UBean) {
                this.UBean = UBean;
            }
        }
    }
}
