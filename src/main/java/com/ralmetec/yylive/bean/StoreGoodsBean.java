/*
 * Gson maps each capitalized field to the JSON key of the same name. A goods row sits one level
 * deeper than in the other paged lists, at getData().getList().get(i).getGoods(). The envelope is
 * read through isIsSuccess and getErrorMsg, and the paging numbers are passed on as the server
 * sends them.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Paged envelope of goods lists (store, category, favourites).
 */
public class StoreGoodsBean {

    /**
     * A primitive, so a body without this key reads as false and counts as failed.
     */
    private boolean IsSuccess;
    /**
     * Null when the response holds no Data, so check it before reading the list.
     */
    private DataBean Data;
    /**
     * Typed Object: Gson gives null, a String, a Double, a List or a Map, depending on what the
     * JSON holds.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    /**
     * Defaults to 0 when absent, as every int field here does.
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
         * Each page counter reads 0 when its key is missing, which looks the same as a real 0.
         */
        private int CurrentPageIndex;
        private int EndItemIndex;
        private int PageSize;
        private int StartItemIndex;
        private int TotalItemCount;
        private int TotalPageCount;
        /**
         * Named List after the JSON key; Java keeps variable names apart from the java.util.List
         * type, so the declaration compiles, and Gson leaves it null when the key is missing.
         */
        private List<ListBean> List;

        public int getCurrentPageIndex() {
            return CurrentPageIndex;
        }

        public void setCurrentPageIndex(int CurrentPageIndex) {
            this.CurrentPageIndex = CurrentPageIndex;
        }

        public int getEndItemIndex() {
            return EndItemIndex;
        }

        public void setEndItemIndex(int EndItemIndex) {
            this.EndItemIndex = EndItemIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getStartItemIndex() {
            return StartItemIndex;
        }

        public void setStartItemIndex(int StartItemIndex) {
            this.StartItemIndex = StartItemIndex;
        }

        public int getTotalItemCount() {
            return TotalItemCount;
        }

        public void setTotalItemCount(int TotalItemCount) {
            this.TotalItemCount = TotalItemCount;
        }

        public int getTotalPageCount() {
            return TotalPageCount;
        }

        public void setTotalPageCount(int TotalPageCount) {
            this.TotalPageCount = TotalPageCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Wraps one GoodsBean under the Goods key, so a null Goods means the row carried no goods
         * object.
         */
        public static class ListBean {

            private GoodsBean Goods;

            public GoodsBean getGoods() {
                return Goods;
            }

            public void setGoods(GoodsBean Goods) {
                this.Goods = Goods;
            }

            public static class GoodsBean {

                /**
                 * ID is an int, so a non-numeric or fractional JSON value makes Gson throw while
                 * parsing, whereas OID takes any text.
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
                 * A double, so sums drift: 0.1 plus 0.2 gives 0.30000000000000004, and totals need
                 * rounding before they are shown.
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
                 * Splitting "a.jpg,b.jpg" on commas gives the cover "a.jpg"; a value without
                 * commas is the cover on its own.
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
        }
    }
}
