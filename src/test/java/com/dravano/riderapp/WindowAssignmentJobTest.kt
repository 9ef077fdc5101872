package com.dravano.riderapp

import android.app.Activity
import android.util.Base64
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.budiyev.android.codescanner.CodeScannerView
import com.dravano.riderapp.services.PushOrderNotificationService
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.ScannerActivity
import com.dravano.riderapp.view.fragments.OrderWindowAssignmentMainFragment
import com.dravano.riderapp.view.fragments.OrderWindowAssignmentPickUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** At the hub's order window the rider scans the window's QR code, is given its orders and picks them up by their QR codes. */
@RunWith(AppTestRunner::class)
class WindowAssignmentJobTest {
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Sara has uploaded her contacts; her shift has started and she waits at her hub.
        OrderRun.setUp(OrderRun.SARA) { server ->
            server.rider(OrderRun.SARA).addProperty("contacts_file_exists", true)
            server.rider(OrderRun.SARA).addProperty("_at_base", true)
            server.state { db -> db.getAsJsonArray("rider_shifts").map { it.asJsonObject }.single { it["id"].asLong == 103L } }
                .apply { addProperty("status", "0"); addProperty("_started_at", System.currentTimeMillis() / 1000) }
        }
        OrderRun.allowCamera()
        OrderRun.locate(31.4701, 74.2731)
    }

    /** The camera reads [text] in the scanner the app started for a result, and the result goes back to [host]. */
    private fun scan(host: Activity, text: String) {
        val request = shadowOf(host).nextStartedActivityForResult
        val scanner = OrderRun.open<ScannerActivity>(request.intent)
        assertTrue(scanner.findViewById<CodeScannerView>(R.id.scanner_view).decode(text))
        AppRun.idleUntil(1_000) { scanner.isFinishing }
        shadowOf(host).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    private fun windowCode(text: String) = Base64.encodeToString("$text(hub)".toByteArray(), Base64.NO_WRAP)

    @Test
    fun theWindowsOrdersAreAssignedAndPickedUpByTheirCodes() {
        val home = AppRun.launch { it is HomeActivity }.last()
        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is OrderWindowAssignmentMainFragment })
        val main = OrderRun.taskScreen(home)!!.requireView()

        // The first scan asks which camera to use; the choice is kept.
        main.findViewById<View>(R.id.scanQrCodeIv).performClick()
        assertTrue(AppRun.idleUntil { OrderRun.clickDialogView(R.id.backCameraIv) })
        scan(home, windowCode("W7_DRV-5003,DRV-5004"))

        assertTrue(AppRun.idleUntil { server.order(5004)["_window"]?.asString == "W7" })
        assertEquals("W7", server.order(5003)["_window"].asString)
        assertTrue(AppRun.idleUntil { OrderRun.startedServices().any { it.component?.className == PushOrderNotificationService::class.java.name } })
        assertEquals(home.getString(R.string.success_order_assigned), ShadowToast.getTextOfLatestToast())

        // Pick-up: each order's code is scanned on its page; the last one picks them all up.
        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is OrderWindowAssignmentPickUpFragment })
        val pages = OrderRun.taskScreen(home)!!.requireView().findViewById<ViewPager2>(R.id.viewPagerOrders)
        for ((page, number) in listOf(0 to "DRV-5004", 1 to "DRV-5003")) {
            pages.setCurrentItem(page, false)
            AppRun.idleUntil(500) { false }
            val card = (pages.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            card.findViewById<View>(R.id.orderInformationLayout).performClick()
            scan(home, number)
        }
        assertTrue(AppRun.idleUntil { server.order(5003)["status"].asString == "Picked up" })
        assertEquals("Picked up", server.order(5004)["status"].asString)
    }

    @Test
    fun aCodeThatIsNotAWindowsIsRefusedAndAssignsNothing() {
        val home = AppRun.launch { it is HomeActivity }.last()
        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is OrderWindowAssignmentMainFragment })
        AppRun.provide(com.dravano.riderapp.data.repositories.PreferencesRepository::class.java).setCameraPreferenceForWindowsAssignmentFlow("back")
        OrderRun.taskScreen(home)!!.requireView().findViewById<View>(R.id.scanQrCodeIv).performClick()

        val request = shadowOf(home).nextStartedActivityForResult
        val scanner = OrderRun.open<ScannerActivity>(request.intent)
        scanner.findViewById<CodeScannerView>(R.id.scanner_view).decode(windowCode("DRV-5003"))
        AppRun.idleUntil(1_000) { false }

        assertFalse(scanner.isFinishing)
        assertEquals(scanner.getString(R.string.txt_order_window_assignment_qr_code_incorrect), ShadowToast.getTextOfLatestToast())
        assertFalse(server.order(5003).has("_window"))
    }
}
