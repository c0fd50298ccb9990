/*
 * Runs each certification screen against the test server. Photos go through the shared photo
 * helper, and OCR answers are preset in server.state.ocrReads. The tests check the fields filled,
 * the toasts for missing or rejected input and the next screen started. Success is seen both on
 * the server (acc) and in LoginToken's cached status and licence model. fillVehicle and choose
 * drive the vehicle screen's photos, menus and chip rows, and two tests reuse them.
 */
package com.prisatec.jiuding.vehicle

import android.content.Intent
import android.view.View
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.ui.activity.DriverAuthActivity
import com.prisatec.jiuding.ui.activity.DriverCardAuthActivity
import com.prisatec.jiuding.ui.activity.DriverVehicleAuthActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.widget.FlowLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The three certification steps: ID card, driving licence, vehicle; each photo is picked, cropped, uploaded and read by OCR. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class CertificationTest : VehicleTest() {

    /**
     * Presets the OCR answers for both ID card sides. In these tests prefix 1 pairs with the ID
     * card photos, 2 with the driver card, 3 with the driving card and 4 with the transport
     * permit.
     */
    private fun idCardReads() {
        server.state.ocrReads["1/front"] = mapOf("name" to "张三", "number" to ID, "address" to "北京市东城区", "ethnicity" to "汉")
        server.state.ocrReads["1/back"] = mapOf("valid_from" to "2015-01-01", "valid_to" to "2035-01-01")
    }

    @Test
    fun idCardBothSidesReadByOcrAreSubmittedAndStepTwoFollows() {
        login()
        idCardReads()
        val a = open(DriverAuthActivity::class.java)
        photo(a, R.id.iv_front_id_card, ocr = true)
        assertEquals("张三", a.text(R.id.et_id_card_name))
        photo(a, R.id.iv_back_id_card, ocr = true)
        assertEquals("2035-01-01", a.text(R.id.tv_end_date))

        a.tap(R.id.tv_next_step)
        started(DriverCardAuthActivity::class.java)
        // The submit reached the server (acc.realName), and LoginToken now marks the ID card step
        // as authed.
        assertEquals("张三", acc.realName)
        assertEquals(LoginToken.AUTH_AUTHED, LoginToken.authStatus?.idCardStatus)
    }

    @Test
    fun idCardStepSaysWhatIsMissingOrWrongAndSendsNothing() {
        login()
        val a = open(DriverAuthActivity::class.java)
        val next = a.findViewById<View>(R.id.tv_next_step)
        // the OCR cannot read the photo: it is not kept
        photo(a, R.id.iv_front_id_card, ocr = true)
        // With no OCR answer preset the server returns this message and the photo is dropped, so
        // next still asks for the front side.
        assertEquals("证件识别服务不可用，请手动填写", toast())
        tap(next)
        assertEquals(a.getString(R.string.mtl_auth_upload_front_side_id_card_tips), toast())

        // Once answers exist the front is kept, and the check moves on to the missing back side.
        idCardReads()
        photo(a, R.id.iv_front_id_card, ocr = true)
        tap(next)
        assertEquals(a.getString(R.string.mtl_auth_upload_reverse_side_of_id_card_tips), toast())

        photo(a, R.id.iv_back_id_card, ocr = true)
        // This number differs from ID only in its last character, so its check digit fails. The
        // screen refuses it before any request, and the final assertion shows verifyIdCard was
        // never called.
        a.findViewById<android.widget.EditText>(R.id.et_id_of_cardholder).setText("110105194912310021")
        tap(next)
        assertEquals(a.getString(R.string.mtl_auth_id_card_number_error_tips), toast())
        assertEquals(0, server.state.hits("mtl-tms/v2/driverApp/verifyIdCard"))
    }

    @Test
    fun driverLicenceReadByOcrIsSubmittedAndStepThreeFollows() {
        login()
        server.state.ocrReads["2/front"] = mapOf("number" to ID, "class" to "A2", "issue_date" to "2010-05-01",
            "valid_from" to "2016-05-01", "valid_to" to "2026-05-01")
        server.state.ocrReads["2/back"] = mapOf("file_number" to "110100123456")
        val a = open(DriverCardAuthActivity::class.java)
        photo(a, R.id.iv_front_driver_card, ocr = true)
        // The OCR number fills the qualification number field, and valid_to fills the end of
        // validity.
        assertEquals(ID, a.text(R.id.et_qualification_number))
        assertEquals("2026-05-01", a.text(R.id.tv_valid_to))
        photo(a, R.id.iv_back_driver_card, ocr = true)

        a.tap(R.id.tv_next_step)
        started(DriverVehicleAuthActivity::class.java)
        // The OCR class, A2, is kept in LoginToken's licence model once the step is submitted.
        assertEquals("A2", LoginToken.getAuthDriverLicenseModel()?.licenseClass)
        assertEquals(LoginToken.AUTH_AUTHED, LoginToken.authStatus?.driverLicenseStatus)
    }

    @Test
    fun driverLicenceFrontWithoutANumberIsRejected() {
        login()
        // A front answer without a number is treated as unreadable. The photo is dropped, so next
        // still asks for the front.
        server.state.ocrReads["2/front"] = mapOf("class" to "A2", "valid_to" to "2026-05-01")
        val a = open(DriverCardAuthActivity::class.java)
        photo(a, R.id.iv_front_driver_card, ocr = true)
        assertEquals(a.getString(R.string.mtl_auth_unsupported_image_type_or_poor_image_quality), toast())
        a.tap(R.id.tv_next_step)
        assertEquals(a.getString(R.string.mtl_auth_upload_front_side_of_driver_license_tips), toast())
    }

    /** Picks item [i] of the menu dialog that [opener] opens. */
    private fun choose(a: DriverVehicleAuthActivity, opener: Int, i: Int) {
        // The opener shows a menu dialog, and chooseInMenu picks item [i] from it.
        tap(a.findViewById(opener))
        chooseInMenu(i)
    }

    /** Both licence sides and the permit photographed and read, an insurance photo, the four menus and the two chip rows. */
    private fun fillVehicle(a: DriverVehicleAuthActivity) {
        server.state.ocrReads["3/front"] = mapOf("number" to "宁A12345", "issue_date" to "2020-03-01", "register_date" to "2020-02-01",
            "vin" to "LFWSRXRJ0M1A00001")
        server.state.ocrReads["3/back"] = mapOf("approved_load" to "30000", "dimension" to "6900x2500x3500")
        server.state.ocrReads["4/front"] = mapOf("license_number" to "640100123456")
        val color = a.findViewById<FlowLayout>(R.id.fl_license_plate_color)
        // The plate colour row is filled from the server. Waiting for its three chips and for the
        // loading dialog to close keeps the later taps off an empty row.
        waitFor { color.childCount == 3 && !a.isShowDialog() }
        photo(a, R.id.iv_front_driving_card, ocr = true)
        assertEquals("宁A12345", a.text(R.id.et_vehicle_number))
        photo(a, R.id.iv_back_driving_card, ocr = true)
        photo(a, R.id.iv_transport_permit, ocr = true)
        // The insurance photo is taken without OCR, so no answer is preset for it.
        photo(a, R.id.iv_insurance_pic)
        choose(a, R.id.tv_type_of_cargo_area, 0)
        choose(a, R.id.tv_cargo_area_length, 3)
        choose(a, R.id.tv_cargo_car_emission_standards, 1)
        choose(a, R.id.tv_insurance_company, 1)
        a.findViewById<FlowLayout>(R.id.fl_fuel_type).getChildAt(0).performClick()
        color.getChildAt(0).performClick()
    }

    @Test
    fun vehicleWithBothLicenceSidesPermitAndChoicesIsAddedAndTheManagerToldOk() {
        login()
        // The vehicle_add extra makes the screen add a vehicle and return a result instead of
        // continuing the chain; the last test leaves it out.
        val intent = Intent(RuntimeEnvironment.getApplication(), DriverVehicleAuthActivity::class.java).putExtra("vehicle_add", "add_vehicle")
        val a = open(DriverVehicleAuthActivity::class.java, intent)
        fillVehicle(a)
        // a December register date picked by hand
        a.tap(R.id.tv_register_date)
        // Month row 11 is the twelfth entry, hence the 12 the date must show.
        waitDialog(R.id.rv_date_month).findViewById<RecyclerView>(R.id.rv_date_month).click(11)
        tapIn(R.id.tv_ui_confirm)
        assertTrue(a.text(R.id.tv_register_date).matches(Regex("\\d{4}-12-\\d{2}")))

        a.tap(R.id.tv_done_step)
        waitFor { a.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).resultCode)
        val v = acc.list("vehicles").single()
        assertEquals("宁A12345", v.getString("number"))
        // The stored values follow the choices made in fillVehicle: length item 3 is expected as
        // 13, emission item 1 as key 6, and the permit number comes from the 4/front answer.
        assertEquals("13", v.getString("trailerLength"))
        assertEquals("6", v.getString("emissionStandardsKey"))
        assertEquals("640100123456", v.getString("roadTransportLicenseNumber"))
        assertEquals("1", v.getString("certificationStatus"))

        // editing it shows the emission standard chosen
        val edit = open(DriverVehicleAuthActivity::class.java, Intent(app, DriverVehicleAuthActivity::class.java).putExtra("vehicle_update", v.getString("id")))
        // Opening with vehicle_update and the stored id loads the vehicle through one detail
        // request. Waiting for that request and for the dialog to close makes sure the form is
        // filled before it is read.
        waitFor { server.state.hits("mtl-tms/v2/vehicleApp/detail") == 1 && !edit.isShowDialog() }
        assertEquals("国六", edit.text(R.id.tv_cargo_car_emission_standards))
    }

    @Test
    fun lastStepOfTheChainClosesTheEarlierStepsAndOpensHome() {
        login()
        // Opening the three steps in order builds the chain. Without vehicle_add, finishing the
        // last step closes all three and starts the home screen with the confirmation toast.
        val step1 = open(DriverAuthActivity::class.java)
        val step2 = open(DriverCardAuthActivity::class.java)
        val a = open(DriverVehicleAuthActivity::class.java)
        fillVehicle(a)
        a.tap(R.id.tv_done_step)
        started(HomeActivity::class.java)
        assertEquals(a.getString(R.string.auth_already_confirm), toast())
        assertTrue(step1.isFinishing && step2.isFinishing && a.isFinishing)
    }
}
