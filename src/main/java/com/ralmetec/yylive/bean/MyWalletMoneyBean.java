package com.ralmetec.yylive.bean;

/**
 * Wallet balance (MemberF/MoneyGet), in the code/msg/data form: code "200" is success and data is
 * read as a public field.
 */
public class MyWalletMoneyBean {

    private String code;
    private String msg;
    public Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Balance that can be withdrawn.
         */
        private double Money;
        /**
         * Alipay account the withdrawal goes to (sent back as PidNumber).
         */
        private String PidNumber;

        public double getMoney() {
            return Money;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public String getPidNumber() {
            return PidNumber;
        }

        public void setPidNumber(String PidNumber) {
            this.PidNumber = PidNumber;
        }
    }
}
