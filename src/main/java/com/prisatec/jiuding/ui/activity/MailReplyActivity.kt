/*
 * Lets the user attach a photo of a courier waybill and submit it as a mail receipt for a waybill
 * number passed in at start. On load it posts for the mailing address and fills four receiver text
 * views from the reply. Picking an image selects, compresses and uploads it, then stores the
 * returned URL in the image view's tag; that tag is the only record of the upload, read both on
 * confirm and on close. Closing with a tag set asks for confirmation first, so the exits that must
 * skip that prompt call the base finish directly.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.QuoteReceiverInformation
import com.prisatec.jiuding.databinding.ActivityMailReplyBinding
import com.prisatec.jiuding.other.ImageHelper
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.ui.dialog.MessageDialog
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class MailReplyActivity : AppActivity() {
    companion object {

        private const val INTENT_KEY_WAYBILL_NUMBER = "waybill_number"

        @Log
        fun start(context: Context, waybillNumber: String?) {
            val intent = Intent(context, MailReplyActivity::class.java)
            intent.putExtra(INTENT_KEY_WAYBILL_NUMBER, waybillNumber)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val binding by viewBinding(ActivityMailReplyBinding::bind)

    override fun getLayoutId(): Int = R.layout.activity_mail_reply

    override fun initView() {
        // The image and the upload prompt both lead to selectAndUpload, so tapping either starts a
        // pick.
        setOnClickListener(
            R.id.iv_express_delivery_number,
            R.id.tv_click_to_upload,
            R.id.btn_cancel,
            R.id.btn_confirm
        )
    }

    override fun initData() {
        getReceiverInfo()
    }

    private fun getReceiverInfo() {
        lifecycleScope.launch {
            // No fields are added to this request; a success renders the reply through
            // initViewWithData, and a failure shows its own error.
            val apiParam = RxHttp.postJson("mtl-directprocurement/tms/eppen/app/getMailingAddress")
            val resp = apiParam.toResponse<QuoteReceiverInformation>()
            resp
                .awaitResult { initViewWithData(it) }
                .onFailure {
                    it.show()
                }
        }
    }

    private fun initViewWithData(information: QuoteReceiverInformation) {
        with(binding) {
            tvReceiver.text = getString(R.string.mtl_quote_receiver_name_with_value, information.receiver)
            tvReceiverAddress.text = getString(R.string.mtl_quote_receiver_address_with_value, information.receiveAddress)
            tvReceiverContact.text = getString(R.string.mtl_quote_receiver_contact_with_value, information.consigneeTel)
            tvReceiverExpressDelivery.text = getString(R.string.mtl_quote_receiver_express_method_with_value, information.mailMethod)
        }
    }

    private fun mailReply(expressNumberImage: String?, waybillNumber: String?) {
        // The image string is the uploaded URL taken from the view tag; null or empty means no
        // upload yet, so nothing is sent and a toast is shown instead.
        if (TextUtils.isEmpty(expressNumberImage)) {
            toast("快递单号图片")
            return
        }
        lifecycleScope.launch {
            val apiParam = RxHttp.postJson("mtl-directprocurement/tms/eppen/app/mailReceipt")
                .add("receiptImg", expressNumberImage)
                .add("waybillNumber", waybillNumber)
            val resp = apiParam.toResponse<String>()
            resp
                .showLoading(this@MailReplyActivity)
                .onSuccess {
                    it.show()
                    // Uses the base finish rather than the override: the tag still holds the URL
                    // here, so the override would show the cancellation warning after a successful
                    // submit.
                    super@MailReplyActivity.finish()
                }
                .onFailure {
                    it.show()
                }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_express_delivery_number -> selectAndUpload()
            R.id.tv_click_to_upload -> selectAndUpload()
            R.id.btn_cancel -> finish()
            // The waybill value is looked up with the same key that start stored it under.
            R.id.btn_confirm -> mailReply(
                binding.ivExpressDeliveryNumber.tag?.toString(),
                getString(INTENT_KEY_WAYBILL_NUMBER)
            )
        }
    }

    private fun selectAndUpload() {
        lifecycleScope.launch {
            val imagePath = ImageHelper.selectImage(this@MailReplyActivity)
            val imageFile = imagePath?.let { File(it) }
            val compressFile = imageFile?.let { Compressor.compress(this@MailReplyActivity, it) }
            val fileUrl = compressFile?.let { ImageHelper.updateImage(it, this@MailReplyActivity) }
            // A null anywhere in the chain (cancelled pick, failed compression or failed upload)
            // ends here without touching the view, so a URL from an earlier upload stays in the
            // tag.
            if (imageFile == null || compressFile == null || fileUrl == null) {
                return@launch
            }
            // The compressor may hand back the original file; only a separate copy is deleted
            if (!TextUtils.equals(imageFile.path, compressFile.path)) {
                compressFile.delete()
            }
            binding.run {
                // Setting the tag marks the upload as done; mailReply sends it and finish checks
                // it.
                ivExpressDeliveryNumber.tag = fileUrl
                ivExpressDeliveryNumber.loadWithGlide(fileUrl)
                tvClickToUpload.remove()
            }
        }
    }

    private fun showWarningDialog() {
        MessageDialog
            .Builder(this)
            .setTitle(R.string.mtl_warm_tips)
            .setMessage(R.string.mtl_quote_cancellation_warning_msg)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // Confirm goes to the base finish so this class's check does not run again and
                    // reopen the dialog.
                    super@MailReplyActivity.finish()
                }
            })
            .show()
    }

    override fun finish() {
        // Example: after an upload the tag holds a URL, so cancel or back shows the warning
        // instead of closing; with no upload the activity closes at once.
        if (binding.ivExpressDeliveryNumber.tag?.toString().isNotNullOrEmpty()) {
            showWarningDialog()
            return
        }
        super.finish()
    }
}
