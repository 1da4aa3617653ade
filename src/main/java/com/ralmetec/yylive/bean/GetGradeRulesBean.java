/*
 * Carries one response for the team-grade rules: the shared status block and a DataBean holding
 * one ListBean per grade. Each row pairs text fields (grade name, TJGrade, ratio, InvestName) with
 * int thresholds and an int flag for the current grade. Accessors only store and return fields. No
 * relation between the numbers, such as TeamPerformance against MinTeamPerformance, is checked
 * here. Nothing here keeps IsCurGrade non-zero on exactly one row, so a list may mark none or
 * several.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Envelope of the identity (team grade) rules.
 */
public class GetGradeRulesBean {

    /**
     * Defaults to false when never set, which reads the same as a failed request.
     */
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

    /**
     * Null until set, and getList on the result is also null until its own setter runs.
     */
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

        private List<ListBean> List;

        /**
         * Returns the live list reference, so rows added or removed through it show up on later
         * calls.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            /**
             * "主管", "经理", "总监" and "总裁" pick their own icon.
             */
            private String GradeName;
            private String TJGrade;
            /**
             * These three counts are int, so they hold whole numbers only, cannot go past
             * Integer.MAX_VALUE, and default to 0 when never set.
             */
            private int RecommandNum;
            private int TeamPerformance;
            private int MinTeamPerformance;
            /**
             * Text rather than a number, so the value is kept exactly as given and any arithmetic
             * on it needs parsing first.
             */
            private String Ratio;
            private String InvestName;
            /**
             * Non-zero marks the member's current grade.
             */
            private int IsCurGrade;

            public String getGradeName() {
                return GradeName;
            }

            public void setGradeName(String GradeName) {
                this.GradeName = GradeName;
            }

            public String getTJGrade() {
                return TJGrade;
            }

            public void setTJGrade(String TJGrade) {
                this.TJGrade = TJGrade;
            }

            public int getRecommandNum() {
                return RecommandNum;
            }

            public void setRecommandNum(int RecommandNum) {
                this.RecommandNum = RecommandNum;
            }

            public int getTeamPerformance() {
                return TeamPerformance;
            }

            public void setTeamPerformance(int TeamPerformance) {
                this.TeamPerformance = TeamPerformance;
            }

            public int getMinTeamPerformance() {
                return MinTeamPerformance;
            }

            public void setMinTeamPerformance(int MinTeamPerformance) {
                this.MinTeamPerformance = MinTeamPerformance;
            }

            public String getRatio() {
                return Ratio;
            }

            public void setRatio(String Ratio) {
                this.Ratio = Ratio;
            }

            public String getInvestName() {
                return InvestName;
            }

            public void setInvestName(String InvestName) {
                this.InvestName = InvestName;
            }

            /**
             * Returns the raw int; under the field's non-zero rule a value such as 2 marks the
             * current grade just as 1 does.
             */
            public int getIsCurGrade() {
                return IsCurGrade;
            }

            public void setIsCurGrade(int IsCurGrade) {
                this.IsCurGrade = IsCurGrade;
            }
        }
    }
}
