/*
 * Handles a tap on the add-bank-card row by opening AddBankCardActivity through a GhostFragment,
 * which receives the result. When a BankCardModel comes back under the "added" extra, it is copied
 * into a BankListEntity and appended to the activity's bankCardList. The new card is then shown in
 * rvRecycler and becomes the only checked card. The fragment is added after its callback is set
 * up, and the callback removes it whether or not a card was returned.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.prisatec.jiuding.data.BankCardModel
import com.prisatec.jiuding.data.BankListEntity
import com.prisatec.jiuding.other.actmanager.ActivityMessenger
import com.prisatec.jiuding.other.actmanager.GhostFragment
import com.prisatec.jiuding.other.actmanager.putExtras

class AddBankCardClickListener(private val activity: LoadingPoundsActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val intent = Intent(activity, AddBankCardActivity::class.java).putExtras()
        val fragment = GhostFragment()
        // The shared ActivityMessenger request code is incremented before use, so each launch gets
        // a new code. If the returned data or its parcel is null, the list is left untouched and
        // only the fragment is removed.
        fragment.init(++ActivityMessenger.sRequestCode, intent) { data: Intent? ->
            if (data != null) {
                val bankCardModel = data.getParcelableExtra<BankCardModel>("added")
                if (bankCardModel != null) {
                    val bankListEntity = BankListEntity()
                    bankListEntity.id = bankCardModel.id
                    bankListEntity.bankName = bankCardModel.bankName
                    bankListEntity.bankLogo = bankCardModel.bankLogo
                    bankListEntity.cardNumber = bankCardModel.cardNumber
                    bankListEntity.cardHolder = bankCardModel.cardHolder
                    bankListEntity.cardholderIdNumber = bankCardModel.cardholderIdNumber
                    bankListEntity.cnapsNumber = bankCardModel.cnapsNumber
                    bankListEntity.nowState = bankCardModel.nowState
                    bankListEntity.reservedPhoneNumber = bankCardModel.reservedPhoneNumber
                    activity.bankCardInfo = bankListEntity
                    activity.bankCardList.add(bankListEntity)
                    // The list is reassigned after the append so the recycler shows the new card.
                    activity.binding.rvRecycler.models = activity.bankCardList
                    activity.upLoadPoundsModel.bankId = bankCardModel.id
                    // Every card is cleared first, and then only the last index is checked, which
                    // is where the new card was appended. For example, with two cards already
                    // listed, the new one is at index 2.
                    activity.bankCardList.forEach { model -> model.isChecked = false }
                    activity.binding.rvRecycler.bindingAdapter.setChecked(activity.bankCardList.size - 1, true)
                }
            }
            activity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        activity.fragmentManager.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }
}
