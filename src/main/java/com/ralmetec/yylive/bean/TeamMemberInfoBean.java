/*
 * Holds a paged response: an envelope of status, error and timing fields around a nested DataBean
 * with six paging counters and a list of member records. Every member is a stored value behind a
 * plain getter and setter; nothing is computed, validated or copied, so the list read back is the
 * instance that was set. Numbers read 0 and references null until a setter runs.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

public class TeamMemberInfoBean {

    private DataBean Data;
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * An int here, matching TeamInfoBean rather than the double used in SubmitOrderBean.
     */
    private int Times;
    private String RemoteIp;
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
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

    public int getTimes() {
        return Times;
    }

    public void setTimes(int Times) {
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
         * The paging counters are independent stored ints; for example StartItemIndex 11 and
         * EndItemIndex 20 are not checked against PageSize, CurrentPageIndex or the size of List.
         */
        private int CurrentPageIndex;
        private int EndItemIndex;
        private int PageSize;
        private int StartItemIndex;
        private int TotalItemCount;
        private int TotalPageCount;
        /**
         * The field shares its name with the java.util.List type; Java takes the type in type
         * positions and the field in value positions, so both uses compile side by side. It stays
         * null until setList runs.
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

        /**
         * Returns the stored list itself, so changes made through the result change this bean.
         */
        public List<ListBean> getList() {
            return List;
        }

        /**
         * The parameter has the field's name, so this.List is required; a bare List = List would
         * leave the field null.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One member record of List. Its setters take lowercase parameters, so the unqualified
         * names on the left are the fields; setIsRZ is the exception, because its parameter
         * matches the field and it needs this.
         */
        public static class ListBean {

            private String HeadIcon;
            private String Name;
            private String NiName;
            private String GradeName;
            /**
             * TeamNumber and the two performance ints are stored as given; TeamPerformance is not
             * summed from SelfPerformance or from anything else in this class.
             */
            private int TeamNumber;
            /**
             * Kept as a String, so any ordering or comparison as a time needs parsing by the
             * caller.
             */
            private String RegisterTime;
            private int TeamPerformance;
            private String Tel;
            private int SelfPerformance;
            private String RoleOID;
            /**
             * An int, not a boolean, so its getter is getIsRZ rather than an is accessor, and it
             * can hold any int value.
             */
            private int IsRZ;

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getNiName() {
                return NiName;
            }

            public void setNiName(String niName) {
                NiName = niName;
            }

            public String getGradeName() {
                return GradeName;
            }

            public void setGradeName(String gradeName) {
                GradeName = gradeName;
            }

            public int getTeamNumber() {
                return TeamNumber;
            }

            public void setTeamNumber(int teamNumber) {
                TeamNumber = teamNumber;
            }

            public String getRegisterTime() {
                return RegisterTime;
            }

            public void setRegisterTime(String registerTime) {
                RegisterTime = registerTime;
            }

            public int getTeamPerformance() {
                return TeamPerformance;
            }

            public void setTeamPerformance(int teamPerformance) {
                TeamPerformance = teamPerformance;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String tel) {
                Tel = tel;
            }

            public String getHeadIcon() {
                return HeadIcon;
            }

            public void setHeadIcon(String headIcon) {
                HeadIcon = headIcon;
            }

            public int getSelfPerformance() {
                return SelfPerformance;
            }

            public void setSelfPerformance(int selfPerformance) {
                SelfPerformance = selfPerformance;
            }

            public String getRoleOID() {
                return RoleOID;
            }

            public void setRoleOID(String roleOID) {
                RoleOID = roleOID;
            }

            public int getIsRZ() {
                return IsRZ;
            }

            public void setIsRZ(int IsRZ) {
                this.IsRZ = IsRZ;
            }
        }
    }
}
