/*
 * A bottom sheet for choosing a province, city and area from a region tree, read once from
 * province.json into a companion cache. Each level is a pager page of names with a matching tab.
 * showLevel replaces both with the levels chosen so far plus one HINT page, and onTabSelected and
 * the page change callback keep the tab selection and the pager page in step. PageAdapter hands
 * each tap to onPicked with the page index as the level. onPicked stores the province or city and
 * then either opens the next level or reports the result to OnListener.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.adapter.TabAdapter
import org.json.JSONArray
import timber.log.Timber

/**
 * desc   : 省市区选择框（布局 address_dialog）
 *
 * The regions come from assets/province.json: [{name, city: [{name, area: [..]}]}]. Each level
 * is one pager page with a tab above it; picking an item opens the next level, and picking the
 * area (or a city without areas) reports province, city and area.
 */
class AddressDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), TabAdapter.OnTabListener {

        private val titleView: TextView? by lazy { findViewById(R.id.tv_address_title) }
        private val closeView: View? by lazy { findViewById(R.id.iv_address_close) }
        private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_address_tab) }
        private val pagerView: ViewPager2? by lazy { findViewById(R.id.vp_address_pager) }

        /**
         * Built in init, after the content view exists, with scrolling tabs rather than fixed
         * ones, since the tab count grows level by level.
         */
        private val tabAdapter: TabAdapter
        private val pageAdapter = PageAdapter { level, position -> onPicked(level, position) }
        private var listener: OnListener? = null

        /**
         * The province and city picked so far. onPicked reads them to rebuild the earlier levels,
         * and finish reads their names.
         */
        private var province: Province? = null
        private var city: City? = null

        init {
            setContentView(R.layout.address_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            setHeight(getContext().resources.displayMetrics.heightPixels / 2)
            tabAdapter = TabAdapter(getContext(), TabAdapter.TYPE_DESIGN, false)
            tabAdapter.setOnTabListener(this)
            tabView?.adapter = tabAdapter
            pagerView?.adapter = pageAdapter
            pagerView?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Swiping the pager moves the tab selection, and the other direction goes
                    // through onTabSelected.
                    tabAdapter.setSelectedPosition(position)
                }
            })
            setOnClickListener(closeView)
            // The first view is a single HINT tab over the full province list. An unreadable
            // province.json leaves that page empty.
            showLevel(listOf(HINT), listOf(loadProvinces(getContext()).map { it.name }))
        }

        fun setTitle(text: CharSequence?): Builder {
            titleView?.text = text
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            if (view === closeView) {
                dismiss()
                listener?.onCancel(dialog)
            }
        }

        override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
            // Always allows the switch, and the page change callback then confirms the tab
            // selection.
            pagerView?.currentItem = position
            return true
        }

        private fun onPicked(level: Int, position: Int) {
            val provinces = loadProvinces(getContext())
            val hint = HINT
            // Level 0 is the provinces, level 1 the cities of the chosen province, and any higher
            // level the chosen city's areas, which finish the dialog. An area index out of range
            // does nothing.
            when (level) {
                0 -> {
                    val picked = provinces[position]
                    province = picked
                    // Picking a province again drops any city chosen before, so a later level
                    // cannot report a city of the old province.
                    city = null
                    // For example, a province with two cities gives tabs [province name, HINT] and
                    // pages [all provinces, its two cities], and page 1 is selected.
                    showLevel(
                        listOf(picked.name, hint),
                        listOf(provinces.map { it.name }, picked.cities.map { it.name })
                    )
                }
                1 -> {
                    val picked = province?.cities?.getOrNull(position) ?: return
                    city = picked
                    // A city with no area list finishes at once and reports an empty area.
                    if (picked.areas.isEmpty()) {
                        finish("")
                        return
                    }
                    showLevel(
                        listOf(province!!.name, picked.name, hint),
                        listOf(provinces.map { it.name }, province!!.cities.map { it.name }, picked.areas)
                    )
                }
                else -> city?.areas?.getOrNull(position)?.let { finish(it) }
            }
        }

        /**
         * 显示到某一级：标签和页面一一对应，停在最后一页
         */
        private fun showLevel(tabs: List<String>, pages: List<List<String>>) {
            // Tabs and pages are set together and must have the same length, because tab n selects
            // page n.
            tabAdapter.setData(tabs.toMutableList())
            pageAdapter.pages = pages
            pageAdapter.notifyDataSetChanged()
            // Both jump to the newest level, and setCurrentItem without smooth scrolling goes
            // there directly instead of paging through the earlier levels.
            tabAdapter.setSelectedPosition(pages.size - 1)
            pagerView?.setCurrentItem(pages.size - 1, false)
        }

        private fun finish(area: String) {
            dismiss()
            listener?.onSelected(dialog, province?.name ?: "", city?.name ?: "", area)
        }
    }

    /**
     * 每一级一页，页面是一个文字列表
     */
    private class PageAdapter(private val onPick: (level: Int, position: Int) -> Unit) :
        RecyclerView.Adapter<PageAdapter.PageHolder>() {

        /**
         * One list of names per level, where the index of a list is the level that onPick
         * receives.
         */
        var pages: List<List<String>> = emptyList()

        override fun getItemCount(): Int = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val list = RecyclerView(parent.context)
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            list.layoutManager = LinearLayoutManager(parent.context)
            return PageHolder(list)
        }

        /**
         * Each bind builds a fresh NameAdapter whose taps carry this page's position as the level.
         */
        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            (holder.itemView as RecyclerView).adapter = NameAdapter(pages[position]) { onPick(position, it) }
        }

        class PageHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    private class NameAdapter(private val names: List<String>, private val onPick: (Int) -> Unit) :
        RecyclerView.Adapter<NameAdapter.NameHolder>() {

        override fun getItemCount(): Int = names.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameHolder {
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, parent.resources.displayMetrics).toInt()
            val textView = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding * 2, padding, padding * 2, padding)
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            return NameHolder(textView)
        }

        override fun onBindViewHolder(holder: NameHolder, position: Int) {
            (holder.itemView as TextView).text = names[position]
            holder.itemView.setOnClickListener {
                // The position is read at tap time, so a recycled holder reports its current row,
                // and a tap on a row that is being removed is dropped.
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    onPick(index)
                }
            }
        }

        class NameHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    private class Province(val name: String, val cities: List<City>)

    private class City(val name: String, val areas: List<String>)

    interface OnListener {

        /**
         * 选择完成（没有区县时 area 为空字符串）
         */
        fun onSelected(dialog: BaseDialog?, province: String, city: String, area: String)

        /**
         * 点击了关闭
         */
        fun onCancel(dialog: BaseDialog?) {}
    }

    private companion object {

        /** 尚未选择的那一级的标签文字 */
        const val HINT = "请选择"

        /**
         * Process-wide cache shared by all dialogs, null until the first load.
         */
        private var provinces: List<Province>? = null

        /** 读取一次后缓存；读取失败时为空列表 */
        fun loadProvinces(context: Context): List<Province> {
            // Any cached list is returned, including the empty one from a failed read, so a
            // failure is not tried again.
            provinces?.let { return it }
            val list = try {
                val json = context.assets.open("province.json").bufferedReader().use { it.readText() }
                val array = JSONArray(json)
                (0 until array.length()).map { i ->
                    val p = array.getJSONObject(i)
                    // A province without a city array throws here and makes the whole load fall
                    // back to an empty list, while a city without an area array simply gets no
                    // areas.
                    val cities = p.getJSONArray("city")
                    Province(p.getString("name"), (0 until cities.length()).map { j ->
                        val c = cities.getJSONObject(j)
                        val areas = c.optJSONArray("area")
                        City(c.getString("name"), (0 until (areas?.length() ?: 0)).map { k -> areas!!.getString(k) })
                    })
                }
            } catch (e: Exception) {
                Timber.e(e, "read province.json failed")
                emptyList()
            }
            provinces = list
            return list
        }
    }
}
