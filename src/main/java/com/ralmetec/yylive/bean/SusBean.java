package com.ralmetec.yylive.bean;

/**
 * Result of the token-param payment calls: code "200" is success, message is shown either way.
 */
public class SusBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
