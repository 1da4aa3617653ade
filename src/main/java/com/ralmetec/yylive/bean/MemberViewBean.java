/*
 * Holds a parsed member-view response in plain mutable fields: an outer envelope with a success
 * flag, an error code and message, timing strings and a remote address, with the payload reached
 * through Data, then member. MemberBean carries the member's profile fields and a list of
 * WalletListBean entries, each with a name, a balance and a map key. Each getter returns exactly
 * what the matching setter last stored. Fields never set keep Java defaults, so object fields,
 * including the wallet list, are null and numbers are zero, and callers need null checks along the
 * Data, member, WalletList path.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

public class MemberViewBean {

    /**
     * Null until setData is called, so getData().getMember() throws NullPointerException on an
     * envelope whose payload was never filled.
     */
    private DataBean Data;
    /**
     * Typed as Object, so any value can be stored here and readers must check its runtime type
     * before casting.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    /**
     * A primitive, so a response that never sets an error code reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * Held as a double here, in NewNewsBean and in PayOrderBean, but as an int in NewsBean, so
     * moving values between those envelopes needs a conversion.
     */
    private double Times;
    private String RemoteIp;
    /**
     * Defaults to false, so an envelope that was never populated reads as unsuccessful.
     */
    private boolean IsSuccess;

    /**
     * Under JavaBeans introspection this getter gives a property named isSuccess: one is prefix is
     * stripped, and IsSuccess is then decapitalized.
     */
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
         * Null until setMember runs; every profile field and the wallet list are reachable only
         * through this reference.
         */
        private MemberBean member;

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public static class MemberBean {

            private String NiName;
            private String RecommendName;
            private String ParentName;
            /**
             * Introspection of getBDIndex keeps the property name BDIndex unchanged, because names
             * whose first two letters are uppercase are not decapitalized.
             */
            private int BDIndex;
            private String CreateDate;
            private String ActivateDate;
            /**
             * Object-typed like RedirectUrl, so it may hold null or any type and needs a runtime
             * check before use.
             */
            private Object Tel;
            /**
             * Held as an int rather than a boolean, so values other than 0 and 1 can be stored,
             * and an unset value reads as 0.
             */
            private int IsShareMaster;
            private String Grade2Name;
            private double NextCZZ;
            private String HeadIcon;
            private String RoleName;
            private String Name;
            private int IsVerified;
            /**
             * These counts are Strings, not ints, so arithmetic on them needs parsing, and the
             * parse can meet null or non-numeric text.
             */
            private String DayRecommandNumber;
            private String ShareMasterRecommandNumber;
            private String RoleOID;



            private String GradeName;
            /**
             * Null, not an empty list, when never set; check it before iterating.
             */
            private List<WalletListBean> WalletList;

            public String getRoleOID() {
                return RoleOID;
            }

            /**
             * Assigns without this because roleOID and RoleOID differ only in case and are
             * therefore distinct identifiers.
             */
            public void setRoleOID(String roleOID) {
                RoleOID = roleOID;
            }

            public String getDayRecommandNumber() {
                return DayRecommandNumber;
            }

            public void setDayRecommandNumber(String dayRecommandNumber) {
                DayRecommandNumber = dayRecommandNumber;
            }

            public String getShareMasterRecommandNumber() {
                return ShareMasterRecommandNumber;
            }

            public void setShareMasterRecommandNumber(String shareMasterRecommandNumber) {
                ShareMasterRecommandNumber = shareMasterRecommandNumber;
            }

            public int getIsVerified() {
                return IsVerified;
            }

            public void setIsVerified(int isVerified) {
                IsVerified = isVerified;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getNiName() {
                return NiName;
            }

            public void setNiName(String NiName) {
                this.NiName = NiName;
            }

            public String getRoleName() {
                return RoleName;
            }

            public void setRoleName(String RoleName) {
                this.RoleName = RoleName;
            }

            public String getGradeName() {
                return GradeName;
            }

            public void setGradeName(String gradeName) {
                GradeName = gradeName;
            }

            public String getRecommendName() {
                return RecommendName;
            }

            public void setRecommendName(String RecommendName) {
                this.RecommendName = RecommendName;
            }

            public String getParentName() {
                return ParentName;
            }

            public void setParentName(String ParentName) {
                this.ParentName = ParentName;
            }

            public int getBDIndex() {
                return BDIndex;
            }

            public void setBDIndex(int BDIndex) {
                this.BDIndex = BDIndex;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public String getActivateDate() {
                return ActivateDate;
            }

            public void setActivateDate(String ActivateDate) {
                this.ActivateDate = ActivateDate;
            }

            public Object getTel() {
                return Tel;
            }

            public void setTel(Object Tel) {
                this.Tel = Tel;
            }

            public int getIsShareMaster() {
                return IsShareMaster;
            }

            public void setIsShareMaster(int IsShareMaster) {
                this.IsShareMaster = IsShareMaster;
            }

            public String getGrade2Name() {
                return Grade2Name;
            }

            public void setGrade2Name(String Grade2Name) {
                this.Grade2Name = Grade2Name;
            }

            public double getNextCZZ() {
                return NextCZZ;
            }

            public void setNextCZZ(double NextCZZ) {
                this.NextCZZ = NextCZZ;
            }

            public String getHeadIcon() {
                return HeadIcon;
            }

            public void setHeadIcon(String HeadIcon) {
                this.HeadIcon = HeadIcon;
            }


            public List<WalletListBean> getWalletList() {
                return WalletList;
            }

            /**
             * Keeps the caller's list reference itself, so later changes to that list show through
             * getWalletList.
             */
            public void setWalletList(List<WalletListBean> WalletList) {
                this.WalletList = WalletList;
            }

            public static class WalletListBean {

                private String WalletName;
                /**
                 * A double, so summing several wallet balances can pick up binary rounding; for
                 * example, 0.1 + 0.2 gives 0.30000000000000004.
                 */
                private double Balance;
                private String MapKey;

                public String getWalletName() {
                    return WalletName;
                }

                public void setWalletName(String WalletName) {
                    this.WalletName = WalletName;
                }

                public double getBalance() {
                    return Balance;
                }

                public void setBalance(double Balance) {
                    this.Balance = Balance;
                }

                public String getMapKey() {
                    return MapKey;
                }

                public void setMapKey(String MapKey) {
                    this.MapKey = MapKey;
                }
            }
        }
    }
}
