/*
 * Records microphone audio into a new file per session, shows a running HH:MM:SS timer, sends each
 * saved file to a speech recognizer and lets the user copy the returned text. A record tap calls
 * showAd, and onLazyLoad then asks for storage and audio permissions before calling
 * toggleRecording, which hands idealRecorder a fresh recordPath, recordConfig and a new
 * RecordCallback. The callback bodies flip recording, drive the TickRunnable loop on the main
 * handler, swap the button icon and start recognizeRecordedFile, while f handles the recognizer's
 * status and result. The discardResult flag, set by reset and by onDestroyView, keeps a late
 * result off the screen, and every view access goes through findViewCached.
 */
package paperwork.fourteen.bseven.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.media.AudioFormat
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.voice.record.app.R
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.quexin.pickmedialib.FileUtils
import com.quexin.pickmedialib.MediaUtils
import com.quexin.pickmedialib.MediaStoreUtils

import d.d.a.a.d.c

import java.io.FileInputStream

import paperwork.fourteen.bseven.App
import paperwork.fourteen.bseven.R.id as ViewId
import paperwork.fourteen.bseven.util.PermissionHelper
import paperwork.fourteen.bseven.ad.AdFragment

import tech.oom.idealrecorder.IdealRecorder
import tech.oom.idealrecorder.b

class YuyinFragment : AdFragment(), c {

    // 录音器实例
    private lateinit var idealRecorder: IdealRecorder

    // 录音配置
    private lateinit var recordConfig: IdealRecorder.i_2

    // 保存录音文件路径
    private var recordPath: String? = null

    // 是否正在录音
    private var recording = false

    // 录音计时相关
    private val mainHandler = Handler(Looper.getMainLooper())
    private val tickTask = TickRunnable()
    /**
     * 0 means no start time yet: the first tick while recording stores the current uptime here,
     * and a tick that finds recording false puts it back to 0.
     */
    private var recordStartMillis: Long = 0

    // 录音保存结果：1-保存失败，2-保存成功
    private var recordState = 0

    // 是否丢弃录音结果（点击重置按钮后）
    private var discardResult = false

    // 视图缓存
    private var viewCache: HashMap<Int, View?>? = null

    // 用于更新录音时长显示的 Runnable 实现
    private inner class TickRunnable : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            val now = SystemClock.uptimeMillis()
            // Rounds up to the next whole second of uptime, e.g. now 12345 gives 12345 - 345 +
            // 1000 = 13000, so ticks land on uptime second boundaries rather than whole seconds
            // counted from the start.
            val nextTick = now - (now % 1000) + 1000

