/*
 * Drives speech recognition with the NativeNui engine, feeding it 16 kHz mono 16-bit PCM from an
 * AudioRecord and saving the read audio through a file writer. Every public operation is posted to
 * one handler thread, so prepare, start, stop and release run one at a time in posting order.
 * Engine callbacks are forwarded to a single registered callback and also start, stop or free the
 * recorder. Progress is published as a state flow: Idle, Preparing and Prepared through
 * initDialog, Listening through startDialog, Stopped through postStopDialog, and ErrorState on
 * failures. Callers go initDialog, startDialog, postStopDialog, and call release last.
 */
package unnamed

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.norrinix.audio.common.interfaces.INuiService

import kotlinx.coroutines.flow.MutableStateFlow as FlowStates
import kotlinx.coroutines.flow.MutableStateFlow as createStateFlow
import org.json.JSONException
import org.json.JSONObject

/**
 * The engine can be passed in; by default each recognizer makes its own.
 */
class NuiRecognizer(private val nui: NativeNui = NativeNui()) : INativeNuiCallback {

    /**
     * Resolved through the router at construction; the cast throws if the route yields another
     * type. Here it only supplies the token.
     */
    private val nuiService: INuiService =
        RouteManager.getInstance().build("/nui/AuthRepository").navigation() as INuiService

    /**
     * Single listener; while it is null, events are not forwarded, but state changes still happen.
     */
    private var callback: INativeNuiCallback? = null

    private val sampleRate = 16000

    private var audioRecord: AudioRecord? = null

    private var audioFileWriter: AudioFileWriter? = null
    private var saveAudio = true

    private var workspace = ""

    private val handlerThreadLazy = lazy {
         HandlerThread("nui-handler").apply { start() }
    }

    /**
     * Creating the handler forces the lazy thread to start when the recognizer is constructed.
     */
    private val handler: Handler = Handler(handlerThreadLazy.value.looper)

    private val state: FlowStates<ContextBase> = createStateFlow<ContextBase>(Idle()) // idle

    fun getState(): FlowStates<ContextBase> = state

    private fun setState(state: ContextBase) {
        this.state.value = state
    }

    fun setCallback(callback: INativeNuiCallback) {
        this.callback = callback
    }

    /**
     * Builds the engine init JSON: key, token from nuiService, gateway URL, device id, model
     * workspace, debug directory and a fixed service_mode. A JSON error yields an empty string.
     */
    private fun buildInitParams(workspace: String, debugPath: String, appkey: String): String {
        try {
            val nlsConfig = JSONObject()
            nlsConfig.put("app_key", appkey)
            nlsConfig.put("token", nuiService.getAppSecret())
            nlsConfig.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1")
            nlsConfig.put("device_id", DeviceInfoHelper.getDeviceId())
            nlsConfig.put("workspace", workspace)
            nlsConfig.put("debug_path", debugPath)
            nlsConfig.put("service_mode", "4")

            val result = nlsConfig.toString()
            return result
        } catch (e: JSONException) {
            return ""
        }
    }

    /**
     * 获取start的参数
     */
    private val startParams: String
        get() {
            val params: String = "{}"
            return params
        }

    /**
     * 生成识别参数nls_config
     */
    private fun buildNlsConfig(): String {
        // Produces {"nls_config":{five enabled flags},"service_type":0}; it is applied with
        // setParams right after each initialize.
        try {
            val tts_config = JSONObject()
            tts_config.put("enable_intermediate_result", true)
            tts_config.put("enable_punctuation_prediction", true)
            tts_config.put("enable_semantic_sentence_detection", true)
            tts_config.put("enable_inverse_text_normalization", true)
            tts_config.put("enable_words", true)
            val inside_user_context = JSONObject()
            inside_user_context.put("nls_config", tts_config)
            inside_user_context.put("service_type", 0)
            return inside_user_context.toString()
        } catch (e: JSONException) {
            return ""
        }
    }

    private fun getHandlerThread() = handlerThreadLazy.value

