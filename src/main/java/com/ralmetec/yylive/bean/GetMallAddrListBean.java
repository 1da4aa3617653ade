/*
 * Holds a response envelope made of a success flag, an error code and message, start and end time
 * strings, a numeric Times value, a remote IP string and a redirect value, plus a DataBean payload
 * that carries a default address string and a list of address records. Each getter returns its
 * field as stored and each setter overwrites it, with no checks, so nothing ties IsSuccess to
 * ErrorCode or DefaultAddr to any record's IsDefault flag. Reading an address means walking
 * getData(), then getAddrList(), then each AddrListBean, and each link in that chain is null until
 * it is set.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

public class GetMallAddrListBean {
    private boolean IsSuccess;
    /**
     * Null until setData is called, so a chained call such as getData().getAddrList() on a bean
     * whose Data was never set throws NullPointerException.
     */
    private DataBean Data;
    /**
     * Typed as Object, so any value can be stored here; check its runtime type before a cast, and
     * expect null when it was never set.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * Stored as a double, unlike the StartTime and EndTime strings, and 0.0 until set.
     */
    private double Times;
    private String RemoteIp;

    /**
     * The boolean accessor keeps the field name whole, so the property pair is isIsSuccess and
     * setIsSuccess; the primitive reads false until set.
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
        private String DefaultAddr;
        /**
         * Null, not an empty list, until setAddrList is called; getAddrList returns the stored
         * list object itself, so adding to or removing from it changes this bean's contents.
         */
        private List<AddrListBean> AddrList;

        public String getDefaultAddr() {
            return DefaultAddr;
        }

        public void setDefaultAddr(String DefaultAddr) {
            this.DefaultAddr = DefaultAddr;
        }

        public List<AddrListBean> getAddrList() {
            return AddrList;
        }

        public void setAddrList(List<AddrListBean> AddrList) {
            this.AddrList = AddrList;
        }

        /**
         * One address entry: identifiers and audit fields, the recipient's name and phone, four
         * region strings, a free-text AddrInfo line, and deleted and default flags.
         */
        public static class AddrListBean {
            private String CreateTime;
            private String CreateUserOID;
            private String CreateUserName;
            private String ModifyTime;
            private String ModifyUserOID;
            private String ModifyUserName;
            private boolean IsDeleted;
            /**
             * The int ID and the String OID are separate fields; neither is derived from the other
             * or checked against it.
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
            /**
             * Kept apart from Province, City, County and Street; no method joins them, so a full
             * printable address has to be built from these getters by the reader.
             */
            private String AddrInfo;
            /**
             * Nothing here keeps at most one entry flagged as default, or matches the flagged
             * entry against DataBean's DefaultAddr string; both values are taken as given.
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
    }
}
