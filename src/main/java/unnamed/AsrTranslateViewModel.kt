/*
 * Couples a NuiRecognizer with a Room-backed translation history. initData must run first: it
 * builds the database singleton if none exists and registers this object as the recognizer's
 * callback. History methods run on the IO dispatcher and post the resulting list to allData.
 * startTranslation raises busyFlag and opens a recognizer dialog when one is needed. Recognizer
 * events return through onNuiEventCallback, which puts the text set by appendText in front of each
 * result and feeds the LiveData fields and the events flow.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.norrinix.database.translate.TranslateDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds the translation history and drives one speech recognizer. Recognized text is posted to
 * [resultText]; the final text of a dialog also goes to [resultComplete].
 */
class AsrTranslateViewModel : ViewModel(), INativeNuiCallback {
    /**
     * Created lazily on first access, which in the usual flow is the setCallback call in initData.
     */
    val manager: NuiRecognizer by lazy { NuiRecognizer() }
    val allData = MutableLiveData<List<TranslateModel>>()
    val resultText = MutableLiveData<String>()
    val resultComplete = MutableLiveData<String>()
    val displayText = MutableLiveData<String>()
    val busyFlag = MutableLiveData<Boolean>()
    /**
     * With subscribers present, up to 16 events can wait in the buffer; once it is full, tryEmit
     * returns false and that event is dropped. With no subscribers, tryEmit succeeds and the value
     * is discarded.
     */
    val events = MutableSharedFlow<ContextBase>(extraBufferCapacity = 16)

    /**
     * This private scope shadows the androidx viewModelScope extension. It runs on Main, and
     * SupervisorJob keeps one failed launch from cancelling the others. onCleared cancels it.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var appKey: String? = null
    /**
     * Only setRecording changes this flag and only isRecording reads it; nothing in this class
     * acts on it.
     */
    private var recording = true
    /**
     * Put in front of every partial and final result. For example, after appendText("Hello "), a
     * partial result "world" is posted as "Hello world".
     */
    private var prefix = ""

    /**
     * Fetched from the singleton on every access, so initData must have set the instance before
     * any history method runs.
     */
    private val dao: TranslateDao
        get() = TranslateDataBase.getInstance().getTranslateDao()

    fun initData(activity: Activity) {
        // The database is built only when no instance exists, so repeated initData calls reuse the
        // first one. The builder is given the application context rather than the activity.
        if (TranslateDataBase.getInstance() == null) {
            TranslateDataBase.setInstance(
                Room.databaseBuilder(activity.applicationContext, TranslateDataBase::class.java, "translate.db").build()
            )
        }
        manager.setCallback(this)
        viewModelScope.launch { TranslateInitAction(this@AsrTranslateViewModel)() }
    }

    fun loadData() {
        // The query runs on IO, so postValue is used instead of setValue to hand the list to
        // observers.
        viewModelScope.launch(Dispatchers.IO) { allData.postValue(dao.getAll()) }
    }

    fun insertData(activity: Activity, model: TranslateModel) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.insert(model)
            // The table is read again after the insert so that observers receive the whole list,
            // including the new row.
            allData.postValue(dao.getAll())
        }
    }

    fun updateContent(sourceId: Long, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val all = dao.getAll()
            // Takes the first row with this id. If there is none, the coroutine ends without any
            // update or post.
            val model = all.firstOrNull { it.translateId == sourceId } ?: return@launch
            model.setFromContent(content)
            dao.update(model)
            // Posts the list it already read, with the matching element changed in place, instead
            // of querying again.
            allData.postValue(all)
        }
    }

    fun updateData(model: TranslateModel) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(model)
            allData.postValue(dao.getAll())
        }
    }

    /**
     * Only builds the object and does not store it; insertData or updateData saves it. The two
     * empty strings fill the constructor slots between the language codes and the images. The last
     * argument is the current time in milliseconds.
     */
    fun buildTranslateModel(
        index: Int,
        fromContent: String,
        toContent: String,
        fromCode: String,
        toCode: String,
        id: Long,
        imageFrom: String = "",
        imageTo: String = ""
    ): TranslateModel =
        TranslateModel(id, index, fromContent, toContent, fromCode, toCode, "", "", imageFrom, imageTo, System.currentTimeMillis())

    fun setDisplayText(text: String) {
        displayText.postValue(text)
    }

    fun getAppKey(): String? = appKey

    fun initAsr(key: String) {
        // Stored so that getAppKey can return it later.
        appKey = key
        manager.initialize(key)
    }

    fun startTranslation(key: String) {
        appKey = key
        // Set before starting. It is cleared when the final result arrives or when dialog
        // initialisation fails.
        busyFlag.postValue(true)
        val state = manager.getState().value
        // A recognizer that is Idle or in ErrorState first needs a new dialog, named "asr_" plus
        // the current milliseconds so that each initialisation gets a distinct name. In any other
        // state the dialog is started directly.
        if (state is Idle || state is ErrorState) {
            manager.initDialog("asr_" + System.currentTimeMillis(), key) { ok ->
                if (ok) manager.startDialog {} else busyFlag.postValue(false)
            }
        } else {
            manager.startDialog {}
        }
    }

    fun appendText(text: String) {
        prefix = text
        resultText.postValue(text)
    }

    fun isListening(): Boolean = isRunning()

    /**
     * True only while the recognizer state is Listening; isListening returns the same value.
     */
    fun isRunning(): Boolean = manager.getState().value is Listening

    fun stopRecording() = stop()

    fun stop() {
        // busyFlag is not cleared here. It is cleared when EVENT_ASR_RESULT arrives.
        manager.postStopDialog()
    }

    fun setRecording(side: Boolean) {
        recording = side
    }

    fun isRecording(): Boolean = recording

    fun releaseManager() {
        manager.release()
    }

    /**
     * Reads payload.result from the result JSON. For example, {"payload":{"result":"hi"}} gives
     * "hi". A null result parses an empty string and throws, and so does a missing payload; both
     * cases return "". A missing "result" key also gives "", through optString.
     */
    private fun textOf(asrResult: AsrResult?): String =
        try {
            JSONObject(asrResult?.asrResult ?: "").getJSONObject("payload").optString("result")
        } catch (e: Exception) {
            ""
        }

    /**
     * postValue and tryEmit can both be called from any thread, so these callbacks do not depend
     * on the thread they arrive on. Events other than the two result types are ignored.
     */
    override fun onNuiEventCallback(event: Constants.NuiEvent?, resultCode: Int, arg2: Int, kwsResult: KwsResult?, asrResult: AsrResult?) {
        when (event) {
            Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT -> {
                val text = prefix + textOf(asrResult)
                resultText.postValue(text)
                events.tryEmit(RecognitionProgress(text))
            }
            Constants.NuiEvent.EVENT_ASR_RESULT -> {
                val text = prefix + textOf(asrResult)
                resultText.postValue(text)
                // The final text goes to both resultText and resultComplete, and busyFlag is then
                // cleared.
                resultComplete.postValue(text)
                busyFlag.postValue(false)
                events.tryEmit(RecognitionResult(text))
            }
            else -> {}
        }
    }

    override fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int = 0

    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {}

    override fun onNuiAudioRMSChanged(vol: Float) {}

    override fun onNuiVprEventCallback(event: Constants.NuiVprEvent?) {}

    override fun onCleared() {
        // The scope is cancelled first, which stops pending history coroutines; the recognizer is
        // then released.
        viewModelScope.cancel()
        manager.release()
    }
}