    /**
     * 初始化录音机
     */
    @SuppressLint("MissingPermission")
    private fun ensureAudioRecord(): Boolean {
        // An existing recorder is reused unless it failed to initialize.
        if (audioRecord != null && audioRecord?.state != AudioRecord.STATE_UNINITIALIZED) {
            return true
        }
        val channel: Int = AudioFormat.CHANNEL_IN_MONO
        val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
        val audioSource = MediaRecorder.AudioSource.DEFAULT
        // The buffer is the platform minimum; at 16000 samples/s and 2 bytes per sample, the
        // stream is 32000 bytes each second. This needs the record-audio permission at runtime.
        audioRecord = AudioRecord(
            audioSource, sampleRate,
            channel, audioFormat, AudioRecord.getMinBufferSize(
                sampleRate, channel, audioFormat
            )
        )
        // Only a fully initialized recorder counts as ready; a failed one stays in the field and
        // is rebuilt on the next call.
        return audioRecord?.state == AudioRecord.STATE_INITIALIZED
    }

    /**
     * 该函数用于nui的初始化
     */
    private fun initNui(appkey: String): Int {
        val workspace = CommonUtils.getModelPath(AppContext.get())

        // 此处使用临时目录
        val genDir = (AppContext.get().getExternalCacheDir()?.getAbsolutePath()) + "/debug_"+System.currentTimeMillis()
        // A new timestamped debug directory is made under the external cache on every init.
        FileUtils.mkdirs(genDir)

        val init_param: String = buildInitParams(workspace, genDir, appkey)
        val level: Constants.LogLevel
        val debug : Boolean
        // Verbose engine logging and debug mode follow NuiLogger; otherwise logging is off.
        if(NuiLogger.isVerbose()) {
            level = Constants.LogLevel.LOG_LEVEL_VERBOSE
            debug = true
        } else {
            level = Constants.LogLevel.LOG_LEVEL_NONE
            debug = false
        }

        // The result is the code from initialize; the outcome of setParams is not checked.
        val ret = nui.initialize(this, init_param, level, debug)
        nui.setParams(buildNlsConfig())
        return ret
    }

    /**
     * 该函数用于识别的取消请求发送
     */
    fun postStopDialog() {
        handler.post {
            doStopDialog()
        }
    }

    /**
     * 该函数用于识别资源的释放请求发送，如果有录音器会自动将其关闭
     *
     */
    fun release() {
        handler.post {
            doRelease()
        }
    }

    /**
     * 该函数用于nui的重新初始化，未初始化时不处理
     */
    fun initialize(appkey: String) {
        // Reinitialization only happens once initDialog has moved the state out of Idle; an Idle
        // recognizer ignores the call.
        if (state.value is Idle) {
            return
        }
        handler.post {
            doInitialize(appkey)
        }
    }

    /**
     * 初始化识别和录音机资源，结果通过callback返回
     */
    fun initDialog(action: String, appkey: String, callback: (Boolean) -> Unit) {
        // Because the work is posted, the callback runs on the handler thread after any earlier
        // queued work.
        handler.post {
            prepareDialog(appkey, action, callback)
        }
    }

    /**
     * 该函数启动了语音对话，会将录音机打开，并开始监听。
     *
     */
    fun startDialog(callback: (Boolean) -> Unit) {
        handler.post {
            doStartDialog(callback)
        }

    }

