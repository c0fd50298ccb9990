package com.prisatec.jiuding.other

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.hjq.widget.view.ClearEditText
import com.hjq.widget.view.RegexEditText
import com.prisatec.jiuding.app.AppActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.math.BigDecimal

/*
 * 调用处以 f(接收者, 参数...) 形式调用的扩展函数（见 Extensions.kt），这里给出同名的普通函数，
 * 都只是转调对应的扩展函数。
 */

@JvmName("dialOf")
fun dial(context: Context, tel: String?) = context.dial(tel)

@JvmName("showCustomerPhoneOf")
fun showCustomerPhone(context: Context) = context.showCustomerPhone()

@JvmName("showAuthDialogOf")
fun showAuthDialog(activity: AppActivity) = activity.showAuthDialog()

@JvmName("TxtOf")
fun Txt(textView: TextView): String = textView.Txt()

@JvmName("isNotBlankTxtOf")
fun isNotBlankTxt(editText: RegexEditText): String = editText.isNotBlankTxt()

@JvmName("isNotBlankTxtOf")
fun isNotBlankTxt(editText: ClearEditText): String = editText.isNotBlankTxt()

@JvmName("isNotBlankTxtOf")
fun isNotBlankTxt(editText: EditText): String = editText.isNotBlankTxt()

@JvmName("setErrorShakeAnimOf")
fun setErrorShakeAnim(textView: TextView) = textView.setErrorShakeAnim()

@JvmName("finishLoadingOf")
fun finishLoading(refreshLayout: SmartRefreshLayout) = refreshLayout.finishLoading()

@JvmName("loadWithGlideOf")
fun loadWithGlide(imageView: ImageView, any: Any?) = imageView.loadWithGlide(any)

@JvmName("isRightDateStrOf")
fun isRightDateStr(date: String): Boolean = date.isRightDateStr()

@JvmName("isValidVehicleNumberOf")
fun isValidVehicleNumber(number: String): Boolean = number.isValidVehicleNumber()

@JvmName("isPhoneOf")
fun isPhone(phone: String): Boolean = phone.isPhone()

@JvmName("formatPhoneOf")
fun formatPhone(phone: String): String = phone.formatPhone()

@JvmName("toBankCardOf")
fun toBankCard(cardNumber: String): String = cardNumber.toBankCard()

@JvmName("isUrlStartOf")
fun isUrlStart(url: String): Boolean = url.isUrlStart()

@JvmName("md5Of")
fun md5(text: String): String = text.md5()

@JvmName("keep2DecimalPlacesOf")
fun keep2DecimalPlaces(amount: String?): String = amount.keep2DecimalPlaces()

@JvmName("getFaceCodeDescriptionOf")
fun getFaceCodeDescription(faceCode: String): String = faceCode.getFaceCodeDescription()

@JvmName("logWithTagOf")
fun logWithTag(text: String, context: Context) = text.logWithTag(context)

@JvmName("getRecordOf")
fun <T> getRecord(json: String, clazz: Class<T>): MutableList<T> = json.getRecord(clazz)

@JvmName("dateOf")
fun date(timeMillis: Long): String? = timeMillis.date()

@JvmName("formatCurrencyOf")
fun formatCurrency(amount: BigDecimal): String = amount.formatCurrency()

@JvmName("makeAnotherColorOf")
fun makeAnotherColor(text: CharSequence, color: Int) = text.makeAnotherColor(color)

@JvmName("makeSpannableStringOf")
fun makeSpannableString(text: CharSequence) = text.makeSpannableString()

@JvmName("clickableWithoutUnderlineOf")
fun clickableWithoutUnderline(text: CharSequence, listener: View.OnClickListener) = text.clickableWithoutUnderline(listener)
