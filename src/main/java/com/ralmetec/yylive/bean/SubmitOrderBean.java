/*
 * Holds a response: an envelope of status, error and timing fields around a nested DataBean that
 * carries paging counters, a money total, a default address string and three lists of nested
 * records. Every member is a stored value behind a plain getter and setter; nothing is computed,
 * validated or copied, so an object or list read back is the same instance that was set. The
 * nested classes are static, so each can be built on its own, and no order of calls is required.
 * Until a setter runs, numbers read 0, booleans false and references null.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * The nine envelope fields declared first recur with the same names in SubmitOrderOrderBean,
 * TeamInfoBean, TeamMemberInfoBean, UpLoadImageDateBean, VerifiedSubmitBean and
 * WjPhoneCodeDataBean, but their types differ: Times is a double here, while TeamInfoBean,
 * TeamMemberInfoBean, UpLoadImageDateBean and WjPhoneCodeDataBean declare it as an int.
 */
public class SubmitOrderBean {

    /**
     * Null until setData is called, so a caller chaining getData().getList() must check it first;
     * the envelope fields can still be read when no DataBean is present.
     */
    private DataBean Data;
    /**
     * Declared as Object, so any value can be stored; a caller that wants text has to check or
     * cast the type itself.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    /**
     * ErrorCode and IsSuccess are independent fields: setting one never changes the other, so a
     * bean can hold IsSuccess true with a non-zero ErrorCode if it is filled that way.
     */
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * A double here, so fractional values are kept; copying it into a class whose Times is an int
     * needs an explicit narrowing cast that drops the fraction, e.g. 1.75 becomes 1.
     */
    private double Times;
    private String RemoteIp;
    private boolean IsSuccess;

    /**
     * The accessor name doubles the prefix because the boolean getter prefix is is and the field
     * name already starts with Is.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * The parameter is spelled with a lowercase i, so it differs from the field and the bare
     * assignment reaches the field; renamed to IsSuccess without this., the line would assign the
     * parameter to itself and the field would stay false.
     */
    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the caller's reference as is, so later changes made through that DataBean show up in
     * this bean too.
     */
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

    /**
     * Static, so it can be created without a SubmitOrderBean; it is the payload that Data points
     * to.
     */
    public static class DataBean {

        /**
         * The paging counters are stored independently and never checked against each other: with
         * PageSize 10 and TotalItemCount 25, TotalPageCount still reads whatever was set, 0 by
         * default, and CurrentPageIndex is not bounded by it.
         */
        private int CurrentPageIndex;
        private String DefaultAddr;
        private int EndItemIndex;
        /**
         * The flag and PayChooseCoinList are separate, so true here does not ensure the list is
         * non-null or non-empty.
         */
        private boolean IsPayChooseCoin;
        private int PageSize;
        private int StartItemIndex;
        private int TotalItemCount;
        /**
         * Stored as given; nothing here adds up the TotalPrice of the entries in List, so the two
         * values can disagree.
         */
        private double TotalMoney;
        private int TotalPageCount;
        /**
         * Each list stays null until its setter runs, so an empty list and a missing one are
         * different states that callers must tell apart.
         */
        private List<AddrListBean> AddrList;
        /**
         * The field is named List, the same as its type; Java keeps type names and variable names
         * apart, so List<ListBean> in a type position still means java.util.List while List used
         * as a value means this field.
         */
        private List<ListBean> List;
        private List<PayChooseCoinListBean> PayChooseCoinList;
        public int getCurrentPageIndex() {
            return CurrentPageIndex;
        }

        public void setCurrentPageIndex(int CurrentPageIndex) {
            this.CurrentPageIndex = CurrentPageIndex;
        }

        public String getDefaultAddr() {
            return DefaultAddr;
        }

        public void setDefaultAddr(String DefaultAddr) {
            this.DefaultAddr = DefaultAddr;
        }

        public int getEndItemIndex() {
            return EndItemIndex;
        }

        public void setEndItemIndex(int EndItemIndex) {
            this.EndItemIndex = EndItemIndex;
        }

        public boolean isIsPayChooseCoin() {
            return IsPayChooseCoin;
        }

