package com.ralmetec.yylive.bean;

/**
 * Envelope of PayOrderMoney. Its shape is VerifiedSubmitBean's: the payment screen reads only
 * IsSuccess, ErrorMsg and Data.PostForm (the Alipay order string), so it reuses that bean.
 */
public class SubmitDataBean extends VerifiedSubmitBean {
}
