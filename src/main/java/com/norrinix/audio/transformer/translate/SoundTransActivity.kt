/*
 * Runs a translation screen that records speech on either language side, translates typed text,
 * and sends captured or picked images to a background task, with results shown in a RecyclerView
 * fed by AsrTranslateViewModel LiveData. onCreate must wire the binding first, then the view model
 * and list, then the observers, and only then select sound mode, because the later steps read the
 * earlier lateinit fields. Recording, camera and gallery each pass a permission check that shows a
 * guide dialog and requests code 100, 101 or 102; onRequestPermissionsResult resumes the matching
 * action. The recording field remembers which side was last started, so the permission grant, the
 * network retry and retryRecording all repeat that side. Helper callback and observer objects are
 * built with this activity and reach its private state through the public getters and the
 * companion's static wrappers.
 */
package com.norrinix.audio.transformer.translate

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrinix.audio.MainActivity
import com.norrinix.audio.R
import com.norrinix.audio.common.interfaces.IVipService
import com.norrinix.autils.NuiServiceImpl
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.style.PictureSelectorStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.AdapterCallback
import unnamed.Analytics
import unnamed.AppContext
import unnamed.AsrTranslateViewModel
import unnamed.AudioTranslateCallback
import unnamed.CameraResultCallback
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import unnamed.DownloadCallback
import unnamed.DownloadManager
import unnamed.DownloadTask
import unnamed.ErrorObserver
import unnamed.FileUtils
import unnamed.GalleryResultCallback
import unnamed.GlideEngine
import unnamed.HistoryLoader
import unnamed.ImageCropEngine
import com.bumptech.glide.request.RequestOptions
import unnamed.InputTextWatcher
import unnamed.LanguageSwitchListener
import unnamed.LoadingDialog
import unnamed.MessageDialog
import unnamed.NetworkStateUtil
import unnamed.PermissionGuideDialog
import unnamed.PermissionRequester
import unnamed.PlayStateObserver
import unnamed.PlaybackEventObserver
import unnamed.PlayerController
import unnamed.PlayerSupport
import unnamed.ScrollListener
import unnamed.SoundTransBinding
import unnamed.SpStore
import unnamed.SpeechResultAdapter
import unnamed.SoundTransAnimationCallback
import unnamed.SubmitListCallback
import unnamed.TaskRunner
import unnamed.TextCutter
import unnamed.TextInputFilter
import unnamed.TextTranslateCallback
import unnamed.TipDialog
import unnamed.Toaster
import unnamed.TranslateCallback
import unnamed.TranslateManager
import unnamed.TranslateModel
import unnamed.TranslateResultObserver
import unnamed.TranslationProcessTask
import unnamed.VipServiceProvider
import unnamed.User
import unnamed.VipManager
import unnamed.getSourceLanguage
import unnamed.getTargetLanguage

/**
 * The lateinit fields below are set in onCreate, so any listener or helper that reads them must
 * not run before onCreate has finished.
 */
class SoundTransActivity : MainActivity() {
    /**
     * Exposed through getBinding for the helper objects that receive this activity.
     */
    private lateinit var binding: SoundTransBinding
    private lateinit var viewModel: AsrTranslateViewModel
    /**
     * Created in initViewModelAndList; onResume and refreshTranslateList use it and rely on
     * onCreate having run first.
     */
    private lateinit var audioTranslateAdapter: SpeechResultAdapter
    private lateinit var audioTranslateLayoutManager: LinearLayoutManager

    private val logTag: String = "SoundTransActivity"
    /**
     * Holds only the most recent MessageDialog from showLoadingDialog; each new call replaces it
     * after posting a dismiss for the previous one.
     */
    private var loadingDialog: MessageDialog? = null
    /**
     * Works as a busy guard for translateMedia: while it is showing, new image requests are
     * ignored. Other classes reach it through callGetProgressDialog.
     */
    val progressDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Built on first access; initTranslateEntries touches it during onCreate, so it exists by the
     * time onDestroy releases it.
     */
    private val audioPlayer by lazy {
        PlayerController()
    }

