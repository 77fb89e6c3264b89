/*
 * Gson model of a code, msg and data reply; getPreOrder, getPayParams and getOrderInfo all return
 * the same data object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PayOrder {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private PreOrderBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PreOrderBean getPreOrder() {
        return data;
    }

    public PreOrderBean getPayParams() {
        return data;
    }

    public PreOrderBean getOrderInfo() {
        return data;
    }
}
