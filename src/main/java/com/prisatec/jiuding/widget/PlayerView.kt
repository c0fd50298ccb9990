/*
 * Inflates its layout into itself, then finds the child views lazily by id, so any view missing
 * from the layout is null and every use is null-safe. The VideoView holds the playback state, and
 * the control view's selected flag mirrors play and pause. refreshRunnable copies the current
 * position into the seek bar and play-time text. play, the prepared listener, seeks and completion
 * start or run it, while pause, release and detaching remove it. Touches go to a GestureDetector:
 * a confirmed tap toggles both bars, and a swipe records a target in swipePosition that finger-up
 * applies.
 */
package com.prisatec.jiuding.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import com.prisatec.jiuding.R
import java.util.Locale

/**
 * desc   : 视频播放控件（布局 widget_player_view）
 *
 * Plays a file path or URL in the layout's VideoView, with a title bar (back), a bottom bar
 * (play/pause, progress, times) that a tap shows or hides, and, when gestures are enabled, a
 * horizontal swipe to seek.
 */
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    /**
     * Each lookup runs on first access, which comes after init has inflated the layout, so the
     * children exist by then.
     */
    private val topLayout: View? by lazy { findViewById(R.id.ll_player_view_top) }
    private val leftView: View? by lazy { findViewById(R.id.iv_player_view_left) }
    private val titleView: TextView? by lazy { findViewById(R.id.tv_player_view_title) }
    private val bottomLayout: View? by lazy { findViewById(R.id.ll_player_view_bottom) }
    private val playTime: TextView? by lazy { findViewById(R.id.tv_player_view_play_time) }
    private val totalTime: TextView? by lazy { findViewById(R.id.tv_player_view_total_time) }
    private val progressView: SeekBar? by lazy { findViewById(R.id.sb_player_view_progress) }
    private val videoView: VideoView? by lazy { findViewById(R.id.vv_player_view_video) }
    private val controlView: View? by lazy { findViewById(R.id.iv_player_view_control) }
    private val lockView: View? by lazy { findViewById(R.id.iv_player_view_lock) }
    private val messageLayout: View? by lazy { findViewById(R.id.cv_player_view_message) }
    private val messageView: TextView? by lazy { findViewById(R.id.tv_player_view_message) }
    private val loadingView: View? by lazy { findViewById(R.id.lav_player_view_lottie) }

    private var listener: OnGoBackListener? = null
    private var gestureEnabled = false

    /** 手势拖动进度时的目标位置，-1 表示没有在拖动 */
    private var swipePosition = -1

    /** 每秒刷新一次播放进度 */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            // Reschedules itself only while playing, so after a pause or the end it stops after
            // one update. Calling run directly gives exactly one refresh.
            val video = videoView ?: return
            val position = video.currentPosition
            progressView?.progress = position
            playTime?.text = formatTime(position)
            if (video.isPlaying) {
                postDelayed(this, 1000)
            }
        }
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down lets the detector receive the rest of the gesture, such as
        // scrolls and taps.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Uses the bottom bar's visibility as the current state. A null bottom bar counts as
            // hidden, so a tap then shows the bars.
            setControlsVisible(bottomLayout?.visibility != View.VISIBLE)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val video = videoView ?: return false
            // e1 can be null when the detector has no down event, and duration is not positive
            // before the video is prepared.
            if (!gestureEnabled || e1 == null || video.duration <= 0) {
                return false
            }
            // A swipe across the whole width moves through the whole video.
            val offset = ((e2.x - e1.x) / width * video.duration).toInt()
            // With a 1080 px wide view and a 120 000 ms video, a 270 px swipe right adds 30 000 ms
            // to the current position. The target is kept within 0..duration.
            swipePosition = (video.currentPosition + offset).coerceIn(0, video.duration)
            messageView?.text = "${formatTime(swipePosition)} / ${formatTime(video.duration)}"
            messageLayout?.visibility = View.VISIBLE
            return true
        }
    })

    init {
        // attachToRoot true makes the layout's views children of this FrameLayout, which the lazy
        // lookups rely on.
        LayoutInflater.from(context).inflate(R.layout.widget_player_view, this, true)
        lockView?.visibility = View.GONE
        messageLayout?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        progressView?.setOnSeekBarChangeListener(this)
        leftView?.setOnClickListener { listener?.onGoBack(this) }
        controlView?.setOnClickListener {
            if (videoView?.isPlaying == true) pause() else play()
        }
        // Runs once the source is ready. The duration becomes the seek bar's max, so progress and
        // position share milliseconds. One refresh runs even before play, showing the starting
        // position.
        videoView?.setOnPreparedListener {
            loadingView?.visibility = View.GONE
            val duration = videoView?.duration ?: 0
            progressView?.max = duration
            totalTime?.text = formatTime(duration)
            // Removing first keeps at most one pending copy of the runnable, so the refresh stays
            // at once a second.
            removeCallbacks(refreshRunnable)
            post(refreshRunnable)
        }
        videoView?.setOnCompletionListener {
            controlView?.isSelected = false
            setControlsVisible(true)
            // One last refresh shows the final position. It doesn't reschedule because playback
            // has stopped.
            refreshRunnable.run()
        }
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // doesn't call the completion listener.
        videoView?.setOnErrorListener { _, _, _ ->
            loadingView?.visibility = View.GONE
            messageView?.text = "视频播放失败"
            messageLayout?.visibility = View.VISIBLE
            true
        }
    }

    fun setOnGoBackListener(listener: OnGoBackListener?) {
        this.listener = listener
    }

    /**
     * 是否允许左右滑动调整播放进度
     */
    fun setGestureEnabled(enabled: Boolean) {
        gestureEnabled = enabled
    }

    fun setVideoTitle(title: CharSequence?) {
        titleView?.text = title
    }

    /**
     * 设置视频来源：本地文件路径或网络链接
     */
    fun setVideoSource(source: String?) {
        // A null or empty source is ignored, leaving the loading view and the previous video as
        // they were.
        if (source.isNullOrEmpty()) {
            return
        }
        loadingView?.visibility = View.VISIBLE
        // Preparation finishes later, and the prepared listener then hides the loading view.
        videoView?.setVideoPath(source)
    }

    fun play() {
        videoView?.start()
        controlView?.isSelected = true
        removeCallbacks(refreshRunnable)
        post(refreshRunnable)
    }

    fun pause() {
        videoView?.pause()
        controlView?.isSelected = false
        removeCallbacks(refreshRunnable)
    }

    /**
     * 回到前台时继续播放（仅在已设置视频来源时）
     */
    fun resume() {
        // VideoView reports -1 before a source is prepared, and a missing VideoView also gives -1,
        // so resume never starts an unprepared video.
        if ((videoView?.duration ?: -1) > 0) {
            play()
        }
    }

    fun release() {
        // The refresh is stopped first, so no queued update runs after playback stops.
        removeCallbacks(refreshRunnable)
        videoView?.stopPlayback()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = gestureDetector.onTouchEvent(event)
        // Finger-up or cancel ends a swipe. A recorded target is applied once and reset to -1, and
        // the time overlay is hidden even after a plain tap.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (swipePosition >= 0) {
                videoView?.seekTo(swipePosition)
                // Refreshes at once so the seek bar and time jump to the target.
                refreshRunnable.run()
                swipePosition = -1
            }
            messageLayout?.visibility = View.GONE
        }
        // Falls back to FrameLayout's own handling when the detector doesn't consume the event.
        return handled || super.onTouchEvent(event)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags seek. Progress set by refreshRunnable has fromUser false, so it never
        // feeds back into seekTo.
        if (fromUser) {
            videoView?.seekTo(progress)
            playTime?.text = formatTime(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    /**
     * Stops the once-a-second posts when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(refreshRunnable)
        super.onDetachedFromWindow()
    }

    private fun setControlsVisible(visible: Boolean) {
        // INVISIBLE keeps the bars' size and position, so their space stays reserved while hidden.
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        topLayout?.visibility = visibility
        bottomLayout?.visibility = visibility
    }

    /** 毫秒转成 mm:ss（一小时以上为 h:mm:ss） */
    private fun formatTime(millis: Int): String {
        // Whole seconds only: 65 400 ms gives "01:05" and 3 725 000 ms gives "1:02:05". The
        // fraction of a second is dropped.
        val seconds = millis / 1000
        return if (seconds >= 3600) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
        }
    }

    /**
     * 点击返回监听
     */
    interface OnGoBackListener {
        fun onGoBack(player: PlayerView)
    }
}