    var previewImage: ImageView? = null
    /**
     * Holds the side passed to the latest toggleRecording call (true for the source side, false
     * for the target side), not whether capture is running, so replays reuse the same side.
     */
    private var recording: Boolean = false
    var autoScrolled: Boolean = false
    /**
     * Only read and cleared here: when non-null, the next refreshTranslateList skips the delayed
     * last-image click once and resets this to null.
     */
    private var pendingModel: TranslateModel? = null

    /**
     * The same filter instance is combined with a 5000-character length limit on etOutputContent
     * in initLanguageLabels.
     */
    private val inputFilter = TextInputFilter()

    private val vipService: IVipService by lazy {
        VipServiceProvider()
    }

    /**
     * Order matters: bindClickListeners observes viewModel LiveData, so initViewModelAndList must
     * run first or the lateinit access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SoundTransBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The radio-group listener set here must exist before the check call below, so selecting
        // sound mode actually runs switchInputMode.
        bindTextListeners()
        Analytics.track("page", "show", "")
        initViewModelAndList()

        bindClickListeners()
        // Triggers switchInputMode through the listener, which hides the text layout and shows the
        // sound layout.
        binding.rgTranslateMode.check(binding.rbSoundTranslate.id)
        initTranslateEntries()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model's manager is released before the download and player cleanup that
        // follows.
        viewModel.releaseManager()

        // Each cleanup has its own try so an exception while cancelling downloads cannot skip the
        // player release; both exceptions are swallowed.
        try {
            DownloadManager.getInstance().cancel()
        } catch (e: Exception) {
        }

        try {
            audioPlayer.release()
        } catch (e: Exception) {
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The first back press only closes the side panel; a second press leaves the screen.
        if (binding.slbVideo.isOpen()) {
            binding.slbVideo.close()
            return
        }

        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Android can deliver empty results when the permission request is interrupted, in which
        // case nothing is resumed.
        if (grantResults.isEmpty()) return

        // Codes match the requests made in checkRecordPermission (100), checkCameraPermission
        // (101) and checkStoragePermission (102); each request asks for one permission, so only
        // index 0 is read.
        when (requestCode) {
            100 -> {
                val granted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (granted) {
                    // Replays the side stored in recording, because the click that asked for
                    // permission stored it and then returned early.
                    toggleRecording(recording)
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // A denial leads to the rationale dialog, which offers the app settings page.
                    showPermissionRationale(requestCode)
                }
            }
            101 -> {
                val granted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (granted) {
                    openCameraPicker()
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    showPermissionRationale(requestCode)
                }
            }
            102 -> {
                val granted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (granted) {
                    openGalleryPicker(this)
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    showPermissionRationale(requestCode)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the text size and rebinds every row so a size stored while the screen was away
        // takes effect on return.
        audioTranslateAdapter.loadTextSize()
        audioTranslateAdapter.notifyDataSetChanged()
        binding.refreshLayout.refreshLanguageLabels()

        val itemCount = audioTranslateAdapter.itemCount
        if (!autoScrolled && itemCount > 0) {
            // Delayed by 100 ms so the scroll runs after the rebinding above; the itemCount check
            // keeps the target index at 0 or above.
            binding.rvAudioTranslate.postDelayed({ scrollListToBottom() }, 100)
        }

        // loadPreviewImage returns early when there is no signed-in user.
        loadPreviewImage(AccountManager.getUser())
    }

    private fun bindClickListeners() {
        // The first button starts recording on the source side (true) and the second on the target
        // side (false); the done buttons below finish the same sides.
        binding.ivOneShot.setOnClickListener {
            Analytics.track("record", "click", "yes")
            toggleRecording(true)
        }

        binding.ivTwoShot.setOnClickListener {
            Analytics.track("record", "click", "no")
            toggleRecording(false)
        }

        binding.tvFromDone.setOnClickListener {
            Analytics.track("recordDone", "click", "yes")
            finishRecording(true)
        }

        binding.tvToDone.setOnClickListener {
            Analytics.track("recordDone", "click", "no")
            finishRecording(false)
        }

        binding.refreshLayout.setExpanded(true)
        binding.refreshLayout.setInverted(true)
        // Colours are passed as the theme colour and a fixed ARGB int.
        binding.refreshLayout.setColors(resources.getColor(R.color.theme_color), -10045953)
        binding.refreshLayout.setListener(LanguageSwitchListener(this))

        // Each LiveData is forwarded to an observer object built with this activity; observing
        // with the activity as owner stops delivery after destruction.
        val listener = TranslateResultObserver(this)
        viewModel.resultText.observe(this) { model ->
            listener.invoke(model)
        }

        val playState = PlayStateObserver(this)
        viewModel.resultComplete.observe(this) { state ->
            playState.invoke(state)
        }

        val errorObserver = ErrorObserver(this)
        viewModel.displayText.observe(this) { error ->
            errorObserver.invoke(error)
        }

        // Launched in lifecycleScope, so the history load is cancelled if the activity is
        // destroyed.
        loadHistory()
        val playback = PlaybackEventObserver(this)
        viewModel.busyFlag.observe(this) { busy ->
            playback.invoke(busy)
        }
    }

    private fun initViewModelAndList() {
        // ViewModelProvider returns the same instance across configuration changes, so initData
        // runs against a view model that may already hold data.
        viewModel = ViewModelProvider(this)[AsrTranslateViewModel::class.java]

        viewModel.initData(this)

        audioTranslateLayoutManager = LinearLayoutManager(this)
        binding.rvAudioTranslate.layoutManager = audioTranslateLayoutManager
        binding.rvAudioTranslate.addOnScrollListener(ScrollListener(this))

        audioTranslateAdapter = SpeechResultAdapter(this, AdapterCallback(this))
        binding.rvAudioTranslate.adapter = audioTranslateAdapter
        val listCallback = SubmitListCallback(this)
        // allData is observed before loadData is called, so the first list produced by the load
        // reaches SubmitListCallback.
        viewModel.allData.observe(
            this,
        ) { list ->
            listCallback.invoke(list)
        }

        // Also installs the output text filters, so it must run before the user can type into
        // etOutputContent.
        initLanguageLabels()
        viewModel.loadData()
    }

    private fun scrollListToBottom() {
        // Offset 0 places the last row's top at the list's top edge; onResume calls this only when
        // at least one item exists.
        audioTranslateLayoutManager.scrollToPositionWithOffset(
            audioTranslateAdapter.itemCount - 1,
            0,
        )
    }

    private fun bindTextListeners() {
        binding.ivUserInfo.setOnClickListener {
            binding.slbVideo.open()
        }

        binding.etInputContent.addTextChangedListener(InputTextWatcher(this))

        binding.tvTransBtn.setOnClickListener {
            translateInputTextClick()
        }

        binding.rgTranslateMode.setOnCheckedChangeListener { _, checkedId ->
            switchInputMode(checkedId)
        }
    }

    private fun translateInputTextClick() {
        val input = binding.etInputContent.text.toString()
        if (!TextUtils.isEmpty(input)) {
            if (TranslateManager.canTranslate()) {
                // Type 2 marks typed text; translateText passes true as its flag for any type
                // other than 3.
                translateText(2, input)
            } else {
                // When translation is not allowed, the input is handed to TextTranslateCallback
                // along with the VIP check instead of being translated here.
                VipManager.tryUseOtherFunction(this, "trans_text", TextTranslateCallback(this, input))
            }
        } else {
            Toaster.showLong(this, "请输入翻译的内容")
        }
    }

    private fun toggleRecording(start: Boolean) {
        // Stored before the checks so that a permission grant or a network retry can replay this
        // side even when this call stops early.
        recording = start

        if (!checkRecordPermission()) {
            return
        }

        // VIP gating happens only after the permission check, so a user without permission sees
        // the guide dialog first.
        if (!TranslateManager.canTranslate()) {
            vipService.checkVipUnlock(this, "trans_audio", AudioTranslateCallback(this))
            return
        }

        val source = if (start) TranslateManager.getSourceLanguage() else TranslateManager.getTargetLanguage()

        // An automatic source language cannot pick a recognizer, so "zh" is used instead; for
        // example, a source of "auto" looks up the app key by the English name of the "zh"
        // language.
        var formatLanguage = if ("auto" == source.abbreviation) {
            TranslateManager.findLanguage("zh")
        } else {
            source
        }

        val appKey = NuiServiceImpl.getTranslateAppKey(formatLanguage.englishName)

        // Re-initialises ASR only when a key was already set, the new key is non-empty and
        // differs, for example when switching from the source side to a target side in another
        // language.
        if (!TextUtils.isEmpty(viewModel.getAppKey()) && appKey != viewModel.getAppKey() && !TextUtils.isEmpty(appKey)) {
            viewModel.initAsr(appKey)
        }

        if (!TextUtils.isEmpty(appKey)) {
            viewModel.startTranslation(appKey)
        } else {
            // An empty key means no recognizer for this language; returning here leaves the
            // buttons in their previous state.
            Toaster.showLong(this, "不支持该语种语音识别")
            return
        }

        // false means capture is in progress, which shows the Done button for this side.
        setRecordingState(start, false)
        viewModel.appendText("")
    }

    private fun finishRecording(isOneShot: Boolean) {
        // The UI is reset first; stopRecording runs only while listening, so pressing Done after
        // recognition has ended just restores the labels.
        setRecordingState(isOneShot, true)
        if (viewModel.isListening()) {
            viewModel.stopRecording()
        }
    }

    /**
     * isOneShot picks the side and is stored in the view model; isRecording true restores the
     * language label, while false, passed during capture, shows the Done button.
     */
    private fun setRecordingState(
        isOneShot: Boolean,
        isRecording: Boolean,
    ) {
        viewModel.setRecording(isOneShot)
        if (isOneShot) {
            updateRecordView(isRecording)
        } else {
            updateRecordButtons(isRecording)
        }
    }

