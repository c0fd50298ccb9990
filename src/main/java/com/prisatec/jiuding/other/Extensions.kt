/*
 * Shared Kotlin helpers for the app: reading and validating input text, hashing, breaking dates
 * into parts, masking personal numbers, building styled text, toggling view visibility, loading
 * images with Coil and Glide, and opening dialogs. Most functions are stateless and stand alone.
 * The one piece of shared mutable state is currentSelection, which keepFigures saves before
 * rewriting a field's text and reads back afterwards. The date accessors all go through getData,
 * which builds a Calendar and zero-pads single digits with prefix0. The span builders all go
 * through span, which reuses or wraps the text via getNewSpannableString and styles its full
 * length.
 */
package com.prisatec.jiuding.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.EncryptUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.base.BaseDialog
import com.hjq.toast.Toaster
import com.hjq.widget.view.ClearEditText
import com.hjq.widget.view.RegexEditText
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.http.glide.GlideApp
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.DriverAuthActivity
import com.prisatec.jiuding.ui.dialog.MenuDialog
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import timber.log.Timber

/**
 * Used by keepFigures to clear the field, and by plus as a separator that adds no characters.
 */
private const val EMPTY_STRING = ""

/**
 * Start index for every substring call in keepFigures.
 */
private const val FIRST_SYMBOL = 0

/**
 * Decimal point. keepFigures splits on it, and changeTextSizeWithDot shrinks the text from its
 * first occurrence.
 */
private const val POINTER = "."

/**
 * Largest number of fraction digits keepFigures lets through.
 */
private const val POINTER_LENGTH = 2

const val YMD = "yyyy-MM-dd"

/**
 * Padding digit for prefix0, the leading-zero test in keepFigures, and the one input matchLuhn
 * rejects outright.
 */
private const val ZERO = "0"

/**
 * File-level cursor position. keepFigures takes it from selectionEnd before setText moves the
 * cursor, then restores it clamped to the new length; every use overwrites it first.
 */
private var currentSelection = 0

/**
 * Both branches give the trimmed text, so "  ab " becomes "ab" and "   " becomes "".
 */
fun TextView.Txt() = if (!TextUtils.isEmpty(this.text.toString().trim())) this.text.toString().trim() else ""

fun EditText.getValue(): String = this.text.toString()

fun View.getString(@StringRes stringResId: Int): String = resources.getString(stringResId)

/**
 * Same result as TextView.Txt: whitespace-only input gives "", anything else comes back trimmed.
 */
fun RegexEditText.isNotBlankTxt() = if (!TextUtils.isEmpty(this.text.toString().trim())) this.text.toString().trim() else ""

fun ClearEditText.isNotBlankTxt() = if (!TextUtils.isEmpty(this.text.toString().trim())) this.text.toString().trim() else ""

/**
 * Unlike the overloads above, this does not trim, so " a " comes back as " a ".
 */
fun EditText.isNotBlankTxt() = if (TextUtils.isEmpty(this.text.toString())) "" else this.text.toString()

/**
 * Builds a new mutable three-item list on each call.
 */
fun analogData(): MutableList<String> = mutableListOf("a", "b", "c")

/**
 * Masking with 0xFF maps negative bytes into 0..255 before hex conversion, and single digits are
 * padded. Byte -1 gives "ff", byte 10 gives "a", padded to "0a". The output is always twice the
 * byte count long.
 */
private fun bytes2Hex(bts: ByteArray): String {
    var des = ""
    var tmp: String
    for (bt in bts) {
        tmp = Integer.toHexString(bt.toInt() and 0xFF)
        if (tmp.length == 1) {
            des += "0"
        }
        des += tmp
    }
    return des
}

/**
 * Null or empty input returns "" without hashing. An unknown algorithm name is swallowed and also
 * yields "". Kotlin's toByteArray encodes as UTF-8.
 */
private fun encrypt(string: String?, type: String): String {
    if (string.isNullOrEmpty()) return ""
    var resultString = ""
    try {
        val messageDigest = MessageDigest.getInstance(type)
        val bytes = string.toByteArray()
        resultString = bytes2Hex(messageDigest.digest(bytes))
    } catch (ignored: NoSuchAlgorithmException) {
    }
    return resultString
}

/**
 * Error-level log line tagged with the simple class name of the passed context.
 */
fun String.logWithTag(context: Context){
    Timber.e("${context.javaClass.simpleName} -----: %s-----",this)
}

/**
 * Works on any receiver and uses the receiver's simple class name as the tag.
 */
fun Any.bydSay(msg: String? = "nothing to say") {
    Timber.e("${this.javaClass.simpleName} -----byd say: $msg-----")
}

/**
 * Lowercase hex SHA-1 digest built by encrypt and bytes2Hex; empty input gives "".
 */
fun String.sha1(): String {
    return encrypt(this, "SHA-1")
}

/**
 * Lowercase hex MD5 digest through the same path as sha1.
 */
fun String.md5(): String {
    return encrypt(this, "MD5")
}

fun String.toMd5(): String = EncryptUtils.encryptMD5ToString(this)

/**
 * Opens BrowserActivity only when url is non-null and passes isUrlStart; anything else is ignored
 * silently.
 */
fun browserUrlContent(context: Context, url: String?) {
    if (url?.isUrlStart() == true) BrowserActivity.start(context, url)
}

/**
 * 在给定字符串末尾添加图片，不改动原有字符串
 * */
