package com.ralmetec.yylive.bean;

/**
 * Envelope of SaveHeadIcon, answered by IsSuccess and ErrorMsg alone. Its Data carries nothing, so it reuses WjPhoneCodeDataBean.
 */
public class SaveHeadIconBean extends WjPhoneCodeDataBean {
}
