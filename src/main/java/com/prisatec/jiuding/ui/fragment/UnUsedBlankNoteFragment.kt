/*
 * Shows a paged list of driver white-note records for the business type given at creation.
 * newInstance stores that type in the arguments, and initData sets up the list and fetches page
 * one. The refresh layout's pull-to-refresh and load-more callbacks reset or advance the shared
 * currentPage, then fetch again. Each response decides whether the list is replaced or appended,
 * whether more pages can load and whether the empty state shows.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.BlankNoteUsedDetailsModel
import com.prisatec.jiuding.data.BlankNoteUsedModel
import com.prisatec.jiuding.data.WhiteRecordModel
import com.prisatec.jiuding.databinding.FragmentUnusedBlankNoteBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.ViewBindingProperty
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.activity.BlankNoteActivity
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class UnUsedBlankNoteFragment : AppFragment<BlankNoteActivity>() ,StatusAction, OnRefreshLoadMoreListener{
    companion object {
        private const val INTENT_KEY_IN_STATUS = "status"
        private const val PAGE_SIZE = 10
        /**
         * Stores the business type under the status key; initData and both refresh callbacks read
         * it back with that same key.
         */
        @Log
        fun newInstance(status: String): UnUsedBlankNoteFragment {
            return UnUsedBlankNoteFragment().apply {
                arguments = Bundle().apply {
                    this.putString(INTENT_KEY_IN_STATUS, status)
                }
            }
        }
    }

    /**
     * Page last requested, starting at 1. onLoadMore raises it before the request and getWhite
     * lowers it again on failure, so a failed load-more retries the same page next time.
     */
    private var currentPage = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_unused_blank_note
    }

    // Dialog fragments and plain fragments use different binding properties
    @Suppress("UNCHECKED_CAST")
    private val binding: FragmentUnusedBlankNoteBinding by if ((this as Fragment) is DialogFragment) {
        // Either way the binding is bound from requireView(), so it can only be read once the view
        // exists.
        DialogFragmentViewBindingProperty { fragment: Fragment ->
            FragmentUnusedBlankNoteBinding.bind(fragment.requireView())
        } as ViewBindingProperty<Fragment, FragmentUnusedBlankNoteBinding>
    } else {
        FragmentViewBindingProperty<Fragment, FragmentUnusedBlankNoteBinding> { fragment: Fragment ->
            FragmentUnusedBlankNoteBinding.bind(fragment.requireView())
        }
    }

    private fun analogData(): MutableList<String> {
        val list: MutableList<String> = mutableListOf()
        list.add("a")
        list.add("b")
        list.add("c")
        list.add("d")
        list.add("e")
        list.add("f")
        return list
    }

    /**
     * Both loops run over 0..1, giving two BlankNoteUsedModel items with two default detail
     * entries each.
     */
    private fun getData(): MutableList<BlankNoteUsedModel> {
        val list: MutableList<BlankNoteUsedModel> = mutableListOf()
        for (i in 0..1) {
            val details: MutableList<BlankNoteUsedDetailsModel> = mutableListOf()
            for (j in 0..1) {
                details.add(BlankNoteUsedDetailsModel())
            }
            list.add(BlankNoteUsedModel(details = details))
        }
        return list
    }

    override fun initView() {
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        // Only WhiteRecordModel rows get a layout, matching the record type that getWhite parses.
        binding.rvRecycler.linear().setup {
            addType<WhiteRecordModel>(R.layout.item_unused_blank_note)
        }
        val status = getString(INTENT_KEY_IN_STATUS)
        getWhite(status)
    }

  /**
   * Posts businessType, current and size as form fields. The body arrives as a raw string through
   * ResponseParser<String> and is parsed with Gson in the success block.
   */
  private fun getWhite(status: String){
      lifecycleScope.launch {
          val resp = RxHttp.postForm("mtl-tms/app/recordwhitenote/getDriverWhiteListByType").add("businessType",
                  status)
                  .add("current", currentPage)
                  .add("size", PAGE_SIZE)
                  .toAwait(object : ResponseParser<String>() {})   //设置返回格式类型
                  .awaitResult {
                      // Runs before every branch, so the spinner also stops on the early return
                      // for an empty first page.
                      binding.rlRefresh.finishLoading()
                      val resp = Gson().fromJson<ResultListResp<WhiteRecordModel>>(it, object :
                          TypeToken<ResultListResp<WhiteRecordModel>>() {}.type)
                      // A null records list, or an empty page after the first, falls through to
                      // showComplete.
                      if (resp.records?.isEmpty() == true && currentPage == 1) {
                          showEmpty()
                          return@awaitResult
                      }
                      showComplete()
                      // Example: pages 3 with currentPage 2 keeps load-more on; with currentPage 3
                      // it turns load-more off.
                      resp.pages?.let { pages ->
                          binding.rlRefresh.setEnableLoadMore(pages.toInt() > currentPage) //有更多的数据
                      }
                      // The server's current value, not currentPage, picks replace or append; a
                      // null current leaves the list unchanged.
                      resp.current?.let { current ->
                          if (current.toInt() == 1) {
                              binding.rvRecycler.models = resp.records
                          } else {
                              binding.rvRecycler.addModels(resp.records)
                          }
                      }
                  }
          resp.exceptionOrNull()?.let {
              binding.rlRefresh.finishLoading()
              // Only load-more pages are rolled back, which keeps currentPage at 1 or more.
              if (currentPage > 1) currentPage--
              it.show()
          }
      }
  }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        getWhite(getString(INTENT_KEY_IN_STATUS))
        // Skipped when getAttachActivity() returns null.
        getAttachActivity()?.getStatistics()
    }

    /**
     * Page one makes the response replace the whole list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getWhite(getString(INTENT_KEY_IN_STATUS))
    }

    override fun getStatusLayout(): StatusLayout? {
        return binding.hlStatusHint
    }
}
