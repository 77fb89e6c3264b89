// STAND-IN for com.alibaba.idst.nui.AsrResult of the Alibaba NUI speech SDK (not served by any
// registry). asrResult is the JSON {"header":{...},"payload":{"result":"<text>"}}; finish is true on
// the final result (EVENT_ASR_RESULT).
package com.alibaba.idst.nui;

public class AsrResult {
    public boolean finish;
    public int resultCode;
    public String asrResult;
    public String allResponse;

    public AsrResult(boolean finish, int resultCode, String asrResult) {
        this.finish = finish;
        this.resultCode = resultCode;
        this.asrResult = asrResult;
        this.allResponse = asrResult;
    }
}
