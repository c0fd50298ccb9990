/*
 * Builds a six-digit password dialog with its own numeric keypad. KeyboardAdapter lays twelve keys
 * out in a grid and tags each position as a digit, a blank or a delete key. The builder handles
 * key taps, keeps the entered digits in a list and mirrors their count into the PasswordView.
 * Shortly after the sixth digit it reports the joined password through OnListener. The close view
 * and the subtitle act as cancel and forgot-password buttons, and each dismisses the dialog first
 * when auto-dismiss is on.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppAdapter
import com.prisatec.jiuding.widget.PasswordView
import java.util.LinkedList

class UpdatePasswordDialog  {
    /**
     * Only onCompleted must be implemented; the other two callbacks default to doing nothing.
     */
    interface OnListener {
        /**
         * 密码输入完成
         */
        fun onCompleted(dialog: BaseDialog?, password: String)
        /**
         * 取消支付
         */
        fun onCancel(dialog: BaseDialog?) {}
        /**
         * 忘记密码
         */
        fun onForgetPwd() {}
    }

    class Builder(context: Context) :
        BaseDialog.Builder<Builder>(context),
        BaseAdapter.OnItemClickListener {
        private val titleView: TextView? by lazy { findViewById(R.id.tv_pay_title) }
        private val closeView: ImageView? by lazy { findViewById(R.id.iv_pay_close) }
        private val subTitleView: TextView? by lazy { findViewById(R.id.tv_pay_sub_title) }
        private val passwordView: PasswordView? by lazy { findViewById(R.id.pw_pay_view) }
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_pay_list) }

        private val adapter: KeyboardAdapter
        private var listener: OnListener? = null
        /**
         * When false, the dialog stays open after completion, cancel or forgot-password, and
         * dismissal is left to the listener.
         */
        private var autoDismiss = true
        /**
         * Holds the entered digits in order, never more than six. The list is not cleared after
         * completion, so it stays full if the dialog stays open.
         */
        private val recordList = LinkedList<String>()
        /**
         * Bumped each time a sixth digit is entered, so a delayed completion can tell whether a
         * newer one has been scheduled since.
         */
        private var completionVersion = 0

        init {
            setContentView(R.layout.update_password_dialog)
            setCancelable(false)
            setOnClickListener(closeView, subTitleView)

            adapter = KeyboardAdapter(getContext())
            adapter.setData(mutableListOf(*KEYBOARD_TEXT))
            adapter.setOnItemClickListener(this)
            recyclerView?.adapter = adapter
        }

        @SingleClick
        override fun onClick(view: View) {
            // Dismissal happens before the listener is told, and the listener still receives the
            // same dialog reference.
            if (view === closeView) {
                if (autoDismiss) {
                    dismiss()
                }
                listener?.onCancel(dialog)
            } else if (view == subTitleView) {
                if (autoDismiss) {
                    dismiss()
                }
                listener?.onForgetPwd()
            }
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            when (adapter.getItemViewType(position)) {
                KeyboardAdapter.TYPE_NORMAL -> {
                    // Taps beyond the sixth digit are ignored and schedule nothing, because added
                    // is false.
                    val added = recordList.size < 6
                    if (added) {
                        recordList.add(KEYBOARD_TEXT[position])
                    }
                    if (added && recordList.size == 6) {
                        val version = ++completionVersion
                        postDelayed({
                            // Stale or undone completions are dropped. For example, the user types
                            // six digits (version 1), then deletes one and retypes it within 300
                            // ms (version 2). When the first task runs, 1 != 2, so only the second
                            // one reports.
                            if (version != completionVersion || recordList.size != 6) {
                                return@postDelayed
                            }
                            if (autoDismiss) {
                                dismiss()
                            }
                            val result = StringBuilder()
                            for (data in recordList) {
                                result.append(data)
                            }
                            listener?.onCompleted(dialog, result.toString())
                        }, 300)
                    }
                }
                KeyboardAdapter.TYPE_DELETE ->
                    if (recordList.size != 0) {
                        recordList.removeLast()
                    }
            }
            // Runs for every key, including the blank key, which changes nothing, so the dots
            // always match the list size.
            passwordView?.setPassWordLength(recordList.size)
        }

        fun setAutoDismiss(dismiss: Boolean): Builder {
            autoDismiss = dismiss
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Resolves the string resource and delegates to the CharSequence overload.
         */
        fun setTitle(@StringRes id: Int): Builder {
            setTitle(getString(id))
            return this
        }

        fun setSubTitle(@StringRes id: Int): Builder {
            setSubTitle(getString(id))
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            titleView?.text = title
            return this
        }

        fun setSubTitle(subTitle: CharSequence?): Builder {
            subTitleView?.text = subTitle
            return this
        }

        companion object {
            /**
             * Index order matches the grid: positions 0–8 are 1–9, 9 is the blank key, 10 is 0 and
             * 11 is delete. getItemViewType relies on these positions.
             */
            private val KEYBOARD_TEXT = arrayOf<String>("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "x")
        }
    }

    internal class KeyboardAdapter(context: Context) : AppAdapter<String>(context) {

        override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
            // Three columns turn the twelve keys into four rows.
            return GridLayoutManager(getContext(), 3)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
            return when (viewType) {
                TYPE_DELETE -> SimpleViewHolder(R.layout.pay_password_delete_item)
                TYPE_EMPTY -> SimpleViewHolder(R.layout.pay_password_empty_item)
                else -> ViewHolder()
            }
        }

        override fun getItemViewType(position: Int): Int {
            when (position) {
                9 -> return TYPE_EMPTY
                11 -> return TYPE_DELETE
                else -> {}
            }
            return TYPE_NORMAL
        }

        inner class ViewHolder
            : AppViewHolder(R.layout.pay_password_normal_item) {

            // Casts the item root directly, so the root view of the normal key layout has to be a
            // TextView.
            private val textView: TextView by lazy { itemView as TextView }

            override fun onBindView(position: Int) {
                textView.text = getItem(position)
            }
        }

        companion object {
            const val TYPE_NORMAL = 0
            const val TYPE_DELETE = 1
            const val TYPE_EMPTY = 2
        }
    }
}
