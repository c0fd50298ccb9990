/*
 * Shows DemoData rows in a linear RecyclerView, first as a three-item list set up in initView,
 * then replaced by a second list twenty seconds later.
 */
package com.prisatec.jiuding.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.item.DemoData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.Modifier

class WhiteNoteActivity : AppActivity() {

    /**
     * NONE skips locking, so these views must be read from one thread.
     */
    private val mRlRefresh: SmartRefreshLayout? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rl_refresh) }
    private val mRvRecycler: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_recycler) }

    override fun getLayoutId(): Int {
        return R.layout.activity_white_note
    }

    override fun initData() {
        // After 20000 ms the models are swapped through the library's diff-based update, so only
        // rows that differ rebind; here two names change.
        postDelayed({ mRvRecycler?.setDifferModels(listOf(DemoData("byd1", 30), DemoData("jack2", 20), DemoData("lucky", 10)))},20000)
    }

    override fun initView() {
        mRvRecycler?.linear()?.setup {
            // interface types are registered separately from concrete classes
            if (Modifier.isInterface(DemoData::class.java.modifiers)) {
                DemoData::class.java.addInterfaceType { R.layout.item_white_note }
            } else {
                // For a concrete class, the layout is mapped directly in the type pool. Either
                // branch binds every DemoData to item_white_note.
                typePool.put(DemoData::class.java, { R.layout.item_white_note })
            }
        }?.models = (
            listOf(DemoData("byd", 30), DemoData("jack", 20), DemoData("lucky", 10))
        )
    }
}
