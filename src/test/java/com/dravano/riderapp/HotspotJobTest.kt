package com.dravano.riderapp

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.budiyev.android.codescanner.CodeScannerView
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.ScannerActivity
import com.dravano.riderapp.view.fragments.HotspotFragment
import com.dravano.riderapp.view.fragments.ShiftDashboardFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A CMart partner waits at the hotspot and takes orders by QR code or order number. */
@RunWith(AppTestRunner::class)
class HotspotJobTest {
    private lateinit var run: ShiftRun
    private val today = SimpleDateFormat("yyMMdd", Locale.US).format(Date())

    @Before
    fun setUp() {
        AppRun.setUp()
        OrderRun.allowCamera()
        run = ShiftRun()
        run.server.rider(ShiftRun.SARA).addProperty("isWindowAssignment", false)
        // A second CMart order, numbered as the app reads order numbers: its date, then its code.
        run.server.state { db -> db.getAsJsonArray("orders").add(run.server.order(5004).deepCopy().apply {
            addProperty("id", 5005); addProperty("number", today + "0042") }) }
    }

    @Test
    fun ordersAreTakenAtTheHotspotByNumberAndByQrCode() {
        val home = startShiftAwayFromTheHotspot()
        assertTrue(AppRun.visibleTexts(home).containsAll(listOf("Sara Ahmed", home.getString(R.string.reach_back_to_base))))

        // A code that is no order's is refused by the server.
        enterOrderCode(home, views(home.task!!.requireView(), R.id.enter_manually).single(), "9999")
        assertTrue(AppRun.idleUntil { "Order ${today}9999 not found." in home.dialogTexts() })
        home.shownDialog()!!.dismiss()

        views(home.task!!.requireView(), R.id.bt_scan_qrcode).single().performClick()
        val scan = run.nextStarted(home)
        assertStarted(ScannerActivity::class.java, scan)
        val scanner = run.open<Activity>(scan)
        assertTrue(scanner.findViewById<CodeScannerView>(R.id.scanner_view).decode("DRV-5003"))
        assertTrue(AppRun.idleUntil { scanner.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        shadowOf(home).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertEquals(2L, run.server.order(5003)["_rider"].asLong)
        assertTrue(run.server.order(5003)["qr_assignment"].asBoolean)
        assertTrue(AppRun.idleUntil { home.task !is HotspotFragment && currentOrders() == listOf("DRV-5003") })

        // With a CMart order ready for pickup the partner adds another one by its number.
        val addOrder = home.findViewById<View>(R.id.btAddAnotherOrder)
        assertTrue(AppRun.idleUntil { addOrder.isShown })
        addOrder.performClick()
        AppRun.idleUntil { home.shownDialog() != null }
        enterOrderCode(home, views(home.shownDialog()!!.requireDialog().window!!.decorView, R.id.enter_manually).single(), "0042")
        assertTrue(AppRun.idleUntil { currentOrders() == listOf(today + "0042", "DRV-5003") })
        assertEquals(2L, run.server.order(5005)["_rider"].asLong)
    }

    @Test
    fun aScannedOrderOfAnotherRiderIsRefusedAndOtherCodesAreIgnored() {
        run.server.assignOrder(5001, ShiftRun.ALI)
        val home = startShiftAwayFromTheHotspot()
        views(home.task!!.requireView(), R.id.bt_scan_qrcode).single().performClick()
        val scan = run.nextStarted(home)
        val scanner = run.open<Activity>(scan)
        val camera = scanner.findViewById<CodeScannerView>(R.id.scanner_view)

        // Digits without today's date are no order code: the scanner keeps looking.
        camera.decode("12345")
        AppRun.idleUntil(500) { false }
        assertFalse(scanner.isFinishing)
        camera.decode("DRV-5001")
        assertTrue(AppRun.idleUntil { scanner.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).resultCode)
        shadowOf(home).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertTrue(AppRun.idleUntil { "Order DRV-5001 cannot be assigned to you." in home.dialogTexts() })
        assertEquals(1L, run.server.order(5001)["_rider"].asLong)
        assertTrue(home.task is HotspotFragment)
    }

    /** Sara starts today's CMart shift (no buffer cash asked) a kilometre from her hotspot. */
    private fun startShiftAwayFromTheHotspot(): HomeActivity {
        val home = run.launchHome(ShiftRun.SARA, "4321")
        run.runLocationService()
        run.fix(31.4600, 74.2700)
        assertTrue(AppRun.idleUntil { home.task is ShiftDashboardFragment && "CMart Johar Town" in AppRun.visibleTexts(home) })
        views(home.task!!.requireView(), R.id.startShiftButton).single().performClick()
        assertTrue(AppRun.idleUntil { home.task is HotspotFragment })
        assertNull(home.shownDialog())
        assertEquals(500.0, run.server.state { db -> db.getAsJsonArray("rider_shifts").map { it.asJsonObject }
            .first { it["id"].asLong == 103L }["_buffer_cash"].asDouble }, 0.0)
        return home
    }

    /** Opens the order-number sheet with [opener] and enters [code] after the date it fills in. */
    private fun enterOrderCode(home: HomeActivity, opener: View, code: String) {
        opener.performClick()
        AppRun.idleUntil { home.shownDialog()?.javaClass?.simpleName == "EnterOrderNumberFragment" }
        val sheet = home.shownDialog()!!.requireDialog()
        assertEquals(today, sheet.findViewById<EditText>(R.id.et_order_number).text.toString())
        val submit = sheet.findViewById<View>(R.id.bt_order_number_submitt)
        sheet.findViewById<EditText>(R.id.order_code_input_text).setText(code.dropLast(1))
        assertFalse(submit.isEnabled)
        sheet.findViewById<EditText>(R.id.order_code_input_text).setText(code)
        submit.performClick()
    }

    /** The orders of the rider's current task, as the app stores them. */
    private val ordersInHand by lazy {
        AppRun.provide(OrderRepository::class.java).processingOrderList.also { it.observeForever { } }
    }

    private fun currentOrders(): List<String> = ordersInHand.value.orEmpty().map { it.summary.orderNumber }.sorted()
}