    override fun onNuiEventCallback(
        nuiEvent: Constants.NuiEvent?,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?
    ) {
        // Error events move to ErrorState, keeping the previous state and resultCode, before
        // forwarding.
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR || nuiEvent == Constants.NuiEvent.EVENT_DIALOG_ERROR || nuiEvent == Constants.NuiEvent.EVENT_DIALOG_EX) {
            setState(ErrorState(state.value, resultCode))
        }
        callback?.onNuiEventCallback(nuiEvent, resultCode, arg2, kwsResult, asrResult)
    }

    override fun onNuiVprEventCallback(nuiVprEvent: Constants.NuiVprEvent?) {
        callback?.onNuiVprEventCallback(nuiVprEvent)
    }

    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {
        callback?.onNuiAudioStateChanged(state)
        // The engine's audio state drives the recorder: open starts capture, pause stops it.
        if (state == Constants.AudioState.STATE_OPEN) {
            audioRecord?.startRecording()
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            // The recorder survives a closed audio stream between dialogs and is freed only when
            // the recognizer is idle or in error.
            if (this.state.value == Idle() || this.state.value is ErrorState) {
                audioRecord?.release()
                audioRecord = null
            }
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            audioRecord?.stop()
        }
    }

    override fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int  {
        var audioData = 0;
        // -1 tells the engine that no audio is available when there is no usable recorder.
        if (audioRecord == null || audioRecord!!.state != AudioRecord.STATE_INITIALIZED) {
            return -1
        }

        if (buffer != null && audioRecord != null) {
            // This is the number of bytes read or a negative AudioRecord error code, which is
            // passed back to the engine. The callback gets the requested len, not the count read.
            audioData = audioRecord!!.read(buffer, 0, len)
            callback?.onNuiNeedAudioData(buffer, len)
            // Only the bytes this read filled are saved; an error code saves nothing.
            if (saveAudio && audioData > 0) {
                audioFileWriter?.write(buffer.copyOf(audioData))
            }
        }
        return audioData
    }

    override fun onNuiAudioRMSChanged(vol: Float) {
        callback?.onNuiAudioRMSChanged(vol)
    }

    private fun doInitialize(appkey: String) {
        // Any running dialog and engine instance are torn down before init, so repeated calls
        // start fresh.
        nui.stopDialog()
        nui.release()
        val initRet: Int = initNui(appkey)
        if (initRet == 0) {
            setState(Stopped())
        } else {
            setState(ErrorState(state.value, initRet))
        }
    }


    private fun doStartDialog(callback: (Boolean) -> Unit) {
        // Starts in push-to-talk VAD mode with startParams, which is always an empty JSON object.
        val ret = nui.startDialog(
            Constants.VadMode.TYPE_P2T,
            startParams
        )
        val action: Boolean
        if (ret == 0) {
            setState(Listening())
            action = true
        } else {
            setState(ErrorState(state.value, ret))
            action = false
        }
        callback.invoke(action)
    }

    private fun doStopDialog() {
        // Stop applies only while Listening; in other states it does nothing.
        if (state.value is Listening) {
            nui.stopDialog()
            setState(Stopped())
        }
    }

    private fun doRelease() {
        // 资源释放
        nui.stopDialog()
        nui.release()
        audioRecord?.release()
        audioRecord = null
        audioFileWriter?.close()
        audioFileWriter = null
        setState(Idle())
        getHandlerThread().quit()
    }


    private fun prepareDialog(appkey: String, action: String, callback: (Boolean) -> Unit) {
        // A full prepare runs from Idle or ErrorState, so a failed prepare can be retried.
        if (state.value == Idle() || state.value is ErrorState) {
            setState(Preparing())
            val initRet = initNui(appkey)
            val audioRet = ensureAudioRecord()
            // The writer is created once and kept across dialogs; an open failure counts as not
            // ready and drops the writer, so the next prepare opens a new one.
            val fileOpenRet = if (audioFileWriter == null) {
                try {
                    audioFileWriter = AudioFileWriter(action, "mp3")
                    audioFileWriter?.open()
                    true
                } catch (e: Exception) {
                    audioFileWriter = null
                    false
                }
            } else {
                true
            }
            // Reaching Prepared needs an accepted engine code plus a ready recorder and an open
            // writer.
            if (initRet == 0 || initRet == 240012) {
                if (audioRet && fileOpenRet) { // 240012 同样视为初始化成功
                    setState(Prepared())
                    callback.invoke(true)
                    return
                }
            }
            // The state is Preparing here, so the error records Preparing as the previous state;
            // e.g. initRet 0 with no recorder gives ErrorState(Preparing, 0) and callback false.
            setState(ErrorState(state.value, initRet))
        } else {
            // 已初始化过，直接返回成功
            callback.invoke(true)
            return
        }
        callback.invoke(false)
    }

}
