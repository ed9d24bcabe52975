// Stand-in for JVerification's result listener (carrier one-tap login; see JVerificationInterface).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