    /**
     * The other side's label is always restored, so at most one Done button is visible at a time.
     */
    private fun updateRecordView(recording: Boolean) {
        if (recording) {
            binding.tvFromLanguage.visibility = View.VISIBLE
            binding.tvFromDone.visibility = View.GONE
            binding.tvDoneTip.visibility = View.GONE
        } else {
            binding.tvFromLanguage.visibility = View.GONE
            binding.tvFromDone.visibility = View.VISIBLE
            binding.tvFromDone.setText("完成")
            binding.tvDoneTip.visibility = View.VISIBLE
        }
        binding.tvToLanguage.visibility = View.VISIBLE
        binding.tvToDone.visibility = View.GONE
    }

    private fun updateRecordButtons(recording: Boolean) {
        if (recording) {
            binding.tvToLanguage.visibility = View.VISIBLE
            binding.tvToDone.visibility = View.GONE
            binding.tvDoneTip.visibility = View.GONE
        } else {
            binding.tvToLanguage.visibility = View.GONE
            binding.tvToDone.visibility = View.VISIBLE
            binding.tvToDone.setText("完成")
            binding.tvDoneTip.visibility = View.VISIBLE
        }
        binding.tvFromLanguage.visibility = View.VISIBLE
        binding.tvFromDone.visibility = View.GONE
    }

