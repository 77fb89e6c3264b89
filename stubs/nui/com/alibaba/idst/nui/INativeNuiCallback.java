// STAND-IN for com.alibaba.idst.nui.INativeNuiCallback of the Alibaba NUI speech SDK (not served by
// any registry): the five callbacks the app implements (see unnamed.NuiRecognizer).
package com.alibaba.idst.nui;

public interface INativeNuiCallback {
    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult);

    /** Fill buffer with up to len bytes of 16 kHz mono PCM16; return the count, or -1 when no audio source is ready. */
    int onNuiNeedAudioData(byte[] buffer, int len);

    void onNuiAudioStateChanged(Constants.AudioState state);

    void onNuiAudioRMSChanged(float val);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
