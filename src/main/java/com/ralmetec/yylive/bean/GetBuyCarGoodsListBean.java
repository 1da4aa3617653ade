/*
 * Maps the reply that lists the shopping cart. The status envelope wraps Data, whose List holds
 * one entry per cart line. Each line carries two ids, the goods name, unit price, quantity, an
 * image string and a GuiGe string, plus a check flag for selection on the client. Because check
 * lives on the row object, it lasts only as long as that object. A fresh reply builds new objects
 * whose check is false unless the reply carries it.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Envelope of the shopping cart.
 */
public class GetBuyCarGoodsListBean {

    /**
     * Read through isIsSuccess, and false when the reply omits it.
     */
    private boolean IsSuccess;
    private DataBean Data;
    /**
     * Object, so this value stays unconverted and must be cast by any reader.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    /**
     * 0 when the reply does not set it, and ErrorMsg is then null.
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
         * Left null until set, so an empty cart may arrive as null or as an empty list and readers
         * must handle both.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            /**
             * CarOID and GoodsOID are separate string ids, and nothing here links them.
             */
            private String CarOID;
            private String GoodsOID;
            private String GoodsName;
            /**
             * A double. Multiplying it by GoodsNumber, for example 12.5 times 3, gives 37.5, but
             * sums of such products can carry binary rounding errors.
             */
            private double GoodsPrice;
            /**
             * An int quantity, and nothing here keeps it at 1 or more.
             */
            private int GoodsNumber;
            /**
             * A single String rather than a list, and this bean does no splitting.
             */
            private String ImgList;
            /**
             * A single string, held as sent.
             */
            private String GuiGe;
            /**
             * Client-side selection flag, not sent by the server.
             */
            private boolean check;

            public String getCarOID() {
                return CarOID;
            }

            public void setCarOID(String CarOID) {
                this.CarOID = CarOID;
            }

            public String getGoodsOID() {
                return GoodsOID;
            }

            public void setGoodsOID(String GoodsOID) {
                this.GoodsOID = GoodsOID;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public double getGoodsPrice() {
                return GoodsPrice;
            }

            public void setGoodsPrice(double GoodsPrice) {
                this.GoodsPrice = GoodsPrice;
            }

            public int getGoodsNumber() {
                return GoodsNumber;
            }

            public void setGoodsNumber(int GoodsNumber) {
                this.GoodsNumber = GoodsNumber;
            }

            public String getImgList() {
                return ImgList;
            }

            public void setImgList(String ImgList) {
                this.ImgList = ImgList;
            }

            public String getGuiGe() {
                return GuiGe;
            }

            public void setGuiGe(String GuiGe) {
                this.GuiGe = GuiGe;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Changing check notifies nothing, so a list that shows the flag must be refreshed by
             * its owner.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
