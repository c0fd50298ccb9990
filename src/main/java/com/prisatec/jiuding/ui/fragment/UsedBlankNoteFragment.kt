/*
 * Shows a paged, pull-to-refresh list of white-note records for one business type, with empty and
 * complete status hints. newInstance stores the status string in the arguments. initData and both
 * refresh listeners pass the value looked up under that key to getWhite, after setting
 * currentPage. getWhite posts a form request and parses the JSON into
 * ResultListResp<WhiteRecordModel>. It then shows the empty state, or replaces or appends list
 * rows depending on the page the server reports.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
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
import com.prisatec.jiuding.databinding.FragmentUsedBlankNoteBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.viewBindingFragment
import com.prisatec.jiuding.ui.activity.BlankNoteActivity
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UsedBlankNoteFragment : AppFragment<BlankNoteActivity>() , StatusAction,OnRefreshLoadMoreListener {
    companion object{

        /**
         * Key under which newInstance stores the business type; the same key is passed to
         * getString before each request.
         */
        private const val INTENT_KEY_IN_STATUS = "status"
        //每页条数
        private const val PAGE_SIZE = 10

        @Log
        fun newInstance(status: String): UsedBlankNoteFragment {
            val fragment = UsedBlankNoteFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding: FragmentUsedBlankNoteBinding by viewBindingFragment(FragmentUsedBlankNoteBinding::bind)
    /**
     * The 1-based page index sent as "current". onRefresh resets it to 1, onLoadMore increments it
     * before requesting, and a failed request after a load-more rolls it back.
     */
    private var currentPage = 1
    private fun analogData():MutableList<String>{
        return mutableListOf<String>("a","b","c","d","e","f")
    }

    private fun getData():List<BlankNoteUsedModel>{

        val data=mutableListOf<BlankNoteUsedModel>()
        repeat(2){
            val temp=mutableListOf<BlankNoteUsedDetailsModel>()
            repeat(2){
                temp.add(BlankNoteUsedDetailsModel())
            }
            data.add(BlankNoteUsedModel(details = temp))
        }
        return data
    }

    private fun getWhite(status:String){
        lifecycleScope.launch {
            RxHttp.postForm("mtl-tms/app/recordwhitenote/getDriverWhiteListByType")
                .add("businessType",status)
                .add("current",currentPage)
                .add("size", PAGE_SIZE)
                .toParser(object : ResponseParser<String>() {})
                .awaitResult{
                    val refresh = binding.rlRefresh
                    // The refresh or load-more animation stops before the response is inspected,
                    // so it ends whichever branch follows.
                    refresh.finishLoading()
                    val resp: ResultListResp<WhiteRecordModel> = Gson().fromJson(it, object : TypeToken<ResultListResp<WhiteRecordModel>>() {}.type)
                    // The empty state is shown only when page one comes back with an empty list.
                    // An empty later page, or a null record list, goes to the else branch instead.
                    if(resp.records?.isEmpty() == true && currentPage == 1){//空
                        showEmpty()
                    }else{//完成
                        showComplete()
                        // Load more stays enabled only while the reported page count exceeds
                        // currentPage. For example, pages "3" with currentPage 2 keeps it on, and
                        // currentPage 3 turns it off.
                        resp.pages?.let { pages ->
                            refresh.setEnableLoadMore(pages.toInt() > currentPage)
                        }

                        // The page number echoed by the server, not currentPage, decides between
                        // replacing and appending. Page 1 replaces all rows, and later pages add
                        // to them. Without a current field, the rows are left unchanged.
                        resp.current?.let { current ->
                            if(current.toInt() == 1){
                                binding.rvRecycler.models = resp.records
                            }else{
                                binding.rvRecycler.addModels(resp.records)
                            }
                        }

                    }
                }
                .onFailure{
                    binding.rlRefresh.finishLoading()
                    // This undoes the increment made by onLoadMore, so the next load-more asks for
                    // the same page again. currentPage never drops below 1.
                    if (currentPage > 1) currentPage--
                    it.show()
                }
        }
    }
    override fun getStatusLayout(): StatusLayout
        = binding.hlStatusHint
    override fun getLayoutId(): Int = R.layout.fragment_used_blank_note
    override fun initData() {

        binding.rvRecycler.linear()
            .setup {

                // Rows are WhiteRecordModel items bound to this item layout, matching the type
                // parsed in getWhite.
                addType<WhiteRecordModel>(R.layout.item_used_blank_note)

            }


        getWhite(getString(INTENT_KEY_IN_STATUS))

    }
    override fun initView() {

        val refresh = binding.rlRefresh
        refresh.setOnRefreshLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        getWhite(getString(INTENT_KEY_IN_STATUS))

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getWhite(getString(INTENT_KEY_IN_STATUS))
        // Besides reloading page one, this asks the host activity to reload its statistics. The
        // call is skipped when no activity is attached.
        getAttachActivity()?.getStatistics()
    }
}
