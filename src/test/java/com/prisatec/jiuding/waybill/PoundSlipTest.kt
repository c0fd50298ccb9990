/*
 * Drives LoadingPoundsActivity as a loading slip (from 1) and as an unloading slip (from 2). Each
 * test seeds a waybill with bill(), and often a receiving card with card(), then opens the screen.
 * It fills in card, location, photo and weight, taps save, and reads the waybill JSON that the
 * server updated in place. Gallery lets the image picker run on files written under the cache
 * folder.
 */
package com.prisatec.jiuding.waybill

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.ImageSelectActivity
import com.prisatec.jiuding.ui.activity.LoadingPoundsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Loading and unloading slips: photo, weight, location and receiving card, with the payee signing (1116) branch. */
@RunWith(RobolectricTestRunner::class)
class PoundSlipTest : WaybillBase() {

    private fun open(b: JSONObject, from: Int): LoadingPoundsActivity {
        // The JSON round trip builds the entity from the server's own waybill object. The checks
        // then read b, which the server changes.
        val entity = JSON.parseObject(b.toJSONString(), WayBillBasicInfoEntity::class.java)
        return open(LoadingPoundsActivity::class.java) { LoadingPoundsActivity.start(it, from, entity, false) }
    }

    /** Picks the first receiving card of the slip's list once it has loaded. */
    private fun LoadingPoundsActivity.pickCard() {
        val rv = findViewById<RecyclerView>(R.id.rv_recycler)
        // Cards load in the background. A click before models fill would find no row.
        waitFor { (rv.adapter as com.drake.brv.BindingAdapter).models?.isNotEmpty() == true }
        rv.click(0, R.id.item)
    }

    /** The phone has a GPS fix, and the screen has taken it. */
    private fun LoadingPoundsActivity.located() {
        locate()
        // A non-empty latitude shows that the screen has taken the fix from locate().
        waitFor { latitude.isNotEmpty() }
    }

