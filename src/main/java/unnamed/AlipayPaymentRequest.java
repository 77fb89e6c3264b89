/*
 * Mutable holder pairing an Alipay PayTask with the result, status, memo and extra strings of one
 * payment. Every string starts as an empty string rather than null, so the getters never return
 * null before a setter runs.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AlipayPaymentRequest {
    public final PayTask payTask;
    public String memo;
    public String result;
    public String resultExtra;
    public String resultStatus;

    public AlipayPaymentRequest(PayTask payTask) {
        this.payTask = payTask;
        result = "";
        resultStatus = "";
        memo = "";
        resultExtra = "";
    }

    /**
     * The marker-taking constructor only delegates to the one-argument constructor and ignores the
     * marker.
     */
    public AlipayPaymentRequest(PayTask payTask, DefaultConstructorMarker access) {
        this(payTask);
    }

    public void setMemo(String str) {
        memo = str;
    }

    public String getResultExtra() {
        return resultExtra;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResultStatus(String str) {
        resultStatus = str;
    }

    public void setResult(String str) {
        result = str;
    }

    public void setResultExtra(String str) {
        resultExtra = str;
    }
}
