package com.dravano.riderapp

import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.view.activities.FullScreenImageViewerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The Alerts tab lists the rider's alerts; seeing them marks them read; a picture opens full screen. */
@RunWith(AppTestRunner::class)
class AlertsJobTest {
    @Test
    fun openingAlertsMarksThemReadAndAPictureOpensFullScreen() {
        var map = ""
        SupportRun.rider {
            val png = java.io.ByteArrayOutputStream().also {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(120, 80, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
            }
            map = AppRun.server.file(png.toByteArray())
            AppRun.server.add("alerts", """{"id": 804, "_rider": 1, "title": "New hub map", "description": "The Gulberg hub moved.",
                "image": "$map", "updated_at_in_minutes": -30, "is_seen": false}""")
        }
        val alerts = AppRun.server.state { db -> db.getAsJsonArray("alerts").map { it.asJsonObject }.filter { it["_rider"].asInt == 1 } }
        val home = SupportRun.home()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // 801 and 804 are unread, 802 was read before; Sara's alert is not Ali's.
        assertTrue(AppRun.idleUntil { tabs.getBadge(R.id.navigate_to_alerts)?.number == 2 })

        tabs.selectedItemId = R.id.navigate_to_alerts
        assertTrue(AppRun.idleUntil { home.findViewById<RecyclerView>(R.id.alertsRecyclerView)?.adapter?.itemCount == 3 })
        val list = home.findViewById<RecyclerView>(R.id.alertsRecyclerView)
        assertEquals(listOf("New hub map", "Eid timings"), AppRun.visibleTexts(home).filter { t -> alerts.any { it["title"].asString == t } })
        // The first alert is seen whole and read; the badge falls to the one left, read once scrolled to.
        assertTrue(AppRun.idleUntil { tabs.getBadge(R.id.navigate_to_alerts)?.number == 1 })
        assertEquals(listOf(false, true, true), alerts.map { it["is_seen"].asBoolean }) // 801, 802, 804
        list.scrollToPosition(2)
        assertTrue(AppRun.idleUntil { alerts.all { it["is_seen"].asBoolean } && tabs.getBadge(R.id.navigate_to_alerts) == null })
        list.scrollToPosition(0)
        AppRun.idleUntil(300) { false }

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // no picture: nothing opens
        AppRun.idleUntil(300) { false }
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == FullScreenImageViewerActivity::class.java.name })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val viewer = AppRun.next(FullScreenImageViewerActivity::class.java)
        assertEquals(map, viewer.intent.getStringExtra("ImageUrl"))
    }
}