        public void setIsPayChooseCoin(boolean IsPayChooseCoin) {
            this.IsPayChooseCoin = IsPayChooseCoin;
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

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public int getTotalPageCount() {
            return TotalPageCount;
        }

        public void setTotalPageCount(int TotalPageCount) {
            this.TotalPageCount = TotalPageCount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<AddrListBean> getAddrList() {
            return AddrList;
        }

        public void setAddrList(List<AddrListBean> AddrList) {
            this.AddrList = AddrList;
        }

        public List<ListBean> getList() {
            return List;
        }

        /**
         * The parameter shadows the field of the same name, so this.List is needed to reach the
         * field; without it the parameter would be assigned to itself.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public List<PayChooseCoinListBean> getPayChooseCoinList() {
            return PayChooseCoinList;
        }

        /**
         * Here the parameter starts with a lowercase letter, so the unqualified name on the left
         * refers to the field.
         */
        public void setPayChooseCoinList(List<PayChooseCoinListBean> payChooseCoinList) {
            PayChooseCoinList = payChooseCoinList;
        }

        /**
         * One entry of PayChooseCoinList: two strings and a Proportion double that is stored as
         * given, with no range check.
         */
        public static class PayChooseCoinListBean {
            private String GoldOID;
            private String GoldName;
            private double Proportion;

            public String getGoldOID() {
                return GoldOID;
            }

            public void setGoldOID(String goldOID) {
                GoldOID = goldOID;
            }

            public String getGoldName() {
                return GoldName;
            }

            public void setGoldName(String goldName) {
                GoldName = goldName;
            }

            public double getProportion() {
                return Proportion;
            }

            public void setProportion(double proportion) {
                Proportion = proportion;
            }
        }
        /**
         * One entry of AddrList: audit fields for creation and modification, ID and OID
         * identifiers, and the address in separate parts plus its own AddrInfo string; nothing
         * here builds AddrInfo from Province, City, County and Street.
         */
        public static class AddrListBean {

            private String CreateTime;
            private String CreateUserOID;
            private String CreateUserName;
            private String ModifyTime;
            private String ModifyUserOID;
            private String ModifyUserName;
            /**
             * A stored flag only; entries with IsDeleted true stay in AddrList like any other,
             * because this class filters nothing.
             */
            private boolean IsDeleted;
            /**
             * ID is an int and OID a String; both are held side by side and neither is checked for
             * uniqueness across the list.
             */
            private int ID;
            private String OID;
            private String MemberOID;
            private String AccepterName;
            private String AccepterTel;
            private String Province;
            private String City;
            private String County;
            private String Street;
            private String AddrInfo;
            /**
             * A per-entry flag that is not linked to DataBean.DefaultAddr; nothing stops several
             * entries, or none, from having it true.
             */
            private boolean IsDefault;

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

            public String getMemberOID() {
                return MemberOID;
            }

            public void setMemberOID(String MemberOID) {
                this.MemberOID = MemberOID;
            }

            public String getAccepterName() {
                return AccepterName;
            }

            public void setAccepterName(String AccepterName) {
                this.AccepterName = AccepterName;
            }

            public String getAccepterTel() {
                return AccepterTel;
            }

            public void setAccepterTel(String AccepterTel) {
                this.AccepterTel = AccepterTel;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getCounty() {
                return County;
            }

            public void setCounty(String County) {
                this.County = County;
            }

            public String getStreet() {
                return Street;
            }

            public void setStreet(String Street) {
                this.Street = Street;
            }

            public String getAddrInfo() {
                return AddrInfo;
            }

            public void setAddrInfo(String AddrInfo) {
                this.AddrInfo = AddrInfo;
            }

            public boolean isIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(boolean IsDefault) {
                this.IsDefault = IsDefault;
            }
        }

        /**
         * One entry of List. GoodsPrice, GoodsNumber and TotalPrice are stored separately, so with
         * GoodsPrice 12.5 and GoodsNumber 3, TotalPrice reads 0.0 until setTotalPrice is called,
         * rather than 37.5.
         */
        public static class ListBean {

            private String CarOID;
            private String GoodsOID;
            private String GoodsName;
            private double GoodsPrice;
            private String Summary;
            private int GoodsNumber;
            private double TotalPrice;
            private String Description;
            /**
             * Held as one String rather than a collection; any splitting into several values is up
             * to the caller.
             */
            private String ImgList;
            private String Status;
            private String GuiGe;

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

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public int getGoodsNumber() {
                return GoodsNumber;
            }

            public void setGoodsNumber(int GoodsNumber) {
                this.GoodsNumber = GoodsNumber;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(double TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getImgList() {
                return ImgList;
            }

            public void setImgList(String ImgList) {
                this.ImgList = ImgList;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getGuiGe() {
                return GuiGe;
            }

            public void setGuiGe(String GuiGe) {
                this.GuiGe = GuiGe;
            }
        }
    }
}
