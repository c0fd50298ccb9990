// Stand-in for com.drake.brv (BRV 1.3.x): not served; written from the app's calls.
package com.drake.brv

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import java.lang.reflect.Modifier

/**
 * 多类型列表适配器：按模型的类取布局（布局 id 即 viewType），模型列表之后接脚布局。
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null
        private set

    /** 模型类 -> 取布局的函数 */
    val typePool = HashMap<Class<*>, Any.(Int) -> Int>()

    /** 接口类型 -> 取布局的函数，按 isInstance 匹配 */
    val interfacePool = HashMap<Class<*>, Any.(Int) -> Int>()

    fun Class<*>.addInterfaceType(block: Any.(Int) -> Int) {
        interfacePool[this] = block
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType<M> { layout }
    }

    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        val b = block as Any.(Int) -> Int
        if (Modifier.isInterface(M::class.java.modifiers)) {
            M::class.java.addInterfaceType(b)
        } else {
            typePool[M::class.java] = b
        }
    }

    // <editor-fold desc="监听">
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private var onToggle: ((Int, Boolean, Boolean) -> Unit)? = null

    /** 视图 id -> (回调, 是否不防抖) */
    private val clickListeners = LinkedHashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** 点击事件，500ms 内重复点击同一视图只算一次 */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block to false
    }

    /** 不防抖的点击事件 */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to true
    }

    fun Int.onFastClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block to true
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }
    // </editor-fold>

    // <editor-fold desc="数据">
    /** 模型列表；赋值时非 ArrayList 会复制成 ArrayList，并清空选中状态 */
    var models: List<Any?>? = null
        set(value) {
            // BRV's setter also flattens groups that are already expanded, placing their sublists
            // right after them. This stub stores the list as given, so an ItemExpand whose
            // itemExpand is already true shows no children.
            field = when (value) {
                null -> null
                is ArrayList -> value
                else -> ArrayList(value)
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    val modelCount: Int get() = models?.size ?: 0

    /** 追加模型到列表末尾（脚布局之前） */
    fun addModels(models: List<Any?>?, animation: Boolean = true) {
        if (models.isNullOrEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val list = this.models as ArrayList<Any?>?
        if (list == null) {
            this.models = models
            return
        }
        val start = list.size
        list.addAll(models)
        if (animation) notifyItemRangeInserted(start, models.size) else notifyDataSetChanged()
    }

    val footers = ArrayList<Any?>()

    val footerCount: Int get() = footers.size

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val position = if (index == -1) {
            footers.add(model)
            modelCount + footers.size - 1
        } else {
            footers.add(index, model)
            modelCount + index
        }
        if (animation) notifyItemInserted(position) else notifyDataSetChanged()
    }

    fun clearFooter(animation: Boolean = false) {
        if (footers.isEmpty()) return
        val count = footers.size
        footers.clear()
        if (animation) notifyItemRangeRemoved(modelCount, count) else notifyDataSetChanged()
    }

    /**
     * This stub has no header list, so position 0 is the first model and footers follow the
     * models. BRV puts headers first and offsets model positions, including modelPosition, by the
     * header count.
     */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M =
        (if (position < modelCount) models!![position] else footers[position - modelCount]) as M
    // </editor-fold>

    // <editor-fold desc="选择">
    val checkedPosition = ArrayList<Int>()

    /** 单选：选中一项时取消其它选中项 */
    var singleMode = false

    var toggleMode = false
        private set

    val checkedCount: Int get() = checkedPosition.size

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPosition.size >= modelCount

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked) {
            if (singleMode) checkedPosition.toList().forEach { setChecked(it, false) }
            checkedPosition.add(position)
        } else {
            checkedPosition.remove(position)
        }
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<M>(it) }

    /** 切换模式，逐项回调 onToggle */
    fun toggle() {
        toggleMode = !toggleMode
        val count = itemCount
        for (i in 0 until count) onToggle?.invoke(i, toggleMode, i == count - 1)
    }
    // </editor-fold>

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun getItemCount(): Int = modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NullPointerException("位置 $position 的模型为 null")
        val block = typePool[model.javaClass]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("未用 addType 注册的模型类型: ${model.javaClass.name}")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        for ((id, listener) in clickListeners) {
            val target = view.findViewById<View>(id) ?: continue
            var last = 0L
            target.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (listener.second || last == 0L || now - last >= CLICK_THROTTLE) {
                    last = now
                    listener.first.invoke(holder, id)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position), position)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var _data: Any? = null
            private set

        val adapter: BindingAdapter get() = this@BindingAdapter

        /** 模型在列表里的位置（没有头布局，即布局位置） */
        val modelPosition: Int get() = layoutPosition

        private val viewDataBinding: ViewDataBinding? = if (BRV.modelId == -1) null else try {
            DataBindingUtil.bind(itemView)
        } catch (e: IllegalArgumentException) {
            null // 不是数据绑定布局
        }

        internal fun bind(model: Any?, position: Int) {
            _data = model
            if (model is ItemPosition) model.itemPosition = position
            viewDataBinding?.let {
                it.setVariable(BRV.modelId, model)
                it.executePendingBindings()
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        /** 展开或折叠当前分组，返回插入或移除的条目数 */
        fun expandOrCollapse(scrollTop: Boolean = false): Int {
            val model = _data as ItemExpand
            return if (model.itemExpand) collapse() else expand(scrollTop)
        }

        /**
         * BRV flattens nested groups that are expanded when it inserts a sublist. This stub
         * inserts only the direct itemSublist, one level deep.
         */
        fun expand(scrollTop: Boolean = false): Int {
            val model = _data as ItemExpand
            if (model.itemExpand) return 0
            val position = modelPosition
            model.itemGroupPosition = position
            model.itemExpand = true
            val sublist = model.itemSublist
            if (sublist.isNullOrEmpty()) {
                notifyItemChanged(position)
                return 0
            }
            @Suppress("UNCHECKED_CAST")
            (models as ArrayList<Any?>).addAll(position + 1, sublist)
            notifyItemChanged(position)
            notifyItemRangeInserted(position + 1, sublist.size)
            if (scrollTop) rv?.scrollToPosition(position)
            return sublist.size
        }

        fun collapse(): Int {
            val model = _data as ItemExpand
            if (!model.itemExpand) return 0
            val position = modelPosition
            model.itemExpand = false
            // As in expand, the count covers only direct children. It does not include the rows of
            // expanded child groups, which BRV also removes.
            val size = model.itemSublist?.size ?: 0
            if (size == 0) {
                notifyItemChanged(position)
                return 0
            }
            @Suppress("UNCHECKED_CAST")
            (models as ArrayList<Any?>).subList(position + 1, position + 1 + size).clear()
            notifyItemChanged(position)
            notifyItemRangeRemoved(position + 1, size)
            return size
        }
    }

    companion object {
        private const val CLICK_THROTTLE = 500L
    }
}