fun String.appendImageToEnd(context: Context, @DrawableRes drawableResId: Int, imageSize: Int = -1): SpannableStringBuilder {

    // Wraps a copy of the receiver, so the original String is left as it is.
    val spannableStringBuilder = SpannableStringBuilder(this)
    val drawable = ContextCompat.getDrawable(context, drawableResId)
    if (drawable != null) {
        // -1 means "use the drawable's intrinsic width". Width is used for both bounds, so the
        // image is always drawn square.
        val width = if (imageSize == -1) drawable.intrinsicWidth else imageSize

        drawable.setBounds(0, 0, width, width)

        // ALIGN_CENTER exists only from API 29 (Q); older devices fall back to baseline alignment.
        val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
        } else {
            ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        }
        spannableStringBuilder.append("  ") //使用两个空格

        // The span covers only the last of the two appended spaces, so the first one stays as a
        // gap. For "abc" the builder is 5 long and the image sits on 4..5. If the drawable cannot
        // be loaded, the copy is returned without spaces.
        spannableStringBuilder.setSpan(span, spannableStringBuilder.length - 1, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableStringBuilder
}

/** 避免输入法面板遮挡 */
fun avoidKeyboardBlockingLayout(view: View?, moveView: View? = view) {
    // Hooks into SoftInputUtil. When the keyboard shows with a non-negative offset, moveView is
    // moved up by that offset; any other event resets its translation to 0.
    SoftInputUtil().attachSoftInput(view, object : SoftInputUtil.ISoftInputChanged {
        override fun onChanged(isSoftInputShow: Boolean, softInputHeight: Int, viewOffset: Int) {
            moveView?.run {
                if (isSoftInputShow && viewOffset >= 0) translationY -= viewOffset else translationY = 0f
            }
        }
    })
}

/** 银行卡号格式化
 * */
fun bankCardFormat(args: String, split: String): String {
    var bankNumber = ""
    // Spaces and the given separator are stripped first, so already formatted input is counted by
    // its digits only.
    bankNumber = args.replace(" ", "").replace(split, "")
    Timber.e("Extensions $bankNumber")
    // The branches are checked longest first, because a 17-digit string also matches every shorter
    // pattern. With "-", "1234567890123456789" splits into 1234/5678/9012/3456/789 and becomes
    // "1234-****-****-****-789".
    when {
        Pattern.matches("^\\d{17,}$", bankNumber)  -> bankNumber = bankNumber.replace("(\\d{4})(\\d{4})(\\d{4})(\\d{4})(\\d*)".toRegex(), "$1$split****$split****$split****$split$5")
        Pattern.matches("^\\d{13,}$", bankNumber) -> bankNumber = bankNumber.replace("(\\d{4})(\\d{4})(\\d{4})(\\d*)".toRegex(), "$1$split****$split****$split$4")
        Pattern.matches("^\\d{9,}$", bankNumber)  -> bankNumber = bankNumber.replace("(\\d{4})(\\d{4})(\\d*)".toRegex(), "$1$split****$split$3")
        // Five to eight digits only get a separator after the first four, with nothing masked:
        // "123456" becomes "1234-56". Shorter or non-digit input falls to the else branch and
        // comes back unchanged.
        Pattern.matches("^\\d{5,}$", bankNumber)  -> bankNumber = bankNumber.replace("(\\d{4})(\\d*)".toRegex(), "$1$split$2")
        else                                      -> bankNumber = bankNumber.replace("(\\d*)".toRegex(), "$1")
    }
    return bankNumber
}

/* 判断是否为数字 */
fun String.isNumericToX(): Boolean {
    return this.toDoubleOrNull() != null;
}

/**
 * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
 */
val Int.isLeapYear get() =  ((this % 4 == 0 && this % 100 != 0) || (this % 400 == 0))

/**
 * 判断是否是一个合法的车牌号
 */
fun String.isValidVehicleNumber(): Boolean {
    // Two alternatives, each starting with one character from the set and then a letter. The first
    // is followed by six characters: either a letter from ABCDEFGHJK, one character, and four
    // digits, or five digits and such a letter. The second is followed by four of A-Z/0-9 and a
    // last character that may also be 挂学警港澳.
    val vehicleRegex = "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[a-zA-Z](([ABCDEFGHJK]((?![IO])[a-zA-Z0-9](?![IO]))[0-9]{4})|([0-9]{5}[ABCDEFGHJK]))|[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1})"
    // matches requires the whole string to fit, so surrounding spaces make the check fail.
    return vehicleRegex.toRegex().matches(this)
}

/** 验证是否是手机号格式 */
fun String.isPhone(): Boolean {
    // Exactly eleven digits with a leading 1; no separators or country prefix allowed.
    return "^[1]\\d{10}$".toRegex().matches(this)
}

fun String.isValidPhone(): Boolean {
    // isNotNullOrEmpty first rejects blank input and the literal text "null", then Android's PHONE
    // pattern must match the whole string.
    return this.isNotNullOrEmpty() && Patterns.PHONE.matcher(this).matches()
}

fun Date.isSame(to: Date): Boolean {
    // Compares only the calendar day in the default time zone, so two different times on the same
    // date are treated as the same.
    val format = SimpleDateFormat("yyyMMdd", Locale.getDefault())
    return format.format(this) == format.format(to)
}

//////////////////////////////// date ////////////////////////////////
/**
 * year
 */
fun Long.year(): String = getData(this, DateExpr.YEAR)

/**
 * month
 */
fun Long.month(): String = getData(this, DateExpr.MONTH)

/**
 * day
 */
fun Long.day(): String = getData(this, DateExpr.DAY)

/**
 * week
 */
fun Long.week(): String = getData(this, DateExpr.WEEK)

/**
 * hour
 */
fun Long.hour(): String = getData(this, DateExpr.HOUR)

/**
 * minute
 */
fun Long.minute(): String = getData(this, DateExpr.MINUTE)

/**
 * second
 */
fun Long.second(): String = getData(this, DateExpr.SECOND)

/**
 * day/year
 */
fun Long.dayOfYear(): String = getData(this, DateExpr.DAY_YEAR)

/**
 * week/year
 */
fun Long.weekOfYear(): String = getData(this, DateExpr.WEEK_YEAR)

/**
 * constellation
 */
fun Long.constellation(): String = getData(this, DateExpr.CONSTELLATION)

/**
 * format
 */
fun Long.date(pattern: String = "yyyy-MM-dd HH:mm:ss"): String? {
    // The receiver is epoch milliseconds, formatted in the default locale and time zone.
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    return format.format(this)
}

private fun getData(timeMillis: Long, expr: DateExpr): String {
    // A new Calendar in the default time zone is built for each call, so results depend on the
    // device zone.
    val calendar = Calendar.getInstance()
    calendar.time = Date(timeMillis)
    return when (expr) {
        DateExpr.YEAR -> calendar.get(Calendar.YEAR).toString()
        // Calendar.MONTH is zero-based, so January gives 0 + 1 and is then padded to "01".
        DateExpr.MONTH -> (calendar.get(Calendar.MONTH) + 1).toString().prefix0()
        DateExpr.DAY -> calendar.get(Calendar.DAY_OF_MONTH).toString().prefix0()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the filler at index 0 is never
        // picked.
        DateExpr.WEEK -> arrayOf("未知", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[calendar.get(Calendar.DAY_OF_WEEK)]
        DateExpr.HOUR -> calendar.get(Calendar.HOUR_OF_DAY).toString().prefix0()
        DateExpr.MINUTE -> calendar.get(Calendar.MINUTE).toString().prefix0()
        DateExpr.SECOND -> calendar.get(Calendar.SECOND).toString().prefix0()
        DateExpr.DAY_YEAR -> calendar.get(Calendar.DAY_OF_YEAR).toString()
        DateExpr.WEEK_YEAR -> calendar.get(Calendar.WEEK_OF_YEAR).toString()
        // month() and day() return zero-padded strings; toInt removes the padding, so "03" becomes
        // 3.
        DateExpr.CONSTELLATION -> getConstellations(timeMillis.month().toInt(), timeMillis.day().toInt())
    }
}

/** 个位数前补 0 */
private fun String.prefix0(): String = if (this.length == 1) ZERO + this else this

/** 根据月、日得出星座，每项为当月分界日之前和之后的星座 */
private fun getConstellations(month: Int, day: Int): String {
    val constellations = arrayOf(
        arrayOf("摩羯座", "水瓶座"), arrayOf("水瓶座", "双鱼座"),
        arrayOf("双鱼座", "白羊座"), arrayOf("白羊座", "金牛座"),
        arrayOf("金牛座", "双子座"), arrayOf("双子座", "巨蟹座"),
        arrayOf("巨蟹座", "狮子座"), arrayOf("狮子座", "处女座"),
        arrayOf("处女座", "天秤座"), arrayOf("天秤座", "天蝎座"),
        arrayOf("天蝎座", "射手座"), arrayOf("射手座", "摩羯座")
    )
    // splitDays[i] is the first day of month i + 1 that maps to the second sign of that month's
    // pair.
    val splitDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
    val index = month - 1
    val pair = constellations[index]
    // Example: March 21 gives index 2, splitDays[2] = 21, and day >= 21 picks pair[1], "白羊座";
    // March 20 picks "双鱼座". A month outside 1..12 throws ArrayIndexOutOfBoundsException.
    return if (day >= splitDays[index]) pair[1] else pair[0]
}

fun String.isRightDateStr(datePattern: String = YMD): Boolean {
    if (this.isEmpty()) return false
    // The literal "长期" counts as valid without being parsed.
    if ("长期" == this) return true
    val sdf: DateFormat = SimpleDateFormat(datePattern, Locale.CHINA)
    return try {
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over.
        sdf.isLenient = false
        sdf.parse(this)
        val date1 = sdf.parse(this)
        val format = sdf.format(date1 as Date)
        // The round trip demands exact padding and no trailing text. "2024-1-5" parses but formats
        // back as "2024-01-05", so it is rejected.
        if (this != format) {
            Timber.e("字符串dateStr:${this}， 不是严格的 datePattern:${datePattern} 格式的字符串")
            return false
        }
        true
    } catch (e: ParseException) {
        Timber.e("字符串dateStr:${this}， 不能按照 datePattern:${datePattern} 样式转换")
        false
    }
}

/**
 * Returns null on a parse failure. The format stays lenient, so "2024-13-01" rolls over into the
 * next year instead of failing.
 */
fun String.dateInFormat(format: String): Date? {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    var parsedDate: Date? = null
    try {
        parsedDate = dateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return parsedDate
}

fun Long.toDateString(format: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(format, Locale.getDefault()).format(Date(this))

/**
 * The Int is read as milliseconds, the same as the Long overload, and not as seconds.
 */
fun Int.toDateString(format: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(format, Locale.getDefault()).format(Date(this.toLong()))

/**
 * Keeps only the date part, so "2024-01-05 08:30:00" becomes "2024-01-05". Input that fails to
 * parse comes back unchanged.
 */
fun String.toDateString(): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    try {
        val date = inputFormat.parse(this)
        if (date != null) {
            return outputFormat.format(date)
        }
    } catch (e: ParseException) {
    }
    return this
}

fun Date.toFormatDateString(format: String = MyDateFormat.ISO_DATE.format): String {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(this)
}

/** 验证中文姓名 */
fun String.isChineseName(): Boolean {
    // Two to fifteen CJK characters, optionally followed by up to two "·"-joined parts of two to
    // ten characters each.
    val regex = "^[\\u4E00-\\u9FA5]{2,15}(·[\\u4E00-\\u9FA5]{2,10}){0,2}$".toRegex()
    return regex.matches(this);
}

/** 15 位身份证号校验 */
fun String.isIdCard15(): Boolean {
    // Fifteen digits: a nonzero first digit, seven more, a two-digit month, a two-digit day, and
    // three digits. No checksum is computed.
    val regex = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}\$".toRegex()
    return regex.matches(this);
}

/** 18 位身份证号校验 */
fun String.isIdCard18(): Boolean {
    // Eighteen characters: six digits with a nonzero first, a four-digit year with a nonzero
    // first, month, day, three digits, and a final digit or X/x. The final character is not
    // verified as a checksum.
    val regex =  "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])\$".toRegex()
    return regex.matches(this);
}

/**
 * 保留两位小数，无法解析时原样返回
 */
fun String?.keep2DecimalPlaces(): String {

    if(this.isNullOrEmpty()) return ""

    try {
        // Rounds to two places in the default locale: "3.14159" gives "3.14" and "2" gives "2.00".
        // Text that cannot be parsed is returned as it is.
        return String.format("%.2f",this.toDouble())
    } catch (e: NumberFormatException) {
        return this
    }
}

/**
 * 限制输入框的整数位数，小数最多保留两位
 */
fun AppCompatEditText.keepFigures(length: Int = 2) {
    // Checks the current text against the limits and rewrites it in place; a null or empty text is
    // left alone.
    val content = text?.toString() ?: return
    if (content.isEmpty()) return
    // When only one integer digit is allowed, a leading "." clears the field.
    if (length == 1 && TextUtils.equals(content.substring(FIRST_SYMBOL, 1), POINTER)) {
        setText(EMPTY_STRING)
        return
    }
    // A leading zero followed by anything other than "." collapses to "0", so "05" becomes "0"
    // with the cursor at the end.
    if (length > 1 && TextUtils.equals(content.substring(FIRST_SYMBOL, 1), ZERO)
        && content.length > 1 && !TextUtils.equals(content.substring(1, 2), POINTER)
    ) {
        setText(content.substring(FIRST_SYMBOL, 1))
        setSelection(this.length())
        return
    }
    // Two parts means the text holds exactly one decimal point.
    val parts = content.split(POINTER)
    if (parts.size == 2) {
        // Extra fraction digits are cut, so "12.345" becomes "12.34"; the saved cursor is clamped
        // to the shorter text.
        if (parts[1].length > POINTER_LENGTH) {
            currentSelection = selectionEnd
            setText(content.substring(FIRST_SYMBOL, parts[0].length + 1 + POINTER_LENGTH))
            setSelection(currentSelection.coerceAtMost(this.length()))
        }
        // Removes the single character at index length. With length 2, "123.4" becomes "12" + ".4"
        // = "12.4".
        if (parts[0].length > length) {
            currentSelection = selectionEnd
            setText(content.substring(FIRST_SYMBOL, length) + content.substring(length + 1))
            setSelection(currentSelection.coerceAtMost(length))
        }
    } else if (this.length() > length) {
        if (content.contains(POINTER)) return
        currentSelection = selectionEnd
        setText(content.substring(FIRST_SYMBOL, length))
        setSelection(currentSelection.coerceAtMost(length))
    }
}

fun String?.formatName(): String {
    // Null gives "" and blank input comes back unchanged. Otherwise every character but the last
    // is starred, so "abc" becomes "**c".
    if (this.isNullOrBlank()) return this ?: ""
    return buildString {
        repeat(this@formatName.length - 1){
            append('*')
        }
        append(this@formatName.last())
    }
}

fun String?.formatBankCardNumber(): String {
    // Null, blank or shorter-than-four input is returned unchanged.
    if (this.isNullOrBlank() || this!!.length < 4) return this ?: ""
    // Whitespace is stripped, the digits are cut into fours, and every chunk but the last becomes
    // "**** ". "1234567890" becomes "**** **** 90".
    val strippedNumber = this.replace("\\s".toRegex(), "")
    return StringBuilder().apply {
        strippedNumber.chunked(4).let { chunks ->
            if (chunks.size > 1) {
                repeat(chunks.size - 1) { append("**** ") }
            }
            append(chunks.last())
        }
    }.toString()
}

/**
 * More than eight characters gives a fixed tab-separated mask plus the last four; anything shorter
 * is returned unchanged.
 */
fun String.toBankCard(): String =
    if (this.length > 8) "****\t\t****\t\t**** " + this.takeLast(4) else this

/** 以星号遮盖，默认 6 个 */
fun String?.maskWithAsterisk(asteriskNumber: Int = 6): String {
    // The result depends only on asteriskNumber; the receiver, even if null, is never read.
    return "*".repeat(asteriskNumber)
}

/**
 * Keeps the first six and last four characters, so an 18-character number gets eight stars in
 * between.
 */
fun String.maskIdNumber(): String = if (this.isIdCard18() || this.isIdCard15()) this.substring(0, 6) + "*".repeat(this.length - 10) + this.substring(this.length - 4) else this

/**
 * An eleven-digit phone keeps its first three and last four digits, with four stars in the middle;
 * anything else comes back unchanged.
 */
fun String.formatPhone(): String = if (this.isPhone()) String.format("%s****%s", this.substring(0, 3), this.substring(this.length - 4)) else this

/** Luhn 校验（银行卡号） */
fun String.matchLuhn(): Boolean {
    // "0" is rejected up front because its digit sum of 0 would otherwise pass.
    if (this == ZERO) return false
    val digits = IntArray(this.length)
    for (i in this.indices) {
        // A non-digit character makes Integer.valueOf throw NumberFormatException.
        digits[i] = Integer.valueOf(this[i].toString())
    }
    // Starting from the second-to-last digit and moving left, every other digit is doubled and its
    // two digits are added (8 → 16 → 7). For "18": 1 doubles to 2, 2 + 8 = 10, so the check
    // passes.
    for (i in this.length - 2 downTo 0 step 2) {
        digits[i] = digits[i] shl 1
        digits[i] = digits[i] / 10 + digits[i] % 10
    }
    var sum = 0
    for (digit in digits) {
        sum += digit
    }
    return sum % 10 == 0
}

@SuppressLint("UnsafeOptInUsageError")
fun View.showBadgeView(
    context: Context,
    num: Int = 0, offsetHPx: Int = 32, offsetVPx: Int = 32
): BadgeDrawable {
    // The badge sits top-end with the given pixel offsets and the red color resource.
    val badgeDrawable = BadgeDrawable.create(context).apply {

        setBadgeGravity(BadgeDrawable.TOP_END)
        setNumber(num)
        setMaxCharacterCount(99)
        setBackgroundColor(ContextCompat.getColor(context, R.color.red))
        setHorizontalOffset(offsetHPx)
        setVerticalOffset(offsetVPx)

    }

    // 显示逻辑
    this.isVisible = num > 0

    // 关键是添加到 view，否则不会显示
    BadgeUtils.attachBadgeDrawable(badgeDrawable, this)
    // The badge is already attached to the view when it is returned.
    return badgeDrawable
}

fun Context.makeCall(number: String): Boolean {
    return try {
        // ACTION_CALL needs the CALL_PHONE permission. A SecurityException, or any other
        // exception, makes this return false.
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        true
    } catch (e: Exception) {
        false
    }
}

fun Int.dpToPx(context: Context): Int =
    (this * context.resources.displayMetrics.density + 0.5f).toInt()

fun Int.spToPx(context: Context): Int =
    (this * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()


/**
 * VISIBLE when shouldShow is true, GONE otherwise.
 */
fun View.setVisibilityByCondition(shouldShow: Boolean) {
        (if (shouldShow) this else null)?.run {
            this.visibility = View.VISIBLE
        } ?: kotlin.run {
        this.visibility = View.GONE
    }
}

@SuppressLint("CheckResult")
@androidx.databinding.BindingAdapter(value = ["imgUrl"])
fun imageUrl(view: AppCompatImageView, url: String?) {
    // A null url does nothing, so any earlier image stays. The placeholder is shown while loading
    // and again on error, and the result is cropped to a circle.
    url?.let {
        val imageLoader = Coil.imageLoader(view.context)

        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .apply {
                placeholder(R.drawable.ic_default_item_placeholder)
                error(R.drawable.ic_default_item_placeholder)
                transformations(CircleCropTransformation())
            }.build()

        imageLoader.enqueue(request)
    }
}

@SuppressLint("CheckResult")
@androidx.databinding.BindingAdapter(value = ["stationImages"])
fun imageUrl1(view: AppCompatImageView, url: String?) {
    // Same as imageUrl but without the circle crop.
    url?.let {
        val imageLoader = Coil.imageLoader(view.context)

        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .apply {
                placeholder(R.drawable.ic_default_item_placeholder)
                error(R.drawable.ic_default_item_placeholder)
            }.build()

        imageLoader.enqueue(request)
    }
}

@androidx.databinding.BindingAdapter(value = ["imgRes"])
fun imageRes(view: AppCompatImageView, res: Int?) {
    // A null resource leaves the current image in place.
    res?.let {
        val drawable: Drawable? = ResourcesCompat.getDrawable(view.resources, res, null)
        view.setImageDrawable(drawable)
    }
}

@androidx.databinding.BindingAdapter(value = ["drawableStartExt"])
fun drawableStartExt(view: TextView, @DrawableRes iconId: Int) {
    // Only the start drawable is set; the other three slots are cleared.
    view.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(view.context, iconId), null, null, null)
}


/* Coil 加载图片 */
fun ImageView.showSquare(
    url: String? = "",
    isCircle: Boolean = false, rounded: Float = 12f
) {
    // Circle crop or rounded corners; Coil reads the radius in pixels.
    val imageLoader = Coil.imageLoader(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .apply {
            placeholder(R.drawable.ic_default_item_placeholder)
            error(R.drawable.ic_default_item_placeholder)
            //裁圆形
            if (isCircle) {
                transformations(CircleCropTransformation())
            } else {
                transformations(RoundedCornersTransformation(rounded))
            }
        }.build()

    imageLoader.enqueue(request)
}

fun ImageView.showRect(
    url: String? = "",
    isCircle: Boolean = false, rounded: Float = 12f
) {
    // Same as showSquare except for the placeholder drawable.
    val imageLoader = Coil.imageLoader(this.context)

    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .apply {
            placeholder(R.drawable.ic_default_details_placeholder)
            error(R.drawable.ic_default_details_placeholder)
            //裁圆形
            if (isCircle) {
                transformations(CircleCropTransformation())
            } else {
                transformations(RoundedCornersTransformation(rounded))
            }
        }.build()

    imageLoader.enqueue(request)
}

/** 按 w:h 的宽高比设置高度后加载图片 */
fun ImageView.showAsRespectRatio(
    url: String?, w: Float = 16f,
    h: Int = 9, rounded: Float = 12f
) {
    // The first layout supplies the width, and height is set to width × h / w: 1080 at 16:9 gives
    // 607.5, so 607. The load waits for the next layout so the target already has its final size.
    doOnLayout { view ->
        view.updateLayoutParams {
            height = (view.width * h / w).toInt()
        }
        view.doOnLayout {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .apply {
                    placeholder(R.drawable.ic_default_details_placeholder)
                    error(R.drawable.ic_default_details_placeholder)
                    transformations(RoundedCornersTransformation(rounded))
                }.build()

            imageLoader.enqueue(request)
        }
    }
}

fun String.isUrl(): Boolean {
    // Letters, "://", then non-whitespace, matched against the whole string.
    return "[a-zA-z]+://[^\\s]*".toRegex().matches(this)
}

fun String.isUrlStart(): Boolean {
    // A prefix check only: any string starting with "http", "https" included, passes.
    return this.startsWith("https") || this.startsWith("http")
}

fun Date.toMillis(): Long {
    // Routes the Date through a Calendar and returns its epoch milliseconds.
    return Calendar.getInstance().run {
        this.time = this@toMillis
        this.timeInMillis
    }
}

/**
 * Both branches return the receiver's content.
 */
fun String.display(): CharSequence {
    return if (this.length == 0) {
        ""
    } else {
        this
    }
}

/*
 * 半角转全角
 */
fun String.toSBC(): String {
    // A space becomes the ideographic space U+3000, and other characters below 127 move up by
    // 65248 into the full-width block ('A', 65, becomes 'Ａ', 65313). Characters from 127 up are
    // unchanged.
    val c = this.toCharArray()
    for (i in c.indices) {
        if (c[i] == ' ') {
            c[i] = '\u3000'
        } else if (c[i].code < 127) {
            c[i] = c[i] + 65248
        }
    }
    return String(c)
}

/**
 * 人脸识别结果码对应的提示文案
 */
fun String.getFaceCodeDescription(): String {
    // Maps result codes to user messages, with two codes sharing one message; any unlisted code
    // gives "未知状态码".
    return when(this){
        "0" -> "认证通过"
        "-5018" -> "未识别到指定动作"
        "-5023" -> "光线太强，请到室内识别"
        "-5008" -> "声音未能识别，请大声慢读一遍数字"
        "999999" -> "网络不给力，请稍后重试"
        "400103" -> "IP 未加入白名单列表"
        "400101" -> "签名校验不通过"
        "400600" -> "【微信】下载视频失败，请重试"
        "400506" -> "请求频率过高，请稍后再试"
        "400601", "66660016" -> "视频或图片异常"
        "66660000" -> "请求参数异常"
        "66660003" -> "试用版最大刷脸次数已超"
        "66660004" -> "无法确认为同一人"
        "66660005" -> "此证件信息不支持校验"
        "66660010" -> "姓名和身份证不一致，请确认"
        "66660011" -> "未完成认证或认证结果已过期"
        "66660015" -> "姓名或身份证号格式不正确"
        "66660017" -> "验证次数超限"
        "66660018" -> "操作超时，请退出重试"
        "66660023" -> "请确保本人操作且正脸对框"
        "66660024" -> "权威数据源返回无此证件号码"
        "66660035" -> "未识别到人脸，请确保正脸对框且清晰完整"
        "66660037" -> "照片出现多张脸"
        "66660041" -> "脸部有遮挡或闭眼，请重试"
        "66660044" -> "应用服务版本过低，请升级"
        "66660046" -> "比对源照片无法处理"
        "66662001" -> "无此授权结果"
        "66665001" -> "请确保本人操作且正脸对框"
        else -> "未知状态码"
    }
}


fun String.fmtYMD2String(): String {
    try {
        // The strict check comes first, so anything not exactly in the full date-time pattern is
        // returned untouched; "2024-01-05 08:30:00" becomes "2024-01-05".
        if (this.isRightDateStr("yyyy-MM-dd HH:mm:ss")) {
            val date =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this) ?: return this
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        }
    } catch (e: ParseException) {
    }
    return this
}

/**
 * 粗体字
 */
fun TextView.bold() {
    // Bold comes from the paint, so the typeface itself does not change.
    paint.isFakeBoldText = true
    paint.isAntiAlias = true
}

/**
 * 删除线
 */
fun TextView.deleteLine() {
    // Adds the strike-through flag and keeps the flags already set.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    paint.isAntiAlias = true
}

fun TextView.color(color: String): TextView {
    // Color.parseColor throws IllegalArgumentException for unknown strings; the view is returned
    // for chaining.
    setTextColor(Color.parseColor(color))
    return this
}


/**
 * show view
 */
fun View.show() =
    this.apply {
        // Only writes visibility when it would change.
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
    }

/**
 * show view if
 */
inline fun View.showIf(crossinline condition: () -> Boolean) =
    this.apply { visibility = if (condition()) View.VISIBLE else View.GONE }

/**
 * hide view
 */
fun View.hide() =
    this.apply {
        // INVISIBLE keeps the view's space in the layout, unlike remove.
        if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
    }

/**
 * hide view if
 */
inline fun View.hideIf(crossinline predicate: () -> Boolean) =
    this.apply { visibility = if (predicate()) View.INVISIBLE else View.VISIBLE }

/**
 * remove view
 */
fun View.remove() =
    this.apply {
        // GONE also frees the view's layout space.
        if (visibility != View.GONE) visibility = View.GONE
    }

/**
 * remove view if
 */
inline fun View.removeIf(crossinline predicate: () -> Boolean) =
    this.apply {
        // A false predicate leaves the view's visibility unchanged.
        if (predicate()) visibility = View.GONE
    }

/**
 * font of view
 */
fun TextView.font(font: String) {
    // Loads assets/fonts/<font>.ttf.
    typeface = Typeface.createFromAsset(context.assets, "fonts/$font.ttf")
}

/**
 * ACTION_DIAL opens the dialer without needing a permission. Nothing is caught here, unlike
 * makeCall.
 */
fun Context.dial(tel: String?) = startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))

/**
 * 设置下划线
 */
fun TextView.underLine() {
    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}

/**
 * 设置drawableLeft
 */
fun TextView.setDrawableLeft(@DrawableRes drawable: Int) {
    // Resource ids, where 0 means no drawable in that slot.
    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}

/**
 * 设置drawableRight
 */
fun TextView.setDrawableRight(@DrawableRes drawable: Int, drawablePadding: Int = 2) {
    // The padding value is passed straight through as pixels.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    //设置drawablePadding
    compoundDrawablePadding = drawablePadding
}


/**
 * 生成Bitmap (View控件截图）
 */
fun View.getBitmap(): Bitmap {
    // Draws the view at its current size, so it must already be laid out: a width or height of 0
    // makes createBitmap throw IllegalArgumentException.
    return Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888).apply {
        this@getBitmap.draw(Canvas(this))
        Canvas(this).save()
    }
}

