/*
 * Holds one page of the auction ware list: the status block, then a DataBean with paging counters
 * and the rows of that page. Each ListBean gives a ware's OID, name, image text and starting
 * amount. The paging ints are stored as set and are never checked against each other or against
 * the list size. Any check for further pages, for example CurrentPageIndex below TotalPageCount,
 * has to be made by the reader.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Paged envelope of the auction wares.
 */
public class GetListWaresBean {

    private boolean IsSuccess;
    private DataBean Data;
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * Held as a double, so fractional values are kept, and it defaults to 0.0 when never set.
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
         * Not tied to StartItemIndex or EndItemIndex here, and this class does not fix whether
         * counting starts at 0 or 1.
         */
        private int CurrentPageIndex;
        private int EndItemIndex;
        private int PageSize;
        private int StartItemIndex;
        /**
         * Stored as given, not computed. With TotalItemCount 45 and PageSize 20, a consistent
         * TotalPageCount is 3 and the third page holds 5 rows, but nothing here derives or
         * enforces that.
         */
        private int TotalItemCount;
        private int TotalPageCount;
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

        /**
         * Returns the stored reference, so rows appended by a caller into this list change this
         * bean too; null comes back until setList runs.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String OID;
            private String WaresName;
            /**
             * One String, not a collection; this class does no splitting of it.
             */
            private String ImgList;
            /**
             * A double, so sums of amounts can pick up binary rounding; for example 0.1 + 0.2
             * gives 0.30000000000000004.
             */
            private double StartMoney;

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public String getWaresName() {
                return WaresName;
            }

            public void setWaresName(String WaresName) {
                this.WaresName = WaresName;
            }

            public String getImgList() {
                return ImgList;
            }

            public void setImgList(String ImgList) {
                this.ImgList = ImgList;
            }

            public double getStartMoney() {
                return StartMoney;
            }

            public void setStartMoney(double StartMoney) {
                this.StartMoney = StartMoney;
            }
        }
    }
}
