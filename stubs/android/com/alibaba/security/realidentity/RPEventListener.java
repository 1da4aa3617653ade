// Plain stand-in for Aliyun RPVerify face check (com.alibaba.security.realidentity): no face is checked; receives the outcome of a check.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult auditResult, String code, String msg);
}
