// Plain stand-in for Aliyun RPVerify face check (com.alibaba.security.realidentity): no face is checked; outcomes of a check.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
