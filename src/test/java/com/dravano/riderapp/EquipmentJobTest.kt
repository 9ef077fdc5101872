package com.dravano.riderapp

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.dravano.riderapp.view.activities.EquipmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A rider declares the bike and equipment they have; the server keeps the declaration. */
@RunWith(AppTestRunner::class)
class EquipmentJobTest {
    private fun openEquipment(phone: String): EquipmentActivity {
        DrawerRun.newRider(phone)
        val equipment = DrawerRun.tap(DrawerRun.home(phone), R.id.equipmentSelectionButton, EquipmentActivity::class.java)
        assertTrue(AppRun.idleUntil { items(equipment).size == 4 })
        return equipment
    }

    private fun items(activity: EquipmentActivity) =
        views(activity.window.decorView, R.id.equipment_item_check_box).map { it as CheckBox }

    private fun tick(activity: EquipmentActivity, vararg names: String) =
        items(activity).filter { box -> names.any { box.text.startsWith(it) } }.forEach { it.performClick() }

    @Test
    fun theRiderMarksTheirBikeAndItemsAndSeesThemListed() {
        val equipment = openEquipment("03005550041")
        assertEquals(listOf("Delivery bag (required)", "Helmet (required)", "Rain jacket", "Power bank"), items(equipment).map { it.text.toString() })

        equipment.findViewById<View>(R.id.ownBikeRadioButton).performClick()
        tick(equipment, "Delivery bag", "Helmet", "Power bank")
        equipment.findViewById<View>(R.id.doneButton).performClick()

        assertTrue(AppRun.idleUntil { views(equipment.window.decorView, R.id.equipment_item_view).size == 4 })
        assertEquals(listOf("Own bike", "Delivery bag", "Helmet", "Power bank"),
            views(equipment.window.decorView, R.id.equipment_item_view).map { (it as TextView).text.toString() })
        val declared = AppRun.server.rider("03005550041")["_equipment"].asJsonObject
        assertEquals(false, declared["is_company_bike"].asBoolean)
        assertEquals(listOf(1L, 2L, 4L), declared["equipment"].asJsonArray.map { it.asLong })
    }

    @Test
    fun withARequiredItemUnmarkedNothingIsSentAndBackStaysOnTheScreen() {
        val equipment = openEquipment("03005550042")
        equipment.findViewById<View>(R.id.companyBikeRadioButton).performClick()
        tick(equipment, "Delivery bag", "Rain jacket")

        assertFalse(equipment.findViewById<View>(R.id.doneButton).isEnabled)
        equipment.onBackPressed()
        assertFalse(equipment.isFinishing)
        assertFalse(AppRun.server.rider("03005550042").has("_equipment"))
    }
}
