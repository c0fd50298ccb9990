// Stand-in for com.drake.interval (Interval 1.0.3): not served; written from the app's calls.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * 主线程上的计数器：从 start 每隔 period 走一步到 end（start 大于 end 时倒数），
 * 每个数都回调 subscribe，到 end 后回调 finish。
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val subscribeList = ArrayList<Interval.(Long) -> Unit>()
    private val finishList = ArrayList<Interval.(Long) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())

    /** 下一次回调的数 */
    var count = start
        private set

    private var running = false
    private var paused = false

    private val tick = object : Runnable {
        override fun run() {
            val current = count
            subscribeList.toList().forEach { it(this@Interval, current) }
            if (!running) return
            // An end of -1 is not treated as endless here: counting from 0 stops at -1, whereas
            // the library keeps ticking forever for that value.
            if (current == end) {
                running = false
                finishList.toList().forEach { it(this@Interval, current) }
                return
            }
            count = if (end > current) current + 1 else current - 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribeList.add(block)
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishList.add(block)
        return this
    }

    /** 生命周期到 event 时取消（不回调 finish） */
    fun life(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == event) cancel() })
        return this
    }

    fun start(): Interval {
        if (running) return this
        running = true
        paused = false
        count = start
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    /** 提前结束，回调 finish */
    fun stop() {
        if (!running) return
        running = false
        paused = false
        handler.removeCallbacks(tick)
        finishList.toList().forEach { it(this, count) }
    }

    /** 取消，不回调 finish */
    fun cancel() {
        if (!running) return
        running = false
        paused = false
        handler.removeCallbacks(tick)
    }

    fun pause() {
        if (!running || paused) return
        paused = true
        handler.removeCallbacks(tick)
    }

    fun resume() {
        if (!running || !paused) return
        paused = false
        handler.postDelayed(tick, unit.toMillis(period))
    }
}
