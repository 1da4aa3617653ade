package com.ralmetec.yylive.bean;

/**
 * Envelope of SaveNiName and the other plain calls answered by IsSuccess and ErrorMsg alone (address save, ad form, treasure and task exchange, U-bean payment). Its Data carries nothing, so it reuses WjPhoneCodeDataBean.
 */
public class SaveNiNameBean extends WjPhoneCodeDataBean {
}
