/*
 * A bottom popup that loads the user's bank cards from the server into a single-choice list and
 * lets the user pick one or add a new card. On create it binds its views, sets up the adapter with
 * card rows and an add-card footer, then starts the card request. Every selection passes through
 * the adapter's onChecked callback, which copies the chosen card into bankCardInfo and the fields
 * of upLoadPoundsModel. Adding a card opens AddBankCardActivity through a headless fragment. The
 * returned card is appended to the shared bankCardList and checked.
 */
package com.prisatec.jiuding.widget

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.shape.view.ShapeButton
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.BankCardModel
import com.prisatec.jiuding.data.BankListEntity
import com.prisatec.jiuding.data.Footer
import com.prisatec.jiuding.data.UpLoadPoundsModel
import com.prisatec.jiuding.other.actmanager.ActivityMessenger
import com.prisatec.jiuding.other.actmanager.GhostFragment
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.activity.AddBankCardActivity
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

class BankCardPopup(context: Context) : BottomPopupView(context) {

    private lateinit var btnConfirm: ShapeButton

    private lateinit var ivClose: ImageView

    internal lateinit var rvRecycler: RecyclerView

    // card number that is preselected once the list has been loaded
    private var bankNum: String = "-1"

    internal var bankCardInfo: BankListEntity? = null

    /**
     * The constructor context must be an AppActivity, otherwise this cast throws
     * ClassCastException when the popup is built.
     */
    internal val activity: AppActivity = context as AppActivity

    internal val upLoadPoundsModel: UpLoadPoundsModel = UpLoadPoundsModel("", "", "", "", "")

    override fun getMaxHeight(): Int {
        // Caps the sheet at 85% of the app height; for example, a 2000 px app height gives at most
        // 1700 px.
        return (XPopupUtils.getAppHeight(context) * .85f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bank_card_bottom
    }

    override fun onCreate() {
        super.onCreate()

        ivClose = findViewById(R.id.iv_close)
        rvRecycler = findViewById(R.id.rv_recycler)
        btnConfirm = findViewById(R.id.btn_confirm)

        rvRecycler.linear().setup {
            addType<BankListEntity>(R.layout.item_select_bank_card)
            addType<Footer>(R.layout.footer_of_add_bank_card)
            // With singleMode, checking one row unchecks the previously checked one, so at most
            // one card is selected.
            singleMode = true
            onClick(R.id.rb_selection, R.id.item) {
                val model = getModel<BankListEntity>()
                // Tapping the radio re-applies the model's current flag, while tapping the row
                // toggles it. Either way, setChecked below hands the result to onChecked.
                val isSelect = when (it) {
                    R.id.rb_selection -> {
                        model.isChecked
                    }
                    R.id.item -> {
                        !model.isChecked
                    }
                    else -> model.isChecked
                }
                setChecked(bindingAdapterPosition, isSelect)
                model.notifyChange()
            }
            onClick(R.id.ll_go_add) {
                val starter = this@BankCardPopup.activity
                val intent = Intent(starter, AddBankCardActivity::class.java).putExtras()
                // a headless fragment starts the activity and receives its result
                val fragment = GhostFragment()
                // The shared request code is bumped before each launch so this fragment gets a
                // code not used before.
                ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
                fragment.init(ActivityMessenger.sRequestCode, intent) { data ->
                    val result = data?.getParcelableExtra<BankCardModel>("added")
                    result?.let {
                        bankCardInfo = BankListEntity().apply {
                            id = result.id
                            bankName = result.bankName
                            bankLogo = result.bankLogo
                            cardNumber = result.cardNumber
                            cardHolder = result.cardHolder
                            cardholderIdNumber = result.cardholderIdNumber
                            cnapsNumber = result.cnapsNumber
                            nowState = result.nowState
                            reservedPhoneNumber = result.reservedPhoneNumber
                        }
                        // The list is re-assigned after the append so the adapter shows the new
                        // card among the rows.
                        bankCardList.add(bankCardInfo!!)
                        rvRecycler.models = bankCardList
                        // 添加银行成功，默认选中
                        upLoadPoundsModel.bankId = result.id
                        // All flags are cleared first. setChecked on the new last index then hands
                        // that card to onChecked, which also fills bankName and accountName.
                        bankCardList.forEach { model -> model.isChecked = false }
                        rvRecycler.bindingAdapter.setChecked(bankCardList.size - 1, true)
                    }
                    // The ghost fragment is removed once the activity returns, whether or not a
                    // card came back.
                    starter.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                starter.fragmentManager.beginTransaction()
                    .add(fragment, GhostFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
            // bankCardInfo and the upload fields take the values of the model this call is for,
            // even when isChecked is false.
            onChecked { position, isChecked, isAllChecked ->
                val model = getModel<BankListEntity>(position)
                model.isChecked = isChecked
                model.notifyChange()
                bankCardInfo = model
                upLoadPoundsModel.bankId = model.cardNumber
                upLoadPoundsModel.bankName = model.bankName
                upLoadPoundsModel.accountName = model.cardHolder
            }
        }
        // The footer is added once and stays after the card rows until clearFooter removes it.
        rvRecycler.bindingAdapter.addFooter(Footer(), animation = true)

        btnConfirm.setOnClickListener { }

        getBankCardList()
    }

    /**
     * This list is shared by the loader and the add-card callback, and the adapter is given it
     * again after each change.
     */
    internal val bankCardList = mutableListOf<BankListEntity>()


    private fun getBankCardList(): Job = lifecycleScope.launch {
        // The body is taken as a raw string and parsed by hand with fastjson.
        RxHttp.get("mtl-tms/api/bankcard").toResponse<String>().awaitResult()
            .onSuccess { s ->
                JSON.parseObject(s, Map::class.java).run {
                    // Throws if "size" is missing or is not an Int.
                    val total = get("size") as Int
                    // Records are re-serialised and parsed into entities; a null result skips the
                    // update.
                    JSON.parseArray(JSON.toJSONString(get("records")), BankListEntity::class.java)
                        ?.let { list ->
                            bankCardList.addAll(list)
                            rvRecycler.models = bankCardList
                            bankCardList.forEachIndexed { index, model ->
                                if (model.cardNumber == bankNum) {
                                    rvRecycler.bindingAdapter.setChecked(index, true)
                                    // Returning from launch ends the whole coroutine, so when the
                                    // preselected card is found the footer check below is skipped.
                                    return@launch
                                }
                            }
                            // every record has been loaded
                            if (bankCardList.size >= total)
                                rvRecycler.bindingAdapter.clearFooter(true)
                        }
                }
            }
            .onFailure { it.show() }
    }


}
