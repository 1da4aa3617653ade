/*
 * Gson fills the capitalized Data fields from same-named JSON keys, while the envelope keys are
 * lower-case; data is both a public field and a getter, and both give the same list.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Wallet history in the code/msg/data form: code "200" is success and data is the list of records.
 */
public class MyWalletDeailBean {

    /**
     * Compared as the string "200", not as a number.
     */
    private String code;
    private String msg;
    /**
     * Null when the body has no data key, so check it before iterating.
     */
    public List<Data> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String Name;
        private String CreateDate;
        /**
         * 1 is income (shown with +), anything else an expense.
         */
        private int State;
        /**
         * Kept as text, so no rounding happens here; with State 1, a Money of "5.00" shows as
         * "+5.00".
         */
        private String Money;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }
    }
}
