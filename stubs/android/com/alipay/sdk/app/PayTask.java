// Stand-in for the Alipay SDK's PayTask (billing through the Alipay app, not rebuilt): payV2
// answers as a user who cancelled (resultStatus 6001) unless a test sets resultStatusForTests to
// "9000", in which case it answers paid for the order's out_trade_no. The last order string given
// is kept in lastOrderInfo.
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    public static volatile String resultStatusForTests = "6001";
    public static volatile String lastOrderInfo;

    private static final Pattern TRADE_NO = Pattern.compile("\"out_trade_no\"\\s*:\\s*\"([^\"]*)\"");

    /**
     * The activity is ignored in this stub; the real PayTask uses it to hand over to the Alipay
     * app.
     */
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        String status = resultStatusForTests;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        if ("9000".equals(status)) {
            Matcher m = TRADE_NO.matcher(decode(orderInfo == null ? "" : orderInfo));
            String tradeNo = m.find() ? m.group(1) : "";
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"out_trade_no\":\"" + tradeNo + "\"}}");
            result.put("memo", "");
        } else {
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
