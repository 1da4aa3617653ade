/*
 * Holds one response envelope whose Data lists the task tickets on offer. Each ticket has a name,
 * a price, a cycle length, total and daily output, a granted activity value, the member's own
 * count, a purchase cap and a grade. Reading goes getData(), then getList(), then the row; the
 * list can be null, and unset numbers read 0 or 0.0. The members are independent: nothing derives
 * DayCount from TotalCount and InvestCycle, or keeps MyCount at or below MaxBuyCount.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Envelope of the task tickets that can be exchanged.
 */
public class GetsysInvestListBean {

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
         * Null when never set.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * The figures for one ticket card; the strings default to null, the ints to 0 and the two
         * doubles to 0.0.
         */
        public static class ListBean {

            private String OID;
            private String InvestName;
            /**
             * Price in U-beans.
             */
            private int InvestCount;
            /**
             * Days.
             */
            private int InvestCycle;
            /**
             * Total U-bean output.
             */
            private int TotalCount;
            /**
             * Activity value granted.
             */
            private int Contribution;
            /**
             * Daily U-bean output.
             */
            private double DayCount;
            /**
             * An int that defaults to 0; with MyCount 2 and MaxBuyCount 3 the difference is 1, and
             * the class leaves that subtraction to its callers.
             */
            private int MyCount;
            private int MaxBuyCount;
            /**
             * 0 to 7 picks the card background.
             */
            private double Grade;

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public String getInvestName() {
                return InvestName;
            }

            public void setInvestName(String InvestName) {
                this.InvestName = InvestName;
            }

            /**
             * An int, so only whole amounts can be stored; no fractional value can reach this
             * field through the setter.
             */
            public int getInvestCount() {
                return InvestCount;
            }

            public void setInvestCount(int InvestCount) {
                this.InvestCount = InvestCount;
            }

            public int getInvestCycle() {
                return InvestCycle;
            }

            public void setInvestCycle(int InvestCycle) {
                this.InvestCycle = InvestCycle;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public int getContribution() {
                return Contribution;
            }

            public void setContribution(int Contribution) {
                this.Contribution = Contribution;
            }

            /**
             * A double while TotalCount is an int: a TotalCount of 30 over an InvestCycle of 7
             * days gives about 4.29 a day, which an int could not hold.
             */
            public double getDayCount() {
                return DayCount;
            }

            public void setDayCount(double DayCount) {
                this.DayCount = DayCount;
            }

            public int getMyCount() {
                return MyCount;
            }

            public void setMyCount(int MyCount) {
                this.MyCount = MyCount;
            }

            public int getMaxBuyCount() {
                return MaxBuyCount;
            }

            public void setMaxBuyCount(int MaxBuyCount) {
                this.MaxBuyCount = MaxBuyCount;
            }

            /**
             * A double even though it picks among 0 to 7, so a reader that uses it as an index
             * must cast it to int; 3.0 becomes 3, and a fractional 3.7 would also become 3 by
             * truncation.
             */
            public double getGrade() {
                return Grade;
            }

            public void setGrade(double Grade) {
                this.Grade = Grade;
            }
        }
    }
}
