// Plain stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), a billing service: no payment is made; every payment answers unpaid (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Null by default (unpaid). Only test code may set another answer, e.g. resultStatus "9000". */
    static Map<String, String> answer;

    public PayTask(Activity activity) {
    }

    /** Answers resultStatus "6001" (cancelled by the user) with a memo and an empty result. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
