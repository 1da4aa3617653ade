/*
 * Holds a response envelope and a DataBean payload carrying paging numbers and a list of record
 * entries, each with identifiers, member and gold names, an invest amount and grade, a rebate
 * ratio with counts and amounts, invest and refund time strings, a status and audit fields. Unlike
 * the two sibling beans, most numbers here, including ErrorCode, the paging values, ID and Status,
 * are doubles, while TotalAmount, RebateRatio and RebateCountTotal are ints. Every member is a
 * plain getter and setter pair with no checks or computed values, so nested objects and lists are
 * null and primitives zero or false until set.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

public class GetMyInvestRecordListBean {
    private boolean IsSuccess;
    private DataBean Data;
    /**
     * Typed as Object, so any value can be stored; check its runtime type before casting.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    /**
     * A double here, so a check such as getErrorCode() == 0 widens the int literal and compares
     * against 0.0.
     */
    private double ErrorCode;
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

    public double getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(double ErrorCode) {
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
     * Paging values are doubles, so using one as a list index or loop bound needs a cast, which
     * truncates: (int) 2.0 gives 2 and (int) 2.9 also gives 2.
     */
    public static class DataBean {
        private double CurrentPageIndex;
        private double EndItemIndex;
        private double PageSize;
        private double StartItemIndex;
        private double TotalItemCount;
        private double TotalPageCount;
        /**
         * Named List like the java.util.List type; inside DataBean the simple name List in an
         * expression means this field, so static calls on the interface need the qualified name.
         * Null until setList runs.
         */
        private List<ListBean> List;

        public double getCurrentPageIndex() {
            return CurrentPageIndex;
        }

        public void setCurrentPageIndex(double CurrentPageIndex) {
            this.CurrentPageIndex = CurrentPageIndex;
        }

        public double getEndItemIndex() {
            return EndItemIndex;
        }

        public void setEndItemIndex(double EndItemIndex) {
            this.EndItemIndex = EndItemIndex;
        }

        public double getPageSize() {
            return PageSize;
        }

        public void setPageSize(double PageSize) {
            this.PageSize = PageSize;
        }

        public double getStartItemIndex() {
            return StartItemIndex;
        }

        public void setStartItemIndex(double StartItemIndex) {
            this.StartItemIndex = StartItemIndex;
        }

        public double getTotalItemCount() {
            return TotalItemCount;
        }

        public void setTotalItemCount(double TotalItemCount) {
            this.TotalItemCount = TotalItemCount;
        }

        public double getTotalPageCount() {
            return TotalPageCount;
        }

        public void setTotalPageCount(double TotalPageCount) {
            this.TotalPageCount = TotalPageCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {
            /**
             * A double, so casting it to int or long drops any fraction; OID and Code are separate
             * String identifiers not derived from it.
             */
            private double ID;
            private String OID;
            private String Code;
            private String MemberOID;
            private String MemberName;
            private String GoldOID;
            private String GoldName;
            private double InvestAmount;
            /**
             * Typed as Object, so its runtime type must be checked before a cast; null when unset.
             */
            private Object JsonContent;
            /**
             * The boolean accessor keeps the upper-case name, so the pair is isISJS and setISJS.
             */
            private boolean ISJS;
            private String InvestOID;
            private String InvestName;
            private double InvestGrade;
            /**
             * IsGift and IsUp are doubles, not booleans, so code testing them compares numbers;
             * getIsGift() == 1 checks against 1.0.
             */
            private double IsGift;
            private double IsUp;
            private int TotalAmount;
            /**
             * An int, so a ratio with a fractional part cannot be held; no method here derives
             * RebateAmountOne or RebateAmountTotal from it and InvestAmount.
             */
            private int RebateRatio;
            private double RebateAmountOne;
            /**
             * RebateCountTotal is an int and RebateCountAlready a double; comparing them widens
             * the int, so 3.0 < 5 is true, and nothing keeps the already-count at or below the
             * total.
             */
            private int RebateCountTotal;
            private double RebateCountAlready;
            private double RebateAmountTotal;
            /**
             * Times are kept as strings in whatever form they were set; no method parses or orders
             * them, so comparing InvestTime with RefundTime needs parsing first.
             */
            private String InvestTime;
            private String RefundTime;
            /**
             * A double code stored beside its display text StatusName; nothing keeps the two
             * consistent.
             */
            private double Status;
            private String StatusName;
            private String CreateTime;
            private String CreateUserOID;
            private String CreateUserName;
            private String ModifyTime;
            private String ModifyUserOID;
            private String ModifyUserName;
            /**
             * Primitive boolean, false when unset; no method here filters out entries flagged
             * true, so a list may contain them.
             */
            private boolean IsDeleted;

            public double getID() {
                return ID;
            }

            public void setID(double ID) {
                this.ID = ID;
            }

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getMemberOID() {
                return MemberOID;
            }

            public void setMemberOID(String MemberOID) {
                this.MemberOID = MemberOID;
            }

            public String getMemberName() {
                return MemberName;
            }

            public void setMemberName(String MemberName) {
                this.MemberName = MemberName;
            }

            public String getGoldOID() {
                return GoldOID;
            }

            public void setGoldOID(String GoldOID) {
                this.GoldOID = GoldOID;
            }

            public String getGoldName() {
                return GoldName;
            }

            public void setGoldName(String GoldName) {
                this.GoldName = GoldName;
            }

            public double getInvestAmount() {
                return InvestAmount;
            }

            public void setInvestAmount(double InvestAmount) {
                this.InvestAmount = InvestAmount;
            }

            public Object getJsonContent() {
                return JsonContent;
            }

            public void setJsonContent(Object JsonContent) {
                this.JsonContent = JsonContent;
            }

            public boolean isISJS() {
                return ISJS;
            }

            public void setISJS(boolean ISJS) {
                this.ISJS = ISJS;
            }

            public String getInvestOID() {
                return InvestOID;
            }

            public void setInvestOID(String InvestOID) {
                this.InvestOID = InvestOID;
            }

            public String getInvestName() {
                return InvestName;
            }

            public void setInvestName(String InvestName) {
                this.InvestName = InvestName;
            }

            public double getInvestGrade() {
                return InvestGrade;
            }

            public void setInvestGrade(double InvestGrade) {
                this.InvestGrade = InvestGrade;
            }

            public double getIsGift() {
                return IsGift;
            }

            public void setIsGift(double IsGift) {
                this.IsGift = IsGift;
            }

            public double getIsUp() {
                return IsUp;
            }

            public void setIsUp(double IsUp) {
                this.IsUp = IsUp;
            }

            public int getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(int TotalAmount) {
                this.TotalAmount = TotalAmount;
            }

            public int getRebateRatio() {
                return RebateRatio;
            }

            public void setRebateRatio(int RebateRatio) {
                this.RebateRatio = RebateRatio;
            }

            public double getRebateAmountOne() {
                return RebateAmountOne;
            }

            public void setRebateAmountOne(double RebateAmountOne) {
                this.RebateAmountOne = RebateAmountOne;
            }

            public int getRebateCountTotal() {
                return RebateCountTotal;
            }

            public void setRebateCountTotal(int RebateCountTotal) {
                this.RebateCountTotal = RebateCountTotal;
            }

            public double getRebateCountAlready() {
                return RebateCountAlready;
            }

            public void setRebateCountAlready(double RebateCountAlready) {
                this.RebateCountAlready = RebateCountAlready;
            }

            public double getRebateAmountTotal() {
                return RebateAmountTotal;
            }

            public void setRebateAmountTotal(double RebateAmountTotal) {
                this.RebateAmountTotal = RebateAmountTotal;
            }

            public String getInvestTime() {
                return InvestTime;
            }

            public void setInvestTime(String InvestTime) {
                this.InvestTime = InvestTime;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String RefundTime) {
                this.RefundTime = RefundTime;
            }

            public double getStatus() {
                return Status;
            }

            public void setStatus(double Status) {
                this.Status = Status;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCreateUserOID() {
                return CreateUserOID;
            }

            public void setCreateUserOID(String CreateUserOID) {
                this.CreateUserOID = CreateUserOID;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String CreateUserName) {
                this.CreateUserName = CreateUserName;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }

            public String getModifyUserOID() {
                return ModifyUserOID;
            }

            public void setModifyUserOID(String ModifyUserOID) {
                this.ModifyUserOID = ModifyUserOID;
            }

            public String getModifyUserName() {
                return ModifyUserName;
            }

            public void setModifyUserName(String ModifyUserName) {
                this.ModifyUserName = ModifyUserName;
            }

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }
        }
    }
}
