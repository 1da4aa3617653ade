package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Phone top-up options, in the code/msg/data form: code "200" is success and data is read as a
 * public field.
 */
public class HuaFeiBean {

    private String code;
    private String msg;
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

        /**
         * Both amounts are Strings: they go straight into request params.
         */
        private String Money;
        private String GoldenPee;
        /**
         * Client-side selection flag, not sent by the server.
         */
        private boolean flag;

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getGoldenPee() {
            return GoldenPee;
        }

        public void setGoldenPee(String GoldenPee) {
            this.GoldenPee = GoldenPee;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
