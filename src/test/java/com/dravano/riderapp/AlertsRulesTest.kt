package com.dravano.riderapp

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Alerts rule: only alerts the rider has seen whole on screen are marked read. */
@RunWith(AppTestRunner::class)
class AlertsRulesTest {
    @Test
    fun alertsBelowTheFoldStayUnread() {
        SupportRun.rider {
            for (id in 811..820) AppRun.server.add("alerts",
                """{"id": $id, "_rider": 1, "title": "Notice $id", "description": "Hub notice number $id.", "updated_at_in_minutes": -$id, "is_seen": false}""")
        }
        val unread = { AppRun.server.state { db -> db.getAsJsonArray("alerts").map { it.asJsonObject }.count { it["_rider"].asInt == 1 && !it["is_seen"].asBoolean } } }
        val home = SupportRun.home()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertTrue(AppRun.idleUntil { tabs.getBadge(R.id.navigate_to_alerts)?.number == 11 })

        tabs.selectedItemId = R.id.navigate_to_alerts
        assertTrue(AppRun.idleUntil { home.findViewById<RecyclerView>(R.id.alertsRecyclerView)?.adapter?.itemCount == 12 })
        val list = home.findViewById<RecyclerView>(R.id.alertsRecyclerView)
        val seen = { (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() + 1 }
        AppRun.idleUntil(3_000) { false }
        assertTrue(seen() in 1..10)
        assertEquals(11 - seen(), unread())
        assertEquals(unread(), tabs.getBadge(R.id.navigate_to_alerts)?.number)
    }
}
