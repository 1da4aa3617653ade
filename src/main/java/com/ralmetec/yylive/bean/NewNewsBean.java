/*
 * Holds a parsed news-list response: the same envelope fields as the other beans in this package,
 * with Data giving a list of the nested NewsBean entries. Each entry stores two identifiers, a
 * title, a summary and body text, a sort order, counters, audit and delete flags, and the creating
 * and modifying users with their times. Accessors only store and return fields, and nothing is
 * computed or validated. Unset fields keep Java defaults: strings, lists and Object fields are
 * null, counts are 0 and flags are false. Compared with the top-level NewsBean envelope, Times is
 * a double here and each entry carries many more fields.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

public class NewNewsBean {

    /**
     * Null until setData is called, so getData().getNews() throws NullPointerException on an
     * envelope that was never filled.
     */
    private DataBean Data;
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    private double Times;
    /**
     * Object here, as in NewsBean, while MemberViewBean and PayOrderBean declare RemoteIp as
     * String, so passing a value between them needs a check and a cast.
     */
    private Object RemoteIp;
    private boolean IsSuccess;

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

    public Object getRemoteIp() {
        return RemoteIp;
    }

    public void setRemoteIp(Object RemoteIp) {
        this.RemoteIp = RemoteIp;
    }

    public static class DataBean {
        /**
         * Null rather than empty when never set, so callers must check it before iterating.
         */
        private List<NewsBean> News;

        public List<NewsBean> getNews() {
            return News;
        }

        /**
         * Stores the given list reference, so changes the caller makes to that list afterward are
         * visible through getNews.
         */
        public void setNews(List<NewsBean> News) {
            this.News = News;
        }

        /**
         * Inside this file the unqualified name NewsBean means this nested class, which shadows
         * the top-level com.ralmetec.yylive.bean.NewsBean in the same package. Refer to the
         * top-level one by its full name here.
         */
        public static class NewsBean {

            /**
             * ID is an int and OID is a String; both are kept independently, and no code here ties
             * one to the other.
             */
            private int ID;
            private String OID;
            private String Title;
            private String Summary;
            /**
             * CoverUrl and JsonContent are typed Object, so readers must test the runtime type
             * before use and may get null.
             */
            private Object CoverUrl;
            private String Description;
            private Object JsonContent;
            /**
             * Stored only; entries stay in the order the list was set, and nothing here sorts them
             * by this value.
             */
            private int SortOrder;
            private String NewsType;
            /**
             * Defaults to false when unset, so an entry that was never populated reads as not
             * audited.
             */
            private boolean IsAudit;
            private String Author;
            /**
             * Counters are primitives, so a missing count reads as 0 and the largest value an int
             * can hold is 2147483647.
             */
            private int ClickedCount;
            private int PraiseCount;
            private String Tag;
            private String CreateUserOID;
            private String CreateUserName;
            /**
             * Times are raw strings, so compareTo orders them lexically, not by time; for example,
             * "10:00" sorts before "9:00" unless every value uses one fixed-width format.
             */
            private String CreateTime;
            private String ModifyUserOID;
            private String ModifyUserName;
            private String ModifyTime;
            /**
             * Stored only; nothing here removes entries whose IsDeleted is true from the news
             * list.
             */
            private boolean IsDeleted;
            private String ReleaseTime;

            /**
             * Introspection keeps ID and OID as property names, because their first two letters
             * are uppercase.
             */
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

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public Object getCoverUrl() {
                return CoverUrl;
            }

            public void setCoverUrl(Object CoverUrl) {
                this.CoverUrl = CoverUrl;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public Object getJsonContent() {
                return JsonContent;
            }

            public void setJsonContent(Object JsonContent) {
                this.JsonContent = JsonContent;
            }

            public int getSortOrder() {
                return SortOrder;
            }

            public void setSortOrder(int SortOrder) {
                this.SortOrder = SortOrder;
            }

            public String getNewsType() {
                return NewsType;
            }

            public void setNewsType(String NewsType) {
                this.NewsType = NewsType;
            }

            /**
             * Exposed by introspection as the property isAudit: one is prefix is stripped, and
             * IsAudit is then decapitalized.
             */
            public boolean isIsAudit() {
                return IsAudit;
            }

            public void setIsAudit(boolean IsAudit) {
                this.IsAudit = IsAudit;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String Author) {
                this.Author = Author;
            }

            public int getClickedCount() {
                return ClickedCount;
            }

            public void setClickedCount(int ClickedCount) {
                this.ClickedCount = ClickedCount;
            }

            public int getPraiseCount() {
                return PraiseCount;
            }

            public void setPraiseCount(int PraiseCount) {
                this.PraiseCount = PraiseCount;
            }

            public String getTag() {
                return Tag;
            }

            public void setTag(String Tag) {
                this.Tag = Tag;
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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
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

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public String getReleaseTime() {
                return ReleaseTime;
            }

            public void setReleaseTime(String ReleaseTime) {
                this.ReleaseTime = ReleaseTime;
            }
        }
    }
}