fun Bitmap.saveFile(path: String) = File(path).run {
    // Creates the file if it is missing; parent folders are not created. PNG is lossless, so the
    // quality value of 100 has no effect.
    if (!exists()) createNewFile()
    val fos = FileOutputStream(this)
    compress(Bitmap.CompressFormat.PNG, 100, fos)
    fos.flush()
    fos.close()
}


fun String.isNumeric(): Boolean {
    // Optional minus, digits, optional fraction; no exponent or plus sign. "-1.5" passes, ".5" and
    // "1." fail.
    val pattern = "-?[0-9]+(\\.[0-9]+)?".toRegex()
    return pattern.matches(this)
}


/**
 * 客服电话选择弹窗
 */
fun Context.showCustomerPhone() {
    val list = mutableListOf<String>()
    // Keeps only non-null dictKey values other than "-1".
    LoginToken.getPhones()?.filter { it.dictKey != null && it.dictKey != "-1" }?.mapNotNullTo(list) { it.dictKey }
    MenuDialog.Builder(this).setList(list).setListener(object : MenuDialog.OnListener<String> {
        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
            // The picked number is passed to dial, which opens the dialer.
            dial(data)
        }
        override fun onCancel(dialog: BaseDialog?) {
        }
    }).show()
}

inline fun <reified T>String.fromJsonToCollection(): T? {
    return try {
        // Reified T lets the anonymous TypeToken keep generic arguments, so List<Foo> is parsed
        // with its element type. Only JsonSyntaxException is caught and turned into null.
        val st = object : TypeToken<T>(){}.type
        val gson = Gson()
        gson.fromJson(this, st)
    } catch (e: JsonSyntaxException) {
        Timber.e("fromJsonToCollection exception message: ${e.message}")
        Timber.e("fromJsonToCollection exception cause: ${e.cause}")
        null
    }
}

