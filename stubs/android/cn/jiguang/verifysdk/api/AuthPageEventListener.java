// Stand-in for JVerification's auth-page event listener (carrier one-tap login, a remote sign-in
// service; see JVerificationInterface).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