    /**
     * An automatic source language is shown with the "zh" language name, matching the substitution
     * made in toggleRecording.
     */
    private fun initLanguageLabels() {
        val source = TranslateManager.getSourceLanguage()
        val target = TranslateManager.getTargetLanguage()

        val formatLanguage =
            if ("auto" == source.abbreviation) {
                TranslateManager.findLanguage("zh")
            } else {
                source
            }

        binding.tvFromLanguage.setText(formatLanguage.language)
        binding.tvToLanguage.setText(target.language)

        // Assigning the array replaces any filters from the layout, leaving only these two.
        binding.etOutputContent.filters =
            arrayOf<InputFilter>(
                inputFilter,
                InputFilter.LengthFilter(5000),
            )
    }

    private fun loadHistory() {
        lifecycleScope.launch {
            HistoryLoader(this@SoundTransActivity)
        }
    }

    /**
     * Both layouts are hidden first so exactly one is visible when a mode is chosen.
     */
    fun switchInputMode(checkedId: Int) {
        binding.llSoundLayout.visibility = View.GONE
        binding.rbLayout.visibility = View.GONE

        if (checkedId == binding.rbSoundTranslate.id) {
            binding.llSoundLayout.visibility = View.VISIBLE
        } else if (checkedId == binding.rbTextTranslate.id) {
            binding.rbLayout.visibility = View.VISIBLE
        } else if (checkedId == binding.rbCameraTranslate.id) {
            // Camera and image entries are actions, not modes: after opening the picker,
            // re-checking the sound radio re-enters this method with the sound id and shows the
            // sound layout again.
            openCameraPicker()
            binding.rbSoundTranslate.isChecked = true
            return
        } else if (checkedId == binding.rbImageTranslate.id) {
            openGalleryPicker(this)
            binding.rbSoundTranslate.isChecked = true
            return
        }
    }

