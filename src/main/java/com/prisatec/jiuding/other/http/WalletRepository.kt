/*
 * Wraps the wallet and bank-card endpoints as suspend functions. Each builds one RxHttp request,
 * adds the caller's fields, awaits a result parsed by an anonymous parser subclass and passes that
 * result through showLoading with the caller's Callback. Every password argument goes through
 * toMd5 before it is added; SMS codes, amounts, card and phone numbers are sent as given. Paged
 * withdrawal and detail lists use GET with query parameters, and the other calls post JSON. The
 * object holds no state, so the functions are independent of each other and can be called in any
 * order.
 */
package com.prisatec.jiuding.other.http

import com.prisatec.jiuding.data.StatusResp
import com.prisatec.jiuding.data.WalletAccountResp
import com.prisatec.jiuding.data.WalletAllBankCardResp
import com.prisatec.jiuding.other.toMd5
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

object WalletRepository {

    /**
     * 打开钱包账户
     */
    suspend fun openWalletAccount(callback: Callback, smsCode: String?, pwd: String?, rePwd: String?): Result<String> {
        // The empty anonymous subclass fixes String as the parser's generic superclass so the type
        // argument can be read at runtime, and every method below repeats this pattern with its
        // own result type. The safe call `?.toMd5()` leaves a null password null instead of
        // calling toMd5 on it.
        return RxHttp.postJson("mtl-wallet/walletApp/openAccount")
            .add("smsCode", smsCode)
            .add("pwd", pwd?.toMd5())
            .add("pwdRe", rePwd?.toMd5())
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 关闭钱包账户
     */
    suspend fun cancelWalletAccount(callback: Callback, smsCode: String?): Result<String> {
        return RxHttp.postJson("mtl-wallet/walletApp/cancel")
            .add("smsCode", smsCode)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 修改钱包支付密码
     */
    suspend fun updatePayPwd(callback: Callback, originPwd: String?, newPwd: String?, confirmPwd: String?, smsCode: String?): Result<String> {
        // Three password values are sent: the current one under pwd, the new one under pwdNew and
        // the confirmation under pwdRe. The confirmation is not compared with the new password
        // here.
        return RxHttp.postJson("mtl-wallet/walletApp/modifyPwd")
            .add("pwd", originPwd?.toMd5())
            .add("pwdNew", newPwd?.toMd5())
            .add("pwdRe", confirmPwd?.toMd5())
            .add("smsCode", smsCode)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 重置钱包支付密码
     */
    suspend fun resetPayPwd(callback: Callback, pwd: String?, newPwd: String?, smsCode: String?): Result<String> {
        // Here pwd carries the new password and pwdRe its repeat, unlike updatePayPwd where pwd is
        // the current one. No old password is sent, only the SMS code.
        return RxHttp.postJson("mtl-wallet/walletApp/resetPwd")
            .add("pwd", pwd?.toMd5())
            .add("pwdRe", newPwd?.toMd5())
            .add("smsCode", smsCode)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 查看钱包信息
     */
    suspend fun getWalletDetail(callback: Callback): Result<WalletAccountResp> {
        // No fields are added, and the reply is parsed as WalletAccountResp.
        return RxHttp.postJson("mtl-wallet/walletApp/walletDetail")
            .toAwait(object : ResponseParser<WalletAccountResp>() {})
            .showLoading(callback)
    }

    /**
     * 设置支付密码
     */
    suspend fun setPayPwd(callback: Callback, pwd: String?, pwdNew: String?, smsCode: String?): Result<String> {
        // Sends the same keys as resetPayPwd: the pwd argument goes to pwd and the pwdNew argument
        // goes to pwdRe.
        return RxHttp.postJson("mtl-wallet/walletApp/savePwd")
            .add("pwd", pwd?.toMd5())
            .add("pwdRe", pwdNew?.toMd5())
            .add("smsCode", smsCode)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 获取钱包所有银行卡
     */
    suspend fun getWalletAllBankCard(callback: Callback): Result<WalletAllBankCardResp> {
        return RxHttp.postJson("mtl-wallet/walletBankCardApp/getAllCard")
            .toAwait(object : ResponseParser<WalletAllBankCardResp>() {})
            .showLoading(callback)
    }

    /**
     * 分页获取账户明细列表
     */
    suspend fun getWalletDetailList(callback: Callback, current: Int?, size: Int? = 10, type: String? = ""): Result<String> {
        // GET puts the fields in the query string, so getWalletDetailList(cb, 2) asks for
        // current=2 with size=10 from the default.
        return RxHttp.get("mtl-wallet/walletApp/pageDetails")
            .add("current", current)
            .add("size", size)
            .add("changeType", type)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 分页获取提现记录
     */
    suspend fun getWithdrawList(callback: Callback, current: Int?, size : Int? = 10, date: String?): Result<String> {
        // date has no default, so callers must always pass it, even if the value is null.
        return RxHttp.get("mtl-wallet/walletApp/withdrawalRecords")
            .add("current", current)
            .add("size", size)
            .add("date", date)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 提现申请
     */
    suspend fun withdraw(callback: Callback, amount: String?, bankCardId: String?, smsCode: String?, password: String?): Result<BaseResponse<String>> {
        // SpecialResponse yields the whole BaseResponse<String> rather than only its data, so the
        // caller gets the full response. The amount is sent unchanged under the key money.
        return RxHttp.postJson("mtl-wallet/walletApp/handleWithdrawal")
            .add("bankCardId", bankCardId)
            .add("money", amount)
            .add("smsCode", smsCode)
            .add("payPwd", password?.toMd5())
            .toAwait(object : SpecialResponse<String>() {})
            .showLoading(callback)
    }

    /**
     * 充值记录查询
     */
    suspend fun queryDepositRecords(callback: Callback): Result<String> {
        return RxHttp.postJson("mtl-wallet/walletApp/queryDepositRecords")
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 查询钱包状态
     */
    suspend fun getWalletStatus(callback: Callback): Result<StatusResp> {
        // The reply is parsed as StatusResp.
        return RxHttp.postJson("mtl-wallet/walletApp/getWalletStatus")
            .toAwait(object : ResponseParser<StatusResp>() {})
            .showLoading(callback)
    }

    /**
     * 账户银行卡绑定
     */
    suspend fun addBankCard(callback: Callback, cardNum: String?, phoneNum: String?): Result<String> {
        return RxHttp.postJson("mtl-wallet/walletBankCardApp/addCard")
            .add("cardNum", cardNum)
            .add("phoneNum", phoneNum)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 账户银行卡列表
     */
    suspend fun getBankCardList(callback: Callback, current: Int?, size: Int? = 10): Result<String> {
        // Unlike the other paged lists, this one posts current and size in the JSON body instead
        // of the query string.
        return RxHttp.postJson("mtl-wallet/walletBankCardApp/page")
            .add("current", current)
            .add("size", size)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 账户银行卡解绑
     */
    suspend fun delBankCard(callback: Callback, code: String?): Result<String> {
        // Only the SMS code is sent. No card identifier is added to this request.
        return RxHttp.postJson("mtl-wallet/walletBankCardApp/logOffCard")
            .add("smsCode", code)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 用户收款银行卡列表
     */
    suspend fun getReceiverBankList(callback: Callback): Result<String> {
        return RxHttp.postJson("mtl-wallet/walletBankCardApp/queryAgents")
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 增加一张用户银行卡
     */
    suspend fun addReceiverBankCard(callback: Callback, name: String?, idCardNo: String?, cardNo: String?, phoneNum: String?, code: String?): Result<String> {
        // Parameter names map to different keys: idCardNo to idNumber, cardNo to bankCardNumber,
        // phoneNum to reservedPhoneNumber and code to smsCode.
        return RxHttp.postJson("mtl-wallet/walletBankCardApp/saveAgents")
            .add("name", name)
            .add("idNumber", idCardNo)
            .add("bankCardNumber", cardNo)
            .add("reservedPhoneNumber", phoneNum)
            .add("smsCode", code)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }

    /**
     * 用户银行卡解绑
     */
    suspend fun delReceiverBankCard(callback: Callback, code: String?, id: String?): Result<String> {
        // Unlike delBankCard, this request carries the id of the card to unbind along with the SMS
        // code.
        return RxHttp.postJson("mtl-wallet/walletBankCardApp/unbindAgents")
            .add("smsCode", code)
            .add("id", id)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(callback)
    }
}
