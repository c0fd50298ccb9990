/*
 * A ConstraintLayout that shows eight prize cells and a draw button, and mimics a spinning wheel
 * by moving a highlight across the cells with a ValueAnimator. setLotteryInfo must be called
 * first: it stores the prize list and category id, labels the cells and wires the button. A click
 * posts a form request on an IO thread. When the reply names an award, its index in the prize list
 * goes to onLotteryComplete, which animates from the last stop through two full laps to that cell.
 * Error replies or failures cancel the animation and clear all highlights.
 */
package com.prisatec.jiuding.widget.luckydraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.LotteryResult
import com.prisatec.jiuding.data.MemberActivityEntity
import com.prisatec.jiuding.other.show
import com.prisatec.jiuding.other.http.judge
import com.prisatec.jiuding.ui.activity.VIPRightsActivity

import java.io.IOException

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.LogUtil

class LuckyDrawConstraintView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The eight cells in layout order; an index here is the wheel position that animated values
     * map onto modulo 8.
     */
    private val lotteryArray: Array<View>
    /**
     * Set only by setLotteryInfo; the click reply and the end listener read it, so it must be set
     * before either runs.
     */
    private lateinit var lotteryContents: List<MemberActivityEntity>
    private var membershipCategoryId: String = ""
    /**
     * Read by the click handler: 0 allows a draw, 2 only shows a no-chances toast, and any other
     * value does nothing.
     */
    private var lotteryStatus: Int = 0
    /**
     * Cell index (0 to 7) where the last run stopped; it is the start value of the next run.
     */
    private var lastPosValue = 0
    private val animator = ValueAnimator()
    /**
     * Set true at the end of init so that the first run starts from cell 0.
     */
    private var isFirst = false

    init {
        inflate(context, R.layout.layout_lucky_draw, this)
        lotteryArray = arrayOf(findViewById(R.id.include_lottery0),
                findViewById(R.id.include_lottery1),
                findViewById(R.id.include_lottery2),
                findViewById(R.id.include_lottery3),
                findViewById(R.id.include_lottery4),
                findViewById(R.id.include_lottery5),
                findViewById(R.id.include_lottery6),
                findViewById(R.id.include_lottery7))
        animator.duration = 2000
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            // Maps the running count onto a cell, e.g. value 19 highlights cell 3.
            setCurrentPosition(value % 8)
        }
        animator.addListener(object : Animator.AnimatorListener {
            // Reset on each start so that a cancel of an earlier run does not suppress the prize
            // toast of the next one.
            private var cancelled = false

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                Toaster.show("onEnd")
                // ValueAnimator also calls onAnimationEnd after a cancel, so the stop position is
                // recorded even when the prize toast is skipped.
                lastPosValue = (animation as ValueAnimator).animatedValue as Int % 8
                if (!cancelled) {
                    Toaster.show("恭喜您抽中" + lotteryContents[lastPosValue].awardName)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                Toaster.show("onCancel")
                cancelled = true
            }

            override fun onAnimationStart(animation: Animator) {
                cancelled = false
            }
        })
        // Cells 1 and 5 start with orange text until the first highlight pass repaints every cell.
        findViewById<View>(R.id.include_lottery1).findViewById<TextView>(R.id.tv_lottery_name)
                .setTextColor(Color.parseColor("#E78219"))
        findViewById<View>(R.id.include_lottery5).findViewById<TextView>(R.id.tv_lottery_name)
                .setTextColor(Color.parseColor("#E78219"))
        isFirst = true
    }

    /**
     * Gives only the cell at position a red background and white text; every other cell is reset
     * to transparent and grey.
     */
    private fun setCurrentPosition(position: Int) {
        lotteryArray.forEachIndexed { index, view ->
            run {
                view.findViewById<View>(R.id.tv_lottery_name).setBackgroundColor(
                        if (index == position) Color.parseColor("#CD4444") else ContextCompat.getColor(context, R.color.transparent))
                view.findViewById<TextView>(R.id.tv_lottery_name)
                        .setTextColor(if (index == position) Color.parseColor("#ffffff") else Color.parseColor("#565656"))
            }
        }
    }

    @SuppressLint("CutPasteId")
    private fun setLotteryBtn(@DrawableRes btn: Int = R.drawable.icon_lottery) {
        // The button reuses the prize-cell layout, so its icon is hidden and its label is shown as
        // the button text.
        findViewById<View>(R.id.include_button).findViewById<View>(R.id.iv_lottery).visibility = View.GONE
        val tv = findViewById<View>(R.id.include_button).findViewById<TextView>(R.id.tv_lottery_name)
        tv.visibility = View.VISIBLE
        tv.text = "立即抽奖"
        tv.setTextColor(Color.parseColor("#CD4444"))
        tv.setBackgroundResource(R.drawable.ic_vip_immediately_draw)
        findViewById<View>(R.id.include_button).findViewById<View>(R.id.iv_bg)
                .setBackgroundResource(btn)
        findViewById<View>(R.id.include_button).setOnClickListener {
            if (lotteryStatus == 0) {
                ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<LotteryResult>() {
                    @Throws(IOException::class)
                    override fun doInBackground(): LotteryResult {
                        return RxHttp.postForm("/mtl-tms/memberreceivebenefitrecordApp/lottery")
                                .add("membershipCategoryId", membershipCategoryId)
                                .executeClass(LotteryResult::class.java)
                    }

                    override fun onSuccess(result: LotteryResult?) {
                        LogUtil.log("===>$result")
                        if (result != null) {
                            // A draw counts as successful only with code 200, non-null data and a
                            // non-empty awardId.
                            if (result.code == 200 && result.data != null
                                    && !result.data!!.awardId.isNullOrEmpty()) {
                                // The button stays enabled only while the remaining times value is
                                // non-null and above zero.
                                it.isEnabled = result.data!!.times != null && result.data!!.times!! > 0
                                // Each entry whose awardId matches starts the animation. If none
                                // matches, no animation runs, but the label is still updated.
                                lotteryContents.forEachIndexed { index, memberActivityEntity ->
                                    run {
                                        if (memberActivityEntity.awardId == result.data!!.awardId) {
                                            onLotteryComplete(index)
                                        }
                                    }
                                }
                                // The judge call picks the first text when the button is still
                                // enabled and the second otherwise.
                                tv.text = it.isEnabled.judge("立即抽奖", "抽奖次数已用完")
                                tv.visibility = View.VISIBLE
                                return
                            }
                            // Any other reply stops a running spin, shows the server message on
                            // the button and clears every highlight.
                            animator.cancel()
                            Toaster.show(result.msg)
                            tv.isEnabled = false
                            tv.text = result.msg
                            lotteryArray.forEach { view ->
                                run {
                                    view.findViewById<View>(R.id.tv_lottery_name).setBackgroundColor(
                                            ContextCompat.getColor(context, R.color.transparent))
                                    view.findViewById<TextView>(R.id.tv_lottery_name)
                                            .setTextColor(Color.parseColor("#565656"))
                                }
                            }
                        }
                    }

                    // On a request failure the state is reset as for an error reply, but the label
                    // shows a fixed error text.
                    override fun onFail(t: Throwable?) {
                        super.onFail(t)
                        animator.cancel()
                        it.show()
                        tv.text = "程序异常"
                        tv.isEnabled = false
                        lotteryArray.forEach { view ->
                            run {
                                view.findViewById<View>(R.id.tv_lottery_name).setBackgroundColor(
                                        ContextCompat.getColor(context, R.color.transparent))
                                view.findViewById<TextView>(R.id.tv_lottery_name)
                                        .setTextColor(Color.parseColor("#565656"))
                            }
                        }
                    }
                })
            } else if (lotteryStatus == 2) {
                Toaster.show("您已没有抽奖机会")
            }
        }
    }

    @SuppressLint("CutPasteId")
    fun lotteryBtnStatus(isEnable: Boolean, txt: String) {
        findViewById<View>(R.id.include_button).findViewById<TextView>(R.id.tv_lottery_name).text = txt
        findViewById<View>(R.id.include_button).isEnabled = isEnable
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animator so it does not keep updating views after the layout leaves the
        // window.
        animator.cancel()
    }

    /**
     * The end value adds two laps so the highlight always circles at least twice. For example,
     * with lastPosValue 3 and index 5 the values run 3 to 21, and the run stops on 21 % 8 = 5. The
     * first run starts from 0 instead.
     */
    fun onLotteryComplete(index: Int) {
        if (isFirst) {
            animator.setIntValues(0, index + 8 * 2)
            isFirst = false
        } else {
            animator.setIntValues(lastPosValue, index + 8 * 2)
        }
        animator.start()
    }

    /**
     * With the defaults, the prize list is empty and the cells are labelled by index. A non-empty
     * list must hold at least eight entries, because setLotteryItem reads entries 0 to 7.
     */
    fun setLotteryInfo(@DrawableRes btn: Int = R.drawable.icon_lottery,
                       membershipCategoryId: String = "",
                       contents: List<MemberActivityEntity> = mutableListOf()) {
        this.lotteryContents = contents
        this.membershipCategoryId = membershipCategoryId
        setLotteryBtn(btn)
        lotteryArray.forEachIndexed { index, view ->
            run {
                setLotteryItem(view, index, contents)
            }
        }
    }

    private fun setLotteryItem(view: View, index: Int, contents: List<MemberActivityEntity>) {
        // The icon is taken from VIPRightsActivity.iconArray by cell index, so that array needs at
        // least eight entries.
        view.findViewById<ImageView>(R.id.iv_lottery).setImageResource(VIPRightsActivity.iconArray[index])
        if (contents.isEmpty()) {
            // With no prize data, a cell shows its index plus a points suffix, e.g. cell 3 reads
            // "3积分".
            view.findViewById<TextView>(R.id.tv_lottery_name).text = index.toString() + "积分"
        } else {
            view.findViewById<TextView>(R.id.tv_lottery_name).text = contents[index].awardName
        }
    }
}