    fun loadPreviewImage(user: User?) {
        if (null == user) return

        val url = user.avatar

        val request =
            if (TextUtils.isEmpty(url)) {
                Glide
                    .with(AppContext.getContext())
                    .load(R.drawable.default_avatar)
            } else {
                Glide
                    .with(AppContext.getContext())
                    .load(url)
            }

        // CircleCrop is applied to both branches before loading into the user icon.
        request.apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivUserInfo)
    }

    fun refreshTranslateList() {
        audioTranslateAdapter.loadTextSize()
        // Both branches rebind all rows; only when no pending model exists can the delayed click
        // on the last image happen.
        if (pendingModel != null) {
            audioTranslateAdapter.notifyDataSetChanged()
            pendingModel = null
        } else {
            audioTranslateAdapter.notifyDataSetChanged()
            // When the stored flag under key "31" is true, the last image is clicked after 1000
            // ms.
            val autoScroll = SpStore.get("31", false) as Boolean
            if (autoScroll) {
                TaskRunner.postDelayed({ audioTranslateAdapter.clickLastImage() }, 1000)
            }
        }
    }

    fun translateText(
        type: Int,
        text: String,
    ): Boolean {
        var content = text

        // Over-length text is cut before sending and the user is told by a toast.
        if (TextCutter.isOverLength(content)) {
            content = TextCutter.cut(content)
            Toaster.showShort(this, "字数已超限，已自动截断~")
        }

        // showLoadingDialog first dismisses any dialog already shown, so repeated calls do not
        // stack dialogs.
        showLoadingDialog(this, "正在努力翻译中...")
        TranslateManager.translateText(
            this,
            if (3 == type) viewModel.isRecording() else true,
            content,
            TranslateCallback(type, this),
        )
        // The result is always true; failures are reported through TranslateCallback instead.
        return true
    }

    fun translateMedia(
        url: String,
        type: Int,
    ) {
        // A visible progress dialog means a media translation is already running, so the new
        // request is dropped.
        if (progressDialog.isShowing) {
            return
        }

        // Type 1 selects the first label for the messages below; any other value selects the
        // second.
        val action = if (1 == type) "图片翻译" else "拍照翻译"

        val source = TranslateManager.getSourceLanguage()
        // Both languages must support images; the first unsupported one stops the request with a
        // tip dialog before any dialog or task starts.
        if (!source.isSupportImage) {
            showTipDialog(action + "不支持" + source.language + "，\n 请切换其他语音重试。")
            return
        }

        val target = TranslateManager.getTargetLanguage()
        if (!target.isSupportImage) {
            showTipDialog(action + "不支持" + target.language + "，\n 请切换其他语音重试。")
            return
        }

        progressDialog.setText(url)
        progressDialog.show()
        val window: Window? = getWindow()

        if (null != window) {
            // Keeps the screen on while the media task runs.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Runs on the IO dispatcher inside lifecycleScope, so the task is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            TranslationProcessTask(this@SoundTransActivity, url, type).run()
        }
    }

    private fun openAppSettings() {
        // The package URI opens this app's own details page, where the user can grant the denied
        // permission.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun showPermissionRationale(scene: Int) {
        val dialog = TipDialog(this)
        // Scene 100 names the microphone, 101 the camera, and any other value storage, matching
        // the request codes used in this class.
        val content: String =
            when (scene) {
                100 -> {
                    "当前功能需要<font color='#6e47fe'>语音权限</font>才可正常使用，需要您在设置中授予对应权限~"
                }

                101 -> {
                    "当前功能需要<font color='#6e47fe'>相机权限</font>才可正常使用，需要您在设置中授予对应权限~"
                }

                else -> {
                    "当前功能需要<font color='#6e47fe'>存储权限</font>才可正常使用，需要您在设置中授予对应权限~"
                }
            }

        dialog.setTitle("温馨提示")
        // The message is parsed as HTML so the permission name is shown coloured.
        dialog.setMessage(Html.fromHtml(content))
        dialog.setPositiveButton("去授权") {
            dialog.dismiss()
            openAppSettings()
        }
        dialog.setNegativeButton("取消") { dialog.dismiss() }
        dialog.show()
    }

    fun showTipDialog(message: String) {
        val dialog = TipDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setMessage(message)
        dialog.setContentGravity(Gravity.CENTER_HORIZONTAL)
        // Not cancelable, so the dialog can only be closed with its button.
        dialog.setCancelable(false)
        dialog.setPositiveButton("确定") { dialog.dismiss() }
        dialog.show()
    }

    fun showNetworkErrorDialog() {
        val dialog = TipDialog(this)
        dialog.setTitle("提示")
        dialog.setMessage("网络错误，请换个网络或确保网络稳定")
        dialog.setNegativeButton("取消") { dialog.dismiss() }
        dialog.setPositiveButton("重试") {
            // Retry replays the stored side through toggleRecording, repeating the permission, VIP
            // and app key checks.
            toggleRecording(recording)
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showLoadingDialog(
        context: Context,
        message: String,
    ) {
        // The previous dialog is dismissed before the field is overwritten, so its reference is
        // not lost while it is still showing.
        dismissLoadingDialogDelayed()

        // The cast needs an Activity; every caller in this class passes this.
        loadingDialog = MessageDialog(context as Activity)
        loadingDialog?.setLoadingText(message)
        loadingDialog?.setOnDismissListener {
        }

        loadingDialog?.show()
    }

    fun dismissLoadingDialogDelayed() {
        // The dialog showing now is closed, even when a new one is shown before the post runs.
        val dialog = loadingDialog
        TaskRunner.post { dialog?.dismiss() }
    }

    private fun checkCameraPermission(): Boolean {
        // Returns true only when the permission is already granted; otherwise the request is made
        // only if the user confirms the guide dialog, and the result arrives with code 101.
        if (ContextCompat.checkSelfPermission(
                this@SoundTransActivity,
                Manifest.permission.CAMERA,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val guideDialog = PermissionGuideDialog(this)
            guideDialog.tvTitle.setText("为了实现拍照翻译功能，向您申请以下权限")
            guideDialog.tvContent.setText("相机权限:\n用于拍照翻译")
            guideDialog.btnCancel.setOnClickListener { guideDialog.dismiss() }
            guideDialog.btnConfirm.setOnClickListener {
                PermissionRequester.request(this, arrayOf(Manifest.permission.CAMERA), 101)
                guideDialog.dismiss()
            }
            guideDialog.show()
            return false
        }

        return true
    }

    fun openCameraPicker() {
        if (!checkCameraPermission()) {
            return
        }
        // When the stored flag under key "34" is true, no crop engine is set and the photo is used
        // as taken.
        val isCrop = !(SpStore.get("34", false) as Boolean)

        PictureSelector
            .create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(if (isCrop) ImageCropEngine(AppContext.getContext()) else null)
            .forResult(CameraResultCallback(this))
    }

    fun playAudioFile(path: String): Boolean {
        // Pauses current playback first so two sources never play at once.
        if (audioPlayer.isPlaying()) {
            audioPlayer.pauseIfPlaying()
        }

        // selectedIndex must lie in 0..5 to index SPEEDS; for example index 2 plays at 1.0f and
        // index 5 at 2.0f.
        audioPlayer.speed = SPEEDS[binding.speedBar.selectedIndex]
        // Returns whether the player accepted the source.
        return audioPlayer.prepareSource(path, true)
    }

    fun checkRecordPermission(): Boolean {
        // Same flow as the camera check, with request code 100 for the microphone.
        if (ContextCompat.checkSelfPermission(
                this@SoundTransActivity,
                Manifest.permission.RECORD_AUDIO,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val guideDialog = PermissionGuideDialog(this)
            guideDialog.tvTitle.setText("为了实现录音功能，向您申请以下权限")
            guideDialog.tvContent.setText("录音权限:\n用于从麦克风获取声音")
            guideDialog.btnCancel.setOnClickListener { guideDialog.dismiss() }
            guideDialog.btnConfirm.setOnClickListener {
                PermissionRequester.request(this, arrayOf(Manifest.permission.RECORD_AUDIO), 100)
                guideDialog.dismiss()
            }
            guideDialog.show()
            return false
        }

        return true
    }

    fun translateRecognizedText(): Boolean {
        // Returns false with a toast when offline or when nothing was recognized, before any
        // dialog is shown.
        if (!NetworkStateUtil.isNetworkInfoConnected(true)) {
            Toaster.showShort(this@SoundTransActivity, "网络未连接,请联网重试")
            return false
        }

        var content: String = binding.etOutputContent.text.toString()
        if (0 == content.length) {
            Toaster.showShort(this, "当前未检测到声音哦~")
            return false
        }

        // Text is cut here, so the length check in translateText finds it already within the
        // limit.
        if (TextCutter.isOverLength(content)) {
            content = TextCutter.cut(content)
            Toaster.showShort(this, "字数已超限，已自动截断~")
        }

        showLoadingDialog(this, "正在努力翻译中...")
        translateText(3, content)
        return true
    }

    fun playAudio(
        isFrom: Boolean,
        model: TranslateModel,
    ) {
        // isFrom picks the source fields of the model, otherwise the target fields, for the
        // language, the file path and the download.
        val language = if (isFrom) model.fromCode else model.toCode
        if (!PlayerSupport.getInstance().isSupported(language)) {
            Toaster.showLong(this, "不支持该语种声音播放")
            return
        }

        val audioPath = if (isFrom) model.audioFromFilePath else model.audioToFilePath
        // A missing path or a file no longer on disk leads to a download, whose callback receives
        // the same side and model.
        if (TextUtils.isEmpty(audioPath) || !FileUtils.exists(audioPath)) {
            downloadAudio(isFrom, model)
        } else {
            // The path is non-null here because TextUtils.isEmpty returns true for null.
            playAudioFile(audioPath!!)
        }
    }

    fun downloadAudio(
        isFrom: Boolean,
        model: TranslateModel,
    ) {
        // The loading dialog is shown before the download is queued; the download manager's task
        // is cancelled in onDestroy.
        showLoadingDialog(this, "正在加载中...")
        val content = if (isFrom) model.fromContent else model.toContent
        val language = if (isFrom) model.fromCode else model.toCode
        val task = DownloadTask(content, language)
        task.setCallback(DownloadCallback(this, isFrom, model))
        DownloadManager.getInstance().download(task)
    }

    fun openGalleryPicker(context: Context) {
        // Resumes from onRequestPermissionsResult with code 102 once storage access is granted.
        if (!checkStoragePermission()) {
            return
        }
        // When the stored flag under key "33" is true, picked images are not cropped.
        val isCrop = !(SpStore.get("33", false) as Boolean)

        PictureSelector
            .create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(if (isCrop) ImageCropEngine(AppContext.getContext()) else null)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener {
                false
            }
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setGridItemSelectAnimListener { holder, selected ->
                val sx = ObjectAnimator.ofFloat(holder, "scaleX", if (selected) 1.0f else 1.12f, if (selected) 1.12f else 1.0f)
                val sy = ObjectAnimator.ofFloat(holder, "scaleY", if (selected) 1.0f else 1.12f, if (selected) 1.12f else 1.0f)
                AnimatorSet().apply {
                    playTogether(sx, sy)
                    duration = 350
                    start()
                }
            }
            .setSelectAnimListener { view ->
                val animation = AnimationUtils.loadAnimation(context, R.anim.select_scale)
                view.startAnimation(animation)
                // The lambda's value is the duration of the animation just started.
                animation.duration
            }
            .setMaxSelectNum(1)
            .isGif(false)
            .forResult(GalleryResultCallback(this))
    }

    private fun checkStoragePermission(): Boolean {
        // Returns true at once when read access is granted; otherwise shows the guide dialog and
        // returns false.
        if (ContextCompat.checkSelfPermission(
                this@SoundTransActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }

        val guideDialog = PermissionGuideDialog(this)
        guideDialog.tvTitle.setText("为了实现图片翻译功能，向您申请以下权限")
        guideDialog.tvContent.setText("存储权限:\n用于选择图片进行翻译")
        guideDialog.btnCancel.setOnClickListener {
            guideDialog.dismiss()
        }
        guideDialog.btnConfirm.setOnClickListener {
            PermissionRequester.request(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 102)
            guideDialog.dismiss()
        }
        guideDialog.show()
        return false
    }

    /**
     * These accessors let helper objects built with this activity reach its lateinit state.
     */
    fun getBinding(): SoundTransBinding = binding

    fun getViewModel(): AsrTranslateViewModel = viewModel

    fun getAudioTranslateAdapter(): SpeechResultAdapter = audioTranslateAdapter

    fun getLayoutManager(): LinearLayoutManager = audioTranslateLayoutManager

    fun retryRecording() {
        // Replays the side stored by the last toggleRecording call.
        toggleRecording(recording)
    }

    fun pausePlayback() {
        audioPlayer.pauseIfPlaying()
    }

    private fun initTranslateEntries() {
        // The listener is set during onCreate, which also creates the lazily built player.
        audioPlayer.setListener(SoundTransAnimationCallback(this))
        binding.tvTranslateSetting.setOnClickListener {
            // The side panel is closed before the settings screen opens, so it is already shut
            // when the user comes back.
            binding.slbVideo.close()
            startActivity(Intent(this, TranslateSettingActivity::class.java))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && data != null) {
            // A missing sourceId becomes -1; a missing contentStr returns without updating
            // anything.
            viewModel.updateContent(data.getLongExtra("sourceId", -1L), data.getStringExtra("contentStr") ?: return)
        }
    }

    /**
     * Static wrappers expose private members to helper classes; each simply forwards to the given
     * activity.
     */
    companion object {
        const val REQUEST_EDIT = 200
        /**
         * Indexed by the speed bar's selected position in playAudioFile.
         */
        private val SPEEDS = floatArrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

        @JvmStatic
        fun getLogTag(activity: SoundTransActivity): String = activity.logTag

        @JvmStatic
        fun isAutoScrolled(activity: SoundTransActivity): Boolean = activity.autoScrolled

        @JvmStatic
        fun getPendingModel(activity: SoundTransActivity): TranslateModel? = activity.pendingModel

        @JvmStatic
        fun callSetRecordingState(activity: SoundTransActivity, isOneShot: Boolean, isRecording: Boolean) {
            activity.setRecordingState(isOneShot, isRecording)
        }

        @JvmStatic
        fun callShowNetworkError(activity: SoundTransActivity) {
            activity.showNetworkErrorDialog()
        }

        @JvmStatic
        fun callDismissLoadingDialog(activity: SoundTransActivity) {
            activity.dismissLoadingDialogDelayed()
        }

        @JvmStatic
        fun callGetProgressDialog(activity: SoundTransActivity): LoadingDialog = activity.progressDialog

        @JvmStatic
        fun callRefreshTranslateList(activity: SoundTransActivity) {
            activity.refreshTranslateList()
        }
    }
}
