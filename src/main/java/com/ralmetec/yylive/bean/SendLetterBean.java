package com.ralmetec.yylive.bean;

/**
 * Envelope of SendLetter (feedback), answered by ErrorMsg alone. Its Data carries nothing, so it reuses WjPhoneCodeDataBean.
 */
public class SendLetterBean extends WjPhoneCodeDataBean {
}
