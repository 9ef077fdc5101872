package com.dravano.riderapp

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravano.riderapp.view.activities.PaymentActivity
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** An Alfalah QR order is paid by the customer scanning the code the server generates. */
@RunWith(AppTestRunner::class)
class QrPaymentJobTest {
    private val server get() = AppRun.server

    @Before
    fun setUp() = OrderRun.setUp()

    @Test
    fun theCustomerPaysByTheQrCodeAndThePushMarksTheOrderPaid() {
        val (home, summary) = OrderRun.arriveAtCustomer(5002, 31.5050, 74.3400)
        assertFalse(summary.findViewById<SlideToActView>(R.id.deliveredSwipeButton).isEnabled)

        summary.findViewById<View>(R.id.scan_alfalah_qr_button).performClick()
        val payment = OrderRun.open<PaymentActivity>(shadowOf(home).nextStartedActivity)
        assertTrue(AppRun.idleUntil { payment.findViewById<ImageView>(R.id.qr_code_image_view)?.drawable is BitmapDrawable })
        val qr = (payment.findViewById<ImageView>(R.id.qr_code_image_view).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val scanned = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
        assertEquals(server.order(5002)["_qr"].asString, scanned)
        assertTrue(payment.findViewById<TextView>(R.id.qr_code_timer_view).text.contains("00:"))

        OrderRun.push(server.payOrder(5002))

        assertTrue(AppRun.idleUntil { payment.findViewById<TextView>(R.id.qr_code_title_view).text == payment.getString(R.string.label_payment_received) })
        assertTrue(OrderRun.row(5002)!!.paid)
        payment.finish()
        assertTrue(AppRun.idleUntil { summary.findViewById<SlideToActView>(R.id.deliveredSwipeButton).isEnabled })
    }

    @Test
    fun anOrderAlreadyPaidOrAnotherPaymentTypeShowsNoCode() {
        server.assignOrder(5002, OrderRun.ALI)
        server.payOrder(5002)
        val intent = Intent(AppRun.app, PaymentActivity::class.java).putExtra(PaymentActivity.EXTRA_ORDER_ID, 5002L)
        val wrongType = OrderRun.open<PaymentActivity>(Intent(intent).putExtra(PaymentActivity.EXTRA_PAYMENT_TYPE, "CARD"))
        assertTrue(wrongType.isFinishing)

        val paid = OrderRun.open<PaymentActivity>(intent.putExtra(PaymentActivity.EXTRA_PAYMENT_TYPE, PaymentActivity.PAYMENT_TYPE_ALFALAH_QR_CODE))
        AppRun.idleUntil(2_000) { false }
        assertFalse(server.order(5002).has("_qr"))
        assertTrue(paid.findViewById<ImageView>(R.id.qr_code_image_view)?.drawable !is BitmapDrawable)
    }
}
