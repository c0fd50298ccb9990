/*
 * Edits the user's transport preferences: a list of routes, each a start and end address, shown in
 * a RecyclerView, and a set of goods classes chosen in a FlowLayout. initData first loads the
 * goods class dictionary, which fills the flow items and the name-to-code map, then loads the
 * saved preference, which marks saved goods as selected and rebuilds the route rows. Rows with
 * type 0 are routes. A type 1 row is the row whose click adds a route. On save, only type 0 rows
 * are checked and sent as "start-end" strings with the goods names and codes, and the screen then
 * finishes with RESULT_OK.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.DicInfo
import com.prisatec.jiuding.data.GoodsPreferModel
import com.prisatec.jiuding.data.TransportPreferenceModel
import com.prisatec.jiuding.data.TransportRoute
import com.prisatec.jiuding.databinding.ActivityTransportPreferencesBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.adapter.TransportPreferAdapter
import com.prisatec.jiuding.ui.dialog.AddressDialog
import com.prisatec.jiuding.widget.FlowItem
import com.prisatec.jiuding.widget.FlowLayout
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

class TransportPreferencesActivity : AppActivity() {
    /**
     * Binds the generated binding to the activity's root view, whose layout comes from
     * getLayoutId.
     */
    private val binding: ActivityTransportPreferencesBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityTransportPreferencesBinding.bind(findRootView(activity))
    }
    /**
     * Route rows built from the saved preference and passed to the adapter with setList. Later
     * edits go through adapter.data.
     */
    private var items: MutableList<TransportRoute> = mutableListOf()
    /**
     * Current goods selection. It is replaced by each FlowLayout callback and after loading, and
     * read on save, where each element is cast to FlowItem.
     */
    private var goodsItems: ArrayList<in FlowItem> = arrayListOf()
    private var goodsClassList: String? = null
    /**
     * Maps a goods class display value to its dictKey. If two entries share a dictValue, the later
     * one wins.
     */
    private val goodsClassDict: MutableMap<String, String> = mutableMapOf()

    /**
     * If the request fails, getOrNull gives null, so the map and the flow items keep their
     * previous contents. Entries whose dictKey is "-1" are dropped. Each remaining dictValue
     * becomes both a flow item label and a map key.
     */
    private suspend fun getDicData() {
        goodsClassList = RxHttp.get("mtl-tms/goodsSource/goodsClassList")
            .toAwait(object : ResponseParser<String>() {})
            .awaitResult()
            .getOrNull()
        goodsClassList?.let {
            JSON.parseArray(it, DicInfo::class.java).filter { it.dictKey != "-1" }
                .apply {
                    this@TransportPreferencesActivity.goodsClassDict.clear()
                    this.forEach {
                        this@TransportPreferencesActivity.goodsClassDict.put(it.dictValue, it.dictKey)
                    }
                }
                .map { FlowItem(it.dictValue) }
                .toMutableList()
                .run {
                    binding.flGoodsPreferences.mDatas = this
                }
        }
    }

    /**
     * Gives an empty string for a null or empty name and for a name not in the map. For example,
     * with the map {"A" to "7"}, "A" gives "7" and "B" gives "".
     */
    private fun getGoodsClassCode(goodsType: String?): String {
        return if (TextUtils.isEmpty(goodsType)) {
            ""
        } else goodsClassDict[goodsType] ?: ""
    }

    /**
     * 保存的偏好：货源（名称与类型编码）和路线（"起点-终点"）
     */
    data class PreferForm(
        @JSONField(name = "goods") var goods: List<GoodsPreferModel>? = listOf(),
        @JSONField(name = "lines") var lines: List<String>? = listOf(),
    )

    /**
     * Created in initView. Loading and saving both use it, so initView must have run before the
     * preference arrives.
     */
    private lateinit var adapter: TransportPreferAdapter

    /**
     * Each saved line is split at "-", and its first two parts become a type 0 route, so "A-B"
     * gives start A and end B. Lines with no "-" are skipped. No lines gives a single add row.
     */
    private suspend fun getTransportPreference() {
        RxHttp.postJson("mtl-tms/transportPreferenceApi/showMore")
            .toAwait(object : ResponseParser<TransportPreferenceModel>() {})
            .awaitResult {
                items.clear()
                if (it.lines.isNullOrEmpty()) {
                    items.add(TransportRoute("", "", 1))
                    adapter.setList(items)
                } else {
                    it.lines?.forEach { line ->
                        if (line.contains("-")) {
                            line.split("-").run {
                                items.add(
                                    TransportRoute(
                                        this[0],
                                        this[1],
                                        0
                                    )
                                )
                            }
                        }
                    }
                    // 不足 3 条时追加一个 type 为 1 的空行
                    if (items.size < 3) {
                        items.add(TransportRoute("", "", 1))
                    }
                    adapter.setList(items)
                }
                // Selecting by name only works once getDicData has set the flow items, which the
                // call order in initData ensures.
                it.goods?.forEach { good ->
                    good.name?.let { binding.flGoodsPreferences.setSelectData(it) }
                }
                // 已保存的货物也算已选，未点选时保存不丢失
                goodsItems = binding.flGoodsPreferences.getSelectedData()
            }
            .onFailure {
                it.show()
            }
    }

    /**
     * On success, the result carries the "update" extra and the activity finishes. On failure, the
     * error is shown and the user stays on the screen.
     */
    private fun savePrefer(preferForm: PreferForm) {
        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/transportPreferenceApi/save")
                .addAll(JSON.toJSONString(preferForm))
                .toAwait(object : ResponseParser<String>() {})
                .awaitResult {
                    this@TransportPreferencesActivity.setResult(RESULT_OK, Intent().putExtra("update", "updated"))
                    this@TransportPreferencesActivity.finish()

                }.onFailure { it.show() }
        }
    }

    /**
     * When where is 0 the start is written, otherwise the end. Province, city and area are joined
     * with no separator. The row's item is changed in place and then redrawn.
     */
    private fun showAddressDialog(
        adapter: TransportPreferAdapter,
        item: TransportRoute,
        p: Int,
        where: Int
    ) {
        AddressDialog.Builder(this)
            .setListener(object : AddressDialog.OnListener {
                override fun onSelected(dialog: BaseDialog?, province: String, city: String, area: String) {
                    if (where == 0) {
                        item.start = province + city + area
                    } else {
                        item.end = province + city + area
                    }
                    adapter.notifyItemChanged(p)
                }
            })
            .show()
    }

    /**
     * Sequential in one coroutine, so the dictionary is loaded before the saved goods are
     * selected.
     */
    override fun initData() {
        lifecycleScope.launch {
            getDicData()
            getTransportPreference()
        }

    }

    override fun initView() {
        adapter = TransportPreferAdapter()
        // Adds spacing before the first row, after the last row, between rows and at the sides of
        // the list.
        this.dividerBuilder()
            .color(Color.RED)
            .showFirstDivider()
            .showLastDivider()
            .showSideDividers()
            .size(8, 1)
            .asSpace()
            .build()
            .run {
                addTo(binding.rvRecycler)
            }

        binding.rvRecycler.layoutManager = LinearLayoutManager(this)
        binding.rvRecycler.adapter = adapter
        // Only views registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_start_address, R.id.tv_end_address, R.id.iv_delete, R.id.scl_item_id)

        adapter.setOnItemChildClickListener { ap, v, p ->
            val item: TransportRoute = ap.getItem(p) as TransportRoute
            when (v.id) {
                R.id.tv_start_address -> showAddressDialog(adapter, item, p, 0)
                R.id.tv_end_address -> showAddressDialog(adapter, item, p, 1)
                // At position 2 the clicked row itself becomes a route. Elsewhere an empty route
                // is inserted at p, which pushes the clicked row down. For example, [route, add]
                // clicked at p=1 becomes [route, route, add], and clicking the add row at p=2
                // leaves three routes and no add row.
                R.id.scl_item_id -> {
                    if (2 == p) {
                        adapter.data[p].type = 0
                    } else {
                        adapter.data.add(p, TransportRoute("", "", 0))
                        adapter.notifyItemInserted(p)
                    }
                    Timber.i("data: ${adapter.data}")
                    adapter.notifyItemChanged(p)
                }

                // If deleting a row leaves no type 1 row, an add row is appended. For example,
                // deleting one of three routes brings the add row back.
                R.id.iv_delete -> {
                    adapter.data.removeAt(p)
                    adapter.notifyItemRemoved(p)

                    if (!adapter.data.any { it.type == 1 }) {
                        adapter.addData(TransportRoute("", "", 1))
                    }
                }
            }
        }

        // Starts with no flow items until getDicData fills them. Both callbacks replace goodsItems
        // with the selection list the layout passes in.
        binding.flGoodsPreferences.run {
            mDatas = arrayListOf()
            mOnItemClickListener = object : FlowLayout.OnItemClickListener {
                override fun onItemClick(
                    itemName: CharSequence?,
                    position: Int,
                    isSelected: Boolean,
                    selectedData: ArrayList<in FlowItem>
                ) {
                    this@TransportPreferencesActivity.goodsItems = selectedData
                }

                override fun onDelete(itemName: CharSequence?, position: Int, selectedData: ArrayList<in FlowItem>) {
                    this@TransportPreferencesActivity.goodsItems = selectedData
                }
            }
        }

        setOnClickListener(binding.sbSave)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.sbSave) {
            // Only type 0 rows are checked and saved. The add row is left out.
            adapter.data.filter { it.type == 0 }
                .run {
                    Timber.i("line data: $this")
                    Timber.i("goods data: ${this@TransportPreferencesActivity.goodsItems}")
                    this.forEach {
                        // 空，则提示完成路线
                        if (TextUtils.isEmpty(it.start) || TextUtils.isEmpty(it.end)) {
                            this@TransportPreferencesActivity.toast("请完善优选路线，确保添加的是一条完整的路线！")
                            // forEach is inline, so this return leaves onClick and skips the save
                            // at the first incomplete route.
                            return
                        }
                    }
                    // Each goods item becomes its name plus its code from getGoodsClassCode. Each
                    // route is joined back into the "start-end" form that loading splits.
                    savePrefer(
                        PreferForm(
                            this@TransportPreferencesActivity.goodsItems.map {
                                (it as FlowItem).run { GoodsPreferModel(name?.toString(), getGoodsClassCode(name?.toString())) }
                            },
                            this.map { "${it.start}-${it.end}" })
                    )
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transport_preferences
    }
}