fun <T> String.getRecord(clazz: Class<T>): MutableList<T> {
    val jsonObject: JSONObject = JSON.parseObject(this)
    val recordsArray: String? = jsonObject.getString("records")
    // A missing "records" field becomes an empty string, and a null parse result falls back to an
    // empty list.
    return JSON.parseArray(recordsArray.orEmpty(),clazz) ?: mutableListOf()
}


fun String.checkHtml(): Boolean {
    // True if any "<...>" appears: "a<b>c" is true, "a<b" is false.
    return "<([^>]*)>".toPattern().matcher(this).find()
}

fun String.extractUrlParameters(): Map<String, String> {
    val pattern = "[?&]([^=]+)=([^&]*)"
    val regex = pattern.toRegex()
    // Each ?/& is followed by a name=value pair, and a later duplicate name overwrites an earlier
    // one. "x?a=1&b=2&a=3" gives {a=3, b=2}. Values are not URL-decoded.
    return regex.findAll(this).map { result ->
        val (name, value) = result.destructured
        name to value
    }.toMap()
}

fun String.faceRecognitionEnd():Boolean {
    // True when the path appears followed by a code= parameter and then an h5faceId= parameter, in
    // that order.
    val pattern = Regex("/s/web/h5/mtlFaceRecognitionH5.*[?&]code=.*[?&]h5faceId=")
    return pattern.containsMatchIn(this)
}

