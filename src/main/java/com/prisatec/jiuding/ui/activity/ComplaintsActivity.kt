/*
 * Collects feedback text and posts it as JSON under "putContent". On success it shows a toast and
 * finishes with RESULT_OK. On failure it shows the error and stays open, so the same text can be
 * sent again.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.URL
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *    desc   : 提交意见反馈，成功后以 RESULT_OK 返回反馈列表
 */
class ComplaintsActivity : AppActivity() {

    /**
     * The lookup is nullable and lazy; if the view is missing, content falls back to "" and the
     * empty check below blocks the request.
     */
    private val etContent: EditText? by lazy { findViewById(R.id.et_complaints_content) }

    override fun getLayoutId(): Int {
        return R.layout.complaints_activity
    }

    override fun initView() {
        setOnClickListener(R.id.btn_complaints_commit)
    }

    override fun initData() {}

    @SingleClick
    override fun onClick(view: View) {
        if (view.id == R.id.btn_complaints_commit) {
            val content = etContent?.Txt() ?: ""
            if (content.isEmpty()) {
                toast("请输入反馈内容")
                return
            }
            // The keyboard is hidden before the request starts.
            hideKeyboard(currentFocus)
            submit(content)
        }
    }

    private fun submit(content: String) {
        lifecycleScope.launch {
            // ResponseParser is subclassed anonymously so that its String type argument stays
            // available at runtime for parsing.
            RxHttp.postJson(URL.COMPLATIONS)
                .add("putContent", content)
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@ComplaintsActivity)
                .onSuccess {
                    toast("提交成功")
                    setResult(RESULT_OK)
                    finish()
                }
                .onFailure {
                    it.show()
                }
        }
    }
}
