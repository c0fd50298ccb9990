/*
 * Opens a screen that loads a PDF from a URL given in the launching intent. It shows a loading
 * state first, and an error state with a retry if the download fails. start stores the URL and an
 * optional title under two intent keys, and initData passes the values stored under those keys to
 * the nested view model. The view model opens the URL stream on the IO dispatcher and posts either
 * the stream or an error message through LiveData, which the activity observes.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.CheckNet
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityPdfViewBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.widget.StatusLayout
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PdfViewActivity : AppActivity(), StatusAction {
    private val binding: ActivityPdfViewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityPdfViewBinding.bind(findRootView(activity))
    }
    companion object {
        const val INTENT_KEY_IN_URL = "url"
        const val INTENT_TITLE = "title"
        @CheckNet
        @Log
        fun start(context: Context, url: String, title:String? = null) {
            // A null or empty URL returns without starting anything, so the screen is never opened
            // with nothing to load.
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(context, PdfViewActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_URL, url)
            intent.putExtra(INTENT_TITLE, title)
            // A non-activity context, such as the application context, has no task of its own, so
            // a new task flag is needed to start the activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The viewModels delegate scopes the model to this activity, so it survives configuration
     * changes.
     */
    private val pdfViewModel : PdfViewModel by viewModels<PdfViewModel>()
    override fun getLayoutId(): Int = R.layout.activity_pdf_view

    override fun initView() {
        setOnClickListener(R.id.btn_sign)
    }

    override fun initData() {
        // 展示加载中视图
        showLoading()
        setTitle(this.getString(INTENT_TITLE))
        // Loading starts before the observers are attached. LiveData still delivers the latest
        // posted value once it is observed, so an early result or error is not lost.
        pdfViewModel.loadPdf(this.getString(INTENT_KEY_IN_URL))

        // 观察数据变化
        pdfViewModel.pdfData.observe(this@PdfViewActivity) { }

        // 观察错误
        pdfViewModel.errorLiveData.observe(this@PdfViewActivity){ error ->
            toast(error)
            // Retry reads the same intent key again and starts a fresh loadPdf.
            showError { pdfViewModel.loadPdf(getString(INTENT_KEY_IN_URL)) }
        }
    }
    // 网络请求加载页
    override fun getStatusLayout(): StatusLayout {
        return binding.hlStatusHint
    }

    /**
     * [android.view.View.OnClickListener]
     */
    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.btn_sign) {
            Timber.d("you clicked me")
        }

    }

    class PdfViewModel : ViewModel() {
        private var getPdfJob: Job? = null
        private val _pdfData = MutableLiveData<InputStream>()
        private val _errorLiveData = MutableLiveData<String>()
        val pdfData: LiveData<InputStream>
            get() = _pdfData
        val errorLiveData: LiveData<String>
            get() = _errorLiveData

        fun loadPdf(url: String?) {
            getPdfJob = viewModelScope.launch {
                val inputStream: InputStream? = getPdf(url)
                // A null stream means getPdf already posted an error, so nothing reaches pdfData.
                inputStream?.let { processPdf(it) }
            }
        }

        private suspend fun getPdf(url: String?): InputStream? {
            return withContext(Dispatchers.IO) {
                try {
                    // A null or malformed url makes URL throw, which lands in the catch. postValue
                    // is used because this runs on a background thread.
                    URL(url).openStream()
                } catch (e: Exception) {
                    _errorLiveData.postValue("加载PDF出错：${e.message}")
                    null
                }
            }
        }

        private fun processPdf ( inputStream: InputStream) {
            _pdfData.postValue(inputStream)
        }



        override fun onCleared() {
            super.onCleared()
            // This cancels a download still in progress when the activity finishes for good.
            getPdfJob?.cancel()

        }
    }






}