fun String.getQueryParams(): Bundle {
    // Takes the text after the first "?", or "" when there is none.
    val queryParams = this.substringAfter("?", "")
    val plist = queryParams.split("&")
    val bundle = Bundle()
    for (p in plist) {
        val pair = p.split("=")
        // Pieces without exactly one "=" are skipped: "a=1&b&c=2=3" keeps only a.
        if (pair.size == 2) {
            bundle.putString(pair[0], pair[1])
        }
    }
    return bundle
}

/**
 * Clicks only reach the listener if the TextView uses a movement method such as
 * LinkMovementMethod.
 */
fun CharSequence.clickable(listener: View.OnClickListener) =
    span(this, object : ClickableSpan() {
        override fun onClick(widget: View) = listener.onClick(widget)
    })

/**
 *无下划线点击事件
 */
fun CharSequence.clickableWithoutUnderline(listener: View.OnClickListener): SpannableString =
    span(this, object : ClickableSpan() {
        override fun onClick(widget: View) = listener.onClick(widget)
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // After the default link styling, the underline and shadow are removed; the link color
            // stays.
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    })


fun String?.isNotNullOrEmpty(): Boolean {
    // Null, blank and any-case "null" (after trimming) count as empty: " NULL " returns false.
    return this != null && !this.trim().equals("null", ignoreCase = true) && this.trim().isNotEmpty()
}

