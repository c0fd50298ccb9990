/*
 * Edits a shipping address with a form of name, phone, area and detail fields. The area field is
 * filled only by picking from an address dialog. Taps on that field pass through the base class's
 * click routing into onClick, which opens the dialog; its selection is written back into the area
 * text. The save button checks every field and then closes the screen.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.hjq.base.BaseDialog
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityShippingAddressBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.ui.dialog.AddressDialog

class ShippingAddressActivity : AppActivity() {
    private val bind by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityShippingAddressBinding.bind(activity.findRootView())
    }
    /**
     * Lazy without locking, so it must only be read on the main thread, as initView and onClick
     * do; it is nullable because findViewById may find no view.
     */
    private val mTvShippingArea: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.tv_shipping_area)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shipping_address
    }

    override fun initView() {
        setOnClickListener(mTvShippingArea)
        bind.tvSave.setOnClickListener {
            commitReceiveAddress()
        }
    }

    override fun initData() {
    }

    /**
     * //修改收货地址
     */
    private fun commitReceiveAddress() {
        // The checks follow the form's order and stop at the first empty field, so each tap shows
        // a single hint toast.
        if (bind.etShippingPerson.text.isNullOrEmpty()) {
            Toaster.show("请输入姓名")
            return
        }

        if (bind.etShippingPhone.text.isNullOrEmpty()) {
            Toaster.show("请输入联系电话")
            return
        }

        // Only the dialog's onSelected writes this text, so saving stops here until an area is
        // picked.
        if (bind.tvShippingArea.text.isNullOrEmpty()) {
            Toaster.show("请选择收货地址")
            return
        }

        if (bind.etShippingAddressDetails.text.isNullOrEmpty()) {
            Toaster.show("请输入详细收货地址")
            return
        }
        // Reached only when all four fields are filled; the screen then closes.
        Toaster.show("修改收货地址成功")
        finish()
    }

    /**
     * 展示地址选择dialog
     */
    private fun showAddressDialog() {
        AddressDialog.Builder(this)
                .setTitle(getString(R.string.address_title))
                .setListener(object : AddressDialog.OnListener {
                    override fun onCancel(dialog: BaseDialog?) {
                        toast("取消了")
                    }
                    @SuppressLint("SetTextI18n")
                    override fun onSelected(dialog: BaseDialog?, province: String, city: String, area: String) {
                        toast(province + city + area)
                        // The parts are joined with no separator, for example "江苏省"+"南京市"+"玄武区"
                        // gives "江苏省南京市玄武区".
                        bind.tvShippingArea.text = province + city + area
                    }
                })
                .show()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            // The view is matched by equality; if mTvShippingArea is null, no view matches this
            // branch.
            mTvShippingArea -> {
                showAddressDialog()
            }
        }
    }
}
