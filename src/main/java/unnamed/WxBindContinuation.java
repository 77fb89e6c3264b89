package unnamed;

@CoroutineDebugInfo(c = "com.norrinix.user.wxsign.WxLoginManager", f = "WxLoginManager.kt", l = 223, m = "bindWx")
/* compiled from: WxLoginManager.kt */
public final class WxBindContinuation extends BaseCoroutineContinuation {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final WeChatLogin this$0;

    public WxBindContinuation(WeChatLogin weChatLogin, CoroutineContinuation<? super WxBindContinuation> continuation) {
        super((CoroutineContinuation) continuation);
        this.this$0 = weChatLogin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static bind with a null argument; the state travels in this continuation.
        return WeChatLogin.bindWechatStatic(this.this$0, null, this);
    }
}