    @Test
    fun loadingSlipMovesTheWaybillToLoaded() {
        val b = bill("W1")
        card("C1")
        val a = open(b, 1)
        a.pickCard()
        a.located()
        photo(a, R.id.iv_loading_pounds_img)
        assertEquals("装车数量（吨）", a.text(R.id.tv_unload_pounds_label))
        a.type(R.id.cet_loading_weight, "30.5")
        a.tap(R.id.sb_save)
        waitFor { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("1", b.getString("waybillStatus"))
        assertEquals("30.5", b.getString("uploadWeight"))
        assertEquals("C1", b.getString("bankId"))
        // the GPS fix, as AMap reports it (GCJ-02) turned back into WGS-84
        assertEquals(39.0, b.getDouble("uploadLatitude"), 0.0001)
        assertEquals(117.7, b.getDouble("uploadLongitude"), 0.0001)
    }

    @Test
    fun fleetCollectedWaybillSendsNoCard() {
        // With collectionType 1 no card is picked. The waybill must keep its own C9 afterwards.
        val b = bill("W1", more = mapOf("collectionType" to "1", "bankId" to "C9"))
        val a = open(b, 1)
        a.located()
        photo(a, R.id.iv_loading_pounds_img)
        a.type(R.id.cet_loading_weight, "30")
        a.tap(R.id.sb_save)
        waitFor { a.isFinishing }
        assertEquals("1", b.getString("waybillStatus"))
        assertEquals("C9", b.getString("bankId"))
    }

    /** The phone's gallery as MediaStore lists it: each file under the cache's gallery folder is a JPEG. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Builds a cursor holding only the requested columns; any column other than DATA,
         * MIME_TYPE or SIZE gets null. A query with a null projection throws at columns!!.
         */
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
            MatrixCursor(columns).apply {
                // walk() descends into subfolders, so each folder under gallery is a separate
                // album for the picker.
                File(context!!.cacheDir, "gallery").walk().filter { it.isFile }.forEach { f ->
                    val row = mapOf(MediaStore.MediaColumns.DATA to f.path, MediaStore.MediaColumns.MIME_TYPE to "image/jpeg",
                        MediaStore.MediaColumns.SIZE to f.length())
                    addRow(columns!!.map { row[it] })
                }
            }
        /**
         * Read-only: getType and insert give null, and delete and update report 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
    }

    /** The slip takes one photo: a pick in a second album replaces the one made in the first. */
    @Test
    fun slipPhotoPickerKeepsOnePickAcrossAlbums() {
        // Writes one 20 KiB file in each of two folders. Only the road file is kept for the final
        // check.
        val (_, road) = listOf("trip", "road").map {
            File(app.cacheDir, "gallery/$it/1.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(20 * 1024)) }
        }
        // Registers Gallery under the authority media, the one MediaStore URIs use, so the
        // picker's queries reach it.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // Granting storage read lets the picker list images instead of stopping at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val a = open(bill("W1"), 1)
        a.tap(R.id.iv_loading_pounds_img)
        // The picker is opened with the exact intent the slip started for a result.
        val p = open(ImageSelectActivity::class.java, a.startedForResult(ImageSelectActivity::class.java))
        val images = p.findViewById<RecyclerView>(R.id.rv_image_select_list)
        // The first view lists every image, so both files show.
        waitFor { images.adapter!!.itemCount == 2 }
        // title tracks the album button's text, which becomes the chosen album's name after each
        // pick.
        var title = p.getString(R.string.image_select_all)
        for (album in listOf("trip", "road")) {
            tap(p.window.decorView.withText(title)!!)
            val albums = waitDialog(R.id.rv_album_list).findViewById<RecyclerView>(R.id.rv_album_list)
            // Albums are matched by name among the first three rows, so their order in the list
            // does not matter.
            albums.click((0..2).first { albums.item(it).findViewById<TextView>(R.id.tv_album_name).text == album })
            waitFor { p.window.decorView.withText(album) != null && images.adapter!!.itemCount == 1 }
            // One pick per album. The pick in road must replace the one in trip.
            images.click(0, R.id.fl_image_select_check)
            title = album
        }
        p.tap(R.id.fab_image_select_floating)
        assertEquals(listOf(road.path), shadowOf(p).resultIntent.getStringArrayListExtra("picture"))
    }

    @Test
    fun loadingSlipRefusesMissingLocationPhotoOrWeightBeforeAnyRequest() {
        val b = bill("W1")
        card("C1")
        val a = open(b, 1)
        a.pickCard()
        // A card is chosen but there is no location yet, so the location prompt comes first.
        a.tap(R.id.sb_save)
        // Each save with one input missing must give that input's toast, in this order: location,
        // photo, weight, then a zero weight.
        assertEquals(a.getString(R.string.mtl_waybill_location_permission_tips), toast())
        a.located()
        a.tap(R.id.sb_save)
        assertEquals(a.getString(R.string.mtl_waybill_plz_word_with_value, a.text(R.id.tv_upload_pounds_label)), toast())
        photo(a, R.id.iv_loading_pounds_img)
        a.tap(R.id.sb_save)
        assertEquals(a.findViewById<EditText>(R.id.cet_loading_weight).hint.toString(), toast())
        // 0.0 is filled in but equals zero, giving the cannot-be-zero toast with the unit 吨.
        a.type(R.id.cet_loading_weight, "0.0")
        a.tap(R.id.sb_save)
        assertEquals(a.getString(R.string.mtl_waybill_can_not_be_zero_with_value, "吨"), toast())
        // None of the refused saves may reach the card check or the upload.
        assertEquals(0, server.state.hits("mtl-tms/waybill/bankCardIsYourself") + server.state.hits("mtl-tms/waybill/uploadLoadingInfo"))
    }

    @Test
    fun someoneElsesCardNeedsPayeeSigningThenTheSlipIsSent() {
        val b = bill("W1")
        // The card holder is 李四, not the driver, so saving goes into the payee signing branch.
        card("C2", holder = "李四")
        val a = open(b, 1)
        a.pickCard()
        a.located()
        photo(a, R.id.iv_loading_pounds_img)
        a.type(R.id.cet_loading_weight, "30")
        a.tap(R.id.sb_save)
        waitFor { dialogWith(R.id.tv_ui_confirm) != null }
        // The waybill is still 0 while the dialog shows, because the upload waits for signing.
        assertEquals("0", b.getString("waybillStatus"))
        tapIn(R.id.tv_ui_confirm)
        val sign = a.startedForResult(BrowserActivity::class.java)
        // Signing is faked by setting payeeSigned and returning RESULT_OK from the browser. The
        // slip is then sent again and succeeds.
        acc.payeeSigned = true
        shadowOf(a).receiveResult(sign, Activity.RESULT_OK, null)
        waitFor { a.isFinishing }
        assertEquals("1", b.getString("waybillStatus"))
        assertEquals("李四", b.getString("receiverName"))
    }

    @Test
    fun unloadingSlipSettlesOnTheSmallerWeight() {
        // Status 1 with a loading weight of 30, so this slip is the unloading one.
        val b = bill("W1", status = "1", more = mapOf("uploadWeight" to "30"))
        val a = open(b, 2)
        a.located()
        photo(a, R.id.iv_loading_pounds_img)
        a.type(R.id.cet_loading_weight, "29.5")
        a.tap(R.id.sb_save)
        waitFor { a.isFinishing }
        assertEquals("2", b.getString("waybillStatus"))
        assertEquals("29.5", b.getString("unloadWeight"))
        // 29.5 × a price of 100 = 2950.00. Using the loading weight of 30 instead would give
        // 3000.00.
        assertEquals("2950.00", b.getString("settlementMoney"))
    }

}
