// Stand-in for JVerification, Jiguang's carrier one-tap login (a remote sign-in service through
// the mobile carrier, not rebuilt): init succeeds, verification is always possible, and loginAuth
// opens no page but, a moment later on the main Looper, answers the listener with success (6000),
// a fresh token and the operator, unless dismissLoginAuthActivity() came first (6002, cancelled)
// or the screen that opened the page has finished meanwhile (no answer).
// The auth-page listener hears the page open (2) and close (1).
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class JVerificationInterface {
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_LOGIN_CANCELLED = 6002;
    public static final long ANSWER_DELAY_MS = 300;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static volatile boolean initSuccess;
    private static JVerifyUIConfig uiConfig;
    private static Runnable pending;
    private static LoginSettings pendingSettings;
    private static VerifyListener pendingListener;

    public static void init(Context context) {
        initSuccess = true;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * Always true in this stub, whatever the device's network; in the real SDK the answer depends
     * on the network and SIM.
     */
    public static boolean checkVerifyEnable(Context context) {
        return true;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static JVerifyUIConfig getCustomUIConfig() {
        return uiConfig;
    }

    /**
     * The settings' timeout is never read in this stub; the answer always comes after
     * ANSWER_DELAY_MS.
     */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        handler.post(() -> {
            dismissLoginAuthActivity();
            pendingSettings = settings;
            pendingListener = listener;
            pageEvent(settings, 2, "login activity started");
            pending = () -> {
                pending = null;
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    closePage();
                    return;
                }
                String token = "jv_" + UUID.randomUUID().toString().replace("-", "");
                JSONObject operatorReturn = new JSONObject();
                try {
                    operatorReturn.put("operator", "CM");
                } catch (JSONException ignored) {
                }
                listener.onResult(CODE_LOGIN_SUCCESS, token, "CM", operatorReturn);
                if (settings == null || settings.isAutoFinish()) {
                    closePage();
                }
            };
            handler.postDelayed(pending, ANSWER_DELAY_MS);
        });
    }

    public static void dismissLoginAuthActivity() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
            pendingListener.onResult(CODE_LOGIN_CANCELLED, "cancelled", "CM", null);
        }
        closePage();
    }

    private static void closePage() {
        if (pendingListener != null) {
            pageEvent(pendingSettings, 1, "login activity closed");
            pendingSettings = null;
            pendingListener = null;
        }
    }

    private static void pageEvent(LoginSettings settings, int cmd, String msg) {
        if (settings != null && settings.getAuthPageEventListener() != null) {
            settings.getAuthPageEventListener().onEvent(cmd, msg);
        }
    }
}
