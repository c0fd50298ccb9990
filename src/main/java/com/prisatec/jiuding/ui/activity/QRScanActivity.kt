/*
 * Runs a QR scanning screen on the camera and also decodes a QR code from an image picked from the
 * gallery, returning the text to the caller either way. initCameraScan sets up live decoding and
 * onCreate wires the title bar and status bar. The right title button opens the picker,
 * onActivityResult passes the chosen image to parsePhoto, and getImagePath turns the returned Uri
 * into a file path. That path is decoded on a background thread, and the result goes back through
 * setResult on the UI thread.
 */
package com.prisatec.jiuding.ui.activity

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.TitleBarAction
import com.prisatec.jiuding.action.ToastAction
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.Permissions
import com.king.zxing.CameraScan
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.util.CodeUtils
import timber.log.Timber

/**
 * 需扫描二维码页面
 */
class QRScanActivity : CaptureActivity(), ToastAction, TitleBarAction {
    private var immersionBar: ImmersionBar? = null//状态栏配置
    private var titleBar: TitleBar? = null//标题栏

    /**
     * 异步线程
     */
    private fun asyncThread(runnable: Runnable) {
        // Each call starts a new, unpooled thread; nothing keeps a reference to it or joins it.
        Thread(runnable).start()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zxl_capture
    }

    override fun initCameraScan() {
        super.initCameraScan()
        // Limits decoding to QR hints and to a centered area sized by the 0.8 ratio, with zero
        // offsets, instead of the full frame.
        val decodeConfig = DecodeConfig()
        // 配置识别参数
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)
        cameraScan
            .setVibrate(true)
            .setNeedAutoZoom(true)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))//设置Analyzer
    }

    private fun isStatusBarEnabled(): Boolean {
        return true
    }

    private fun isStatusBarDarkFont(): Boolean {
        return true
    }

    fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(R.color.white).autoDarkModeEnable(true, 0.2f)
    }

    private fun getStatusBarConfig(): ImmersionBar {
        // Built once on first use and reused afterwards, so later calls return the same configured
        // instance.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    private val contentView: ViewGroup?
        get() = findViewById<ViewGroup>(android.R.id.content)

    override fun getTitleBar(): TitleBar? {
        if (titleBar == null) {
            // Looked up lazily under the content view and cached; it stays null if the layout has
            // no title bar.
            titleBar = obtainTitleBar(contentView)
        }
        return titleBar
    }

    override fun setTitle(@StringRes titleId: Int) {
        // Assigning the title property calls the setTitle(CharSequence) override below, so string
        // resources also reach the title bar.
        title = getString(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        val titleBar: TitleBar? = getTitleBar()
        titleBar?.setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar: TitleBar? = getTitleBar()
        // With this activity as listener, the left button finishes and the right button opens the
        // gallery.
        titleBar?.setOnTitleBarListener(this)
        // isStatusBarEnabled always returns true, so this branch always runs.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
            // 给这个 View 设置沉浸式样式
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
    }

    @Log
    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun startPhotoCode() {
        // The picked image comes back in onActivityResult under REQUEST_CODE_PHOTO.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    /**解析图片中的二维码*/
    private fun parsePhoto(data: Intent) {
        val photoPath = getImagePath(this, data)//相片路径
        Timber.d("path:" + photoPath)
        // When no path can be resolved, the method returns without setting a result, so the screen
        // stays open for camera scanning.
        if (TextUtils.isEmpty(photoPath)) {
            return
        }
        asyncThread(Runnable {
            val result = CodeUtils.parseQRCode(photoPath)
            runOnUiThread(Runnable {
                // The extra is put on the activity's own launching intent, which is then returned
                // as the result intent.
                val intent = getIntent().putExtra(CameraScan.SCAN_RESULT, result)
                setResult(RESULT_OK, intent)
                finish()
            })
        })
    }

    /**
     * 获取数据
     */
    private fun getImagePath(context: Context, data: Intent): String? {
        var path: String? = null
        val uri = data.data
        // Only API levels above 19 go through DocumentsContract; older ones query the Uri
        // directly.
        if (Build.VERSION.SDK_INT > 19) {
            //API 19 以上系统使用这个方法处理图片
            Timber.d("%s", uri)
            if (DocumentsContract.isDocumentUri(context, uri)) {
                val documentId = DocumentsContract.getDocumentId(uri)
                Timber.d("%s", documentId)
                Timber.d("uri.getAuthority() : " + uri?.authority)
                if ("com.android.providers.media.documents" == uri?.authority) {
                    // Media document ids have the form type:number, so an id such as image:42
                    // becomes the selection _id=42 against external images.
                    val id = documentId.split(":").toTypedArray()[1]
                    val selection = "_id=$id"
                    path = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
                } else if ("com.android.providers.downloads.documents" == uri?.authority) {
                    // The downloads document id is read as a number; an id that is not all
                    // digits leaves the path null.
                    val downloadId = documentId.toLongOrNull()
                    if (downloadId != null) {
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            downloadId
                        )
                        path = getImagePath(context, contentUri, null)
                    }
                }
            } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {
                //如果是content类型的Uri
                path = getImagePath(context, uri, null)
            }
        } else {
            //API 19 及以下系统使用这个方法处理图片
            path = getImagePath(context, uri, null)
        }
        return path
    }

    private fun getImagePath(context: Context, uri: Uri?, selection: String?): String? {
        var path: String? = null
        // A null Uri skips the query, so the method returns null.
        val cursor: Cursor? = if (uri != null) {
            context.contentResolver.query(uri, null, selection, null, null)
        } else {
            null
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read. The path is null when there are no rows or the query
                // returns no cursor, and the cursor is closed in both row cases.
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    override fun onLeftClick(view: View) {
        finish()
    }

    // 标题栏右侧“相册”：从相册选图识别
    override fun onRightClick(view: View) {
        startPhotoCode()
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // Frame analysis is stopped before delegating, so no further results are produced once a
        // code has been found.
        cameraScan.setAnalyzeImage(false)
        return super.onScanResultCallback(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and any other request code are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                parsePhoto(data)//解析图片上的二维码
            }
        }
    }

    /**
     * 伴随类
     */
    companion object PhotoCodeConstants {
        // 选择相片标记
        const val REQUEST_CODE_PHOTO = 1
    }
}
