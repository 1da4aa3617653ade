package com.ralmetec.yylive.bean;

/**
 * EventBus event posted when a payment ends: msg "good" or "bad", mType "pay".
 */
public class BankEvent {

    private String msg;
    private String mType;

    public BankEvent(String msg, String mType) {
        this.msg = msg;
        this.mType = mType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }
}
