// STAND-IN for com.alibaba.idst.nui.Constants of the Alibaba NUI speech SDK (not served by any
// registry): only the enums and constant names the app uses, plus the result events it reports.
package com.alibaba.idst.nui;

public class Constants {
    public enum LogLevel { LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE }

    public enum VadMode { TYPE_P2T, TYPE_VAD }

    public enum AudioState { STATE_OPEN, STATE_PAUSE, STATE_CLOSE }

    public enum NuiEvent {
        EVENT_VAD_START, EVENT_VAD_END, EVENT_ASR_PARTIAL_RESULT, EVENT_ASR_RESULT,
        EVENT_ASR_ERROR, EVENT_DIALOG_EX, EVENT_DIALOG_ERROR, EVENT_MIC_ERROR
    }

    public enum NuiVprEvent { VPR_REGISTER_START, VPR_REGISTER_END, VPR_ERROR }
}