            if (recording) {
                // Reposting comes before the display update; the loop ends only when a tick runs
                // with recording false and therefore posts nothing.
                mainHandler.postAtTime(this, nextTick)
                if (recordStartMillis == 0L) {
                    recordStartMillis = now
                }
                // Integer division truncates: a first tick at 12345 and the next at 13000 both
                // show 00:00:00, and an elapsed 3725 s gives h 1, m 125 / 60 = 2, s 5, shown as
                // 01:02:05.
                val elapsedSec = (now - recordStartMillis) / 1000
                val h = elapsedSec / 3600     // 小时
                val m = (elapsedSec % 3600) / 60  // 分钟
                val s = elapsedSec % 60        // 秒
                findViewCached(ViewId.tv_sound_record_duration).let {
                    (it as TextView).text = String.format("%02d:%02d:%02d", h, m, s)
                }
            } else {
                recordStartMillis = 0
            }
        }
    }

    // 录音回调实现
    private inner class RecordCallback : b() {
        /**
         * Marks state 1, updates the media store for recordPath (the field, not the path argument)
         * and then deletes that file.
         */
        override fun a(path: String?) {    // 保存失败
            recordState = 1
            MediaStoreUtils.updateMediaStore(context, recordPath)
            FileUtils.deleteFile(recordPath)
            Toast.makeText(context, "录音保存失败！", Toast.LENGTH_SHORT).show()
        }

        /**
         * Recognition starts only if discardResult is still false, meaning reset has not been
         * pressed and the view not destroyed since the permission grant cleared it.
         */
        override fun b(path: String?) {    // 保存成功
            recordState = 2
            MediaUtils.scanFile(context, recordPath)

            // 非丢弃情况下自动开始腾讯云识别
            if (!discardResult) {
                recognizeRecordedFile()
            }
            Log.d("TAG", "onFileSaveSuccess: $recordPath")
        }

        override fun f() {    // 开始录音
            recording = true
            // Posted at once, so while recordStartMillis is 0 the first tick stores the start time
            // and shows zero.
            mainHandler.post(tickTask)
            findViewCached(ViewId.ib_record).let {
                (it as QMUIAlphaImageButton).setImageResource(R.mipmap.stop_icon)
            }
        }

        override fun g() {    // 停止录音
            // The next pending tick sees this false, clears recordStartMillis and stops
            // rescheduling.
            recording = false
            findViewCached(ViewId.ib_record).let {
                (it as QMUIAlphaImageButton).setImageResource(R.mipmap.start_icon)
            }
        }
    }

    // 布局文件ID
    override fun getLayoutId() = R.layout.fragment_sound_record

    override fun initView() {
        super.initView()

        findViewCached(ViewId.topbar).let {
            (it as QMUITopBarLayout).setTitle("录音转文字").setTextColor(Color.parseColor("#FFFFFF"))
        }

        // 初始化录音器
        idealRecorder = IdealRecorder.getInstance()
        // Microphone input at 22050 Hz, mono, 16-bit PCM: 2 bytes per sample, so one second of
        // audio is 44100 bytes of samples.
        recordConfig = IdealRecorder.i_2(MediaRecorder.AudioSource.MIC, 22050, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)

        // 设置按钮点击监听
        findViewCached(ViewId.ib_record).let {
            (it as QMUIAlphaImageButton).setOnClickListener { showAd() }
        }
        findViewCached(ViewId.ib_copy).let {
            (it as QMUIAlphaImageButton).setOnClickListener { copyRecognizedText() }
        }

        findViewCached(ViewId.ib_reset).let {
            (it as QMUIAlphaImageButton).setOnClickListener {
                // Set first so that a save or recognition completing after the reset leaves
                // ed_to_text as it is; text already shown there is not cleared.
                discardResult = true
                findViewCached(ViewId.tv_sound_record_duration).let {
                    (it as TextView).text = "00:00:00"
                }
                Toast.makeText(mContext, "重置成功", Toast.LENGTH_SHORT).show()
                idealRecorder.w()
            }
        }
    }

    override fun onDestroyView() {
        // The timer, the recording and its result end with the views they report to.
        discardResult = true
        mainHandler.removeCallbacks(tickTask)
        if (recording) idealRecorder.w()
        super.onDestroyView()
        // Runs after super so the map drops its references to the destroyed views; later lookups
        // go back to the fragment's view, or return null while there is none.
        clearViewCache()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        // Runs after the ad that each tap on the record button shows. Storage is requested first,
        // and toggleRecording is reached only through both nested onGranted callbacks.
        findViewCached(ViewId.ib_record).let {
            (it as QMUIAlphaImageButton).post {
                PermissionHelper.requestPermissions(mActivity,
                    "用于录音和保存文件",
                    object : PermissionHelper.PermissionCallback {
                        override fun onGranted() {
                            PermissionHelper.requestPermissions(mActivity,
                                "用于录音和保存文件",
                                object : PermissionHelper.PermissionCallback {
                                    override fun onGranted() {

                                        // Cleared on each grant so a recording started after a
                                        // reset is recognized again.
                                        discardResult = false
                                        toggleRecording()// 切换录音状态
                                    }
                                },
                                Manifest.permission.RECORD_AUDIO
                            )
                        }
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    override fun initData() {}


    /**
     * 复制识别结果到剪贴板
     */
    private fun copyRecognizedText() {
        // Copies ed_to_text's current text as a plain-text clip; with empty text only the toast is
        // shown.
        val textView = findViewCached(ViewId.ed_to_text) as TextView
        if (textView.text.isNotEmpty()) {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", (findViewCached(ViewId.ed_to_text) as TextView).text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "复制成功！", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "没有可以复制的内容！", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 创建录音回调实例
     */
    private fun createRecordCallback() = RecordCallback()

    /**
     * 切换录音/停止状态
     */
    private fun toggleRecording() {
        // Branches on the flag that the callback bodies set, not on what was last clicked; each
        // start builds a new path like saveDir/record_<timestamp>.wav and a new RecordCallback.
        if (recording) {
            // 停止录音
            idealRecorder.w()
        } else {
            // 开始录音
            recordPath = "${App.getContext().getSaveDirPath()}/record_${MediaUtils.getTimestamp()}.wav"
            idealRecorder.s(recordPath)
            idealRecorder.r(recordConfig)
            idealRecorder.q(Int.MAX_VALUE)
            idealRecorder.u(200)
            idealRecorder.t(createRecordCallback())
            idealRecorder.v()
        }
    }

    /**
     * 录音识别处理（腾讯云语音识别实现）
     */
    private fun recognizeRecordedFile() {
        showLoading("")
        val appId = "YOUR_APP_ID" // 你的应用ID
        val secretId = "YOUR_SECRET_ID" // 你的秘密ID
        val secretKey = "YOUR_SECRET_KEY" // 你的秘密密钥
        val recognizer = d.d.a.a.d.b(appId, secretId, secretKey)
        recognizer.p(this) // 设置回调

        // The whole file is read into one array sized from available() and passed to params.O as a
        // single block.
        val fis = FileInputStream(recordPath)
        val data = ByteArray(fis.available())
        fis.read(data)
        fis.close()

        // 创建识别参数
        val params = d.d.a.a.b.c.x()
        params.O(data)
        params.U(d.d.a.a.a.b.QCloudSourceTypeData)
        params.Q(2)
        params.R(0)
        params.N(1)
        params.S("")
        recognizer.o(params)
    }


    /**
     * Statuses 2 and 3 both hide the loading view; any other status only prints its arguments and
     * leaves the loading view shown.
     */
    override fun f(recognizer: d.d.a.a.d.b?, requestId: Long, result: String?, status: Int, exception: Exception?) {
        println("recognizer=$recognizer")
        println("requestId=$requestId")
        println("result=$result")
        println("status=$status")
        println("exception=$exception")
        when (status) {
            2 -> { // 识别成功
                hideLoading()
                // Shows the text after the first ']', e.g. "[x]abc" becomes "abc"; with no ']'
                // indexOf returns -1 and substring(0) keeps the whole string.
                if (discardResult == false)
                {
                    (findViewCached(ViewId.ed_to_text) as TextView).text = result!!.substring(result.indexOf("]") + 1)

                }

            }
            3 -> { // 识别失败
                hideLoading()
                showErrorTip(findViewCached(ViewId.topbar) as QMUITopBarLayout, "转文字失败了！")
            }
        }
    }


    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Activity/Fragment 查找视图方法
     */
    fun findViewCached(viewId: Int): View? {
        // The map is created on first use and kept until clearViewCache empties it.
        if (viewCache == null) viewCache = HashMap()

        var v = viewCache!![viewId]
        // A null entry, whether stored or absent, triggers a fresh findViewById, so ids not found
        // earlier are retried; without a fragment view it returns null and caches nothing.
        if (v == null) {
            val root = view ?: return null
            v = root.findViewById(viewId)
            viewCache!![viewId] = v
        }

        return v
    }
}
