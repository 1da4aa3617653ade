/*
 * Maps the reply for one goods detail. The status envelope wraps Data, which pairs GoodsInfo with
 * an IsCollect flag. GoodsInfo splits into two parts. Goods holds the ids, name, images, summary
 * and price. SpecificationMode is a list of named groups, each with its own ListGuiGe options.
 * Option check flags start false on parsed objects and only the client changes them, so any choice
 * made on screen lives in these objects.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Envelope of one goods detail with its specifications and the member's favourite flag.
 */
public class GetGoodsInfoBean {

    /**
     * Read through isIsSuccess, and false when the reply omits it.
     */
    private boolean IsSuccess;
    private DataBean Data;
    /**
     * Object, so this value stays unconverted and a reader must cast it.
     */
    private Object RedirectUrl;
    private String StartTime;
    /**
     * StartTime and EndTime are strings kept as sent, with no parsing.
     */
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
         * Null until set, so a reply without GoodsInfo must be checked before going deeper.
         */
        private GoodsInfoBean GoodsInfo;
        /**
         * isIsCollect keeps the Is prefix twice, as isIsSuccess does. As a primitive boolean, it
         * is false when the key is absent.
         */
        private boolean IsCollect;

        public GoodsInfoBean getGoodsInfo() {
            return GoodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean GoodsInfo) {
            this.GoodsInfo = GoodsInfo;
        }

        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean IsCollect) {
            this.IsCollect = IsCollect;
        }

        public static class GoodsInfoBean {

            /**
             * Null until set, so getGoods().getName() on a reply without Goods throws
             * NullPointerException.
             */
            private GoodsBean Goods;
            /**
             * The detail screen reads only the first entry, so at least one is expected.
             */
            private List<SpecificationModeBean> SpecificationMode;

            public GoodsBean getGoods() {
                return Goods;
            }

            public void setGoods(GoodsBean Goods) {
                this.Goods = Goods;
            }

            /**
             * Taking index 0 of an empty list throws IndexOutOfBoundsException, and taking it of a
             * null list throws NullPointerException.
             */
            public List<SpecificationModeBean> getSpecificationMode() {
                return SpecificationMode;
            }

            public void setSpecificationMode(List<SpecificationModeBean> SpecificationMode) {
                this.SpecificationMode = SpecificationMode;
            }

            public static class GoodsBean {

                /**
                 * Holds both a numeric ID and a string OID as separate fields, and nothing here
                 * checks that they match.
                 */
                private int ID;
                private String OID;
                private String Name;
                /**
                 * Comma-separated image paths; the first one is the cover.
                 */
                private String ImgList;
                private String Summary;
                /**
                 * A double, kept as sent.
                 */
                private double Price;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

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

                /**
                 * Splitting on commas gives the paths. For "a.jpg,b.jpg", index 0 is "a.jpg". A
                 * string without commas yields a single path.
                 */
                public String getImgList() {
                    return ImgList;
                }

                public void setImgList(String ImgList) {
                    this.ImgList = ImgList;
                }

                public String getSummary() {
                    return Summary;
                }

                public void setSummary(String Summary) {
                    this.Summary = Summary;
                }

                public double getPrice() {
                    return Price;
                }

                public void setPrice(double Price) {
                    this.Price = Price;
                }
            }

            public static class SpecificationModeBean {

                /**
                 * The group's name. Each option inside it has its own Name as well.
                 */
                private String Name;
                /**
                 * Null until set, and an empty list leaves the group with no options to check.
                 */
                private List<ListGuiGeBean> ListGuiGe;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public List<ListGuiGeBean> getListGuiGe() {
                    return ListGuiGe;
                }

                public void setListGuiGe(List<ListGuiGeBean> ListGuiGe) {
                    this.ListGuiGe = ListGuiGe;
                }

                public static class ListGuiGeBean {

                    /**
                     * The only field besides check, so two options with the same Name cannot be
                     * told apart by content.
                     */
                    private String Name;
                    /**
                     * Client-side selection flag, not sent by the server.
                     */
                    private boolean check;

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    /**
                     * The flags in one group are independent fields, so nothing here keeps just
                     * one option checked per group.
                     */
                    public boolean isCheck() {
                        return check;
                    }

                    public void setCheck(boolean check) {
                        this.check = check;
                    }
                }
            }
        }
    }
}