fun String.formatBigNumber(): String{
    // Empty or non-numeric text gives "0.00".
    if (this.isEmpty()) return "0.00"
    try {
        var bicleString: String = ""
        var danwei: String = ""
        var bignumber: StringBuffer = StringBuffer()
        if (!this.isNumeric()) return "0.00"
        val w: BigDecimal = BigDecimal("1000")
        val ww0: BigDecimal = BigDecimal("10000")
        val ww1: BigDecimal = BigDecimal("100000000")

        val bigDecimal: BigDecimal = BigDecimal(this)
        // Values below 1000, negatives included, keep their BigDecimal text.
        if(bigDecimal < w){
            bignumber.append(bigDecimal.toString())
        } else {
            if(bigDecimal >= w && bigDecimal< ww0){
                // Dividing by a power of ten always terminates, so divide without a scale cannot
                // throw here.
                bicleString = bigDecimal.divide(w).toString()
                danwei = "k"
            } else if(bigDecimal >= ww0 && bigDecimal < ww1){
                bicleString = bigDecimal.divide(ww0).toString()
                danwei = "w"
            } else if(bigDecimal >= ww1){
                bicleString = bigDecimal.divide(ww1).toString()
                danwei = "亿"
            }
        }
        if (bicleString.isNotEmpty()) {
            // No point means a whole quotient: 5000 / 1000 gives "5", so "5k". A point keeps one
            // decimal: 12345 / 10000 = 1.2345 becomes "1.2w".
            val dotIndex: Int = bicleString.indexOf(".")
            if (dotIndex == -1) {
                bignumber.append(bicleString)
                bignumber.append(danwei)
            } else if ("0.00" != bicleString.substring(dotIndex + 1, dotIndex + 2)) {
                val tmp: String = bicleString.substring(0, dotIndex + 2)
                bignumber.append(tmp)
                bignumber.append(danwei)
            } else {
                val tmp = bicleString.substring(0, dotIndex)
                bignumber.append(tmp)
                bignumber.append(danwei)
            }
        }
        return bignumber.run {
            if(length == 0) "0.00" else toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Any exception logs and returns the original text.
    return this
}

fun BigDecimal.formatCurrency(): String {
    // Symbol, grouping and decimals follow the default locale.
    val numberFormat = NumberFormat.getCurrencyInstance()
    return numberFormat.format(this)
}

/**
 * 以 0.6 倍字号显示小数点及其后的内容
 */
fun String.changeTextSizeWithDot(): SpannableString {
    val spannableString = SpannableString(this)
    if (this.contains(POINTER)) {
        // From the first "." to the end is drawn at 0.6 size, so "12.50" shows ".50" smaller.
        spannableString.setSpan(RelativeSizeSpan(0.6f), this.indexOf(POINTER), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

/**
 * Blank text shows a toast and returns null; otherwise the untrimmed text is returned.
 */
fun TextView.checkBlank(message: String): String? {
    val value = this.text.toString()
    if (value.isBlank()) {
        Toaster.show(message)
        return null
    }
    return value
}

fun String.checkBlank(msg: String): String? {
    // Only empty text fails; " " passes.
    if (TextUtils.isEmpty(this)) {
        showError(msg)
        return null
    }
    return this
}

fun TextView.setColorOfSubstring(substring: String, color: Int) {
    try {
        val spannable: SpannableString = SpannableString(text)
        // indexOf returns -1 when the substring is absent, so setSpan throws and the catch leaves
        // the text unchanged. Only the first occurrence is colored, and color is a resource id.
        val substrIndex = text.indexOf(substring)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), substrIndex,
                substrIndex + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
    } catch (e: Exception) {
        Timber.d("exception in setColorOfSubstring, text=$text, substring=$substring")
    }
}

fun TextView.setErrorShakeAnim() {
    startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.shake_anim))
}

fun CharSequence.makeUnderline(): SpannableString =
        span(this, UnderlineSpan())

fun CharSequence.makeItalic(): SpannableString =
        span(this, StyleSpan(Typeface.ITALIC))

fun CharSequence.makeBold(): SpannableString =
        span(this, StyleSpan(Typeface.BOLD))

fun CharSequence.makeStrike(): SpannableString =
        span(this, StrikethroughSpan())

fun CharSequence.makeUrl(url: String): SpannableString =
        span(this, URLSpan(url))

fun CharSequence.makeAnotherSize(size: Float): SpannableString =
        span(this, RelativeSizeSpan(size))

fun CharSequence.makeAnotherColor(color: Int): SpannableString =
        span(this, ForegroundColorSpan(color))

fun CharSequence.makeAnotherBackground(color: Int): SpannableString =
        span(this, BackgroundColorSpan(color))

fun CharSequence.makeSubscript(): SpannableString =
        span(this, SubscriptSpan())

fun CharSequence.makeSuperscript(): SpannableString =
        span(this, SuperscriptSpan())

fun CharSequence.makeSpannableString(): SpannableString =
        span(this, Spanned.SPAN_INTERMEDIATE)

/**
 * EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from taking on the style.
 */
private fun span(text: CharSequence, what: Any): SpannableString =
        getNewSpannableString(text).apply {

            setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

/**
 * create a spannable string
 */
fun spannable(func: () -> SpannableString): SpannableString {
    // Calls the builder lambda and returns its result.
    return func()
}


infix operator fun SpannableString.plus(s: CharSequence): SpannableString =
        SpannableString(TextUtils.concat(this, EMPTY_STRING, s))

private fun getNewSpannableString(charSequence: CharSequence): SpannableString {
    // Only an existing SpannableString is returned as it is; both other branches wrap a copy.
    return when (charSequence) {
        is SpannableString -> charSequence
        is String -> SpannableString(charSequence)
        else -> SpannableString(charSequence)
    }
}

fun View.showSnackbar(
        snackbarText: String,
        timeLength: Int = Snackbar.LENGTH_SHORT
) {
    // Snackbar.make searches up from this view for a suitable parent.
    Snackbar.make(this, snackbarText, timeLength).show()
}

fun BaseQuickAdapter<*, *>.updateFooterView(listSize:Int, limitSize: Int = 5, getFooterView: () -> View){
    // A footer is added only when the list is shorter than limitSize and none exists yet, so
    // repeated calls never stack footers. getFooterView is called only when a footer is added.
    if(listSize < limitSize) {
        if(this.hasFooterLayout().not())
            addFooterView(getFooterView())
    }else{
        this.removeAllFooterView()
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadWithGlide(url: Any?, options: GlideOptions.() -> Unit){
    // A new GlideOptions is set up by the caller's lambda and its requestOptions are applied to
    // the load.
    val requestOptions = GlideOptions().apply(options).requestOptions
    GlideApp.with(context)
            .load(url)
            .apply(requestOptions)
            .into(this)
}
@SuppressLint("CheckResult")
fun ImageView.loadWithGlide(any: Any?){
    GlideApp.with(context)
            .load(any)
            .into(this)
}

fun String.log() {
    // Info-level log with the fixed "byd" prefix.
    Timber.i("byd%s", this)
}

/**
 * Decodes the bytes as text in the given charset, not as Base64.
 */
fun ByteArray.toBaseString(charset: Charset = Charsets.UTF_8): String = String(this, charset)

fun String.showError(msg: String) {
    // Only msg is shown; the receiver string is not read.
    Toaster.show(msg)
}

inline fun <reified T> String.getListResult(): ResultListResp<T> {
    val listType = object : TypeToken<ResultListResp<T>>() {}.type
    // Unlike fromJsonToCollection, a malformed payload throws out of this function.
    return Gson().fromJson(this, listType)
}


/**
 * 结束刷新和加载
 */
fun SmartRefreshLayout.finishLoading() {
    // Each finish call runs only while that state is active.
    if (isLoading()) {
        finishLoadMore()
    }
    if (isRefreshing()) {
        finishRefresh()
    }
}

fun AppActivity.showAuthDialog(){
        MessageDialog.Builder(this)
                // 标题可以不用填写
                .setTitle(R.string.mtl_warm_tips)
                .setMessage(R.string.mtl_auth_authentication_yet_go_to_auth)
                // 确定按钮文本
                .setConfirm(R.string.mtl_auth_go_to_certification)
                .setCancel(R.string.mtl_auth_authenticate_later)
                .setListener(object : MessageDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog?) {
                        // Nothing happens when authStatus is null.
                        LoginToken.authStatus?.run{
                            // "-2" opens DriverAuthActivity, "0" shows a warning for one item, and
                            // "1" does nothing.
                            when(this.certificationStatus){
                                "-2"-> startActivity(DriverAuthActivity::class.java)
                                "0"->{
                                    // when("0") picks the first status equal to "0", checked in
                                    // the order id card, driver license, vehicle, and passes that
                                    // item's options (or "") to the warning.
                                    when("0"){
                                        this.idCardStatus -> this@showAuthDialog.showBottomWarningDialog(type = "id_card", opinion = idCardOptions ?: "")
                                        this.driverLicenseStatus -> this@showAuthDialog.showBottomWarningDialog(type = "driver_card", opinion = driverLicenseOptions ?: "")
                                        this.vehicleStatus -> this@showAuthDialog.showBottomWarningDialog(type = "vehicle_card", opinion = vehicleOptions ?: "")
                                        else -> Timber.e("in extensions auth failed doesn't belong one of the id driver vehicle")
                                    }
                                }
                                "1"->{}
                                else ->{
                                    Timber.e("in extensions auth failed doesn't belong one of the certificated status")
                                }
                            }
                        }
                    }

                    // Cancelling only closes the dialog, with no other action.
                    override fun onCancel(dialog: BaseDialog?) {
                    }

                })
                .show()
}
