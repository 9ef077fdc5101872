package com.torviren

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.torviren.paginationbar.PaginationBar
import com.torviren.paginationbar.PaginationRecyclerAdapter
import com.torviren.paginationdots.PaginationDots
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(com.dravano.riderapp.AppTestRunner::class)
class PaginationTest {

    private fun shownPages(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(com.torviren.paginationbar.R.id.tv_page_number)
    }

    @Test
    fun choosingAPageMovesTheBarWindowAndTheDots() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val bar = PaginationBar(activity)
        val dots = PaginationDots(activity).apply { setSelectedColor(0xFF00FF00.toInt()); setUnselectedColor(0xFF888888.toInt()); setDotSize(24); setDotMargin(8) }
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL; addView(bar); addView(dots)
        })
        bar.setTotalItems(10)
        dots.setTotalItems(10)
        bar.setOnItemClickListener(object : PaginationRecyclerAdapter.ClickListener {
            override fun onClick(pageNumber: Int) {
                bar.setSelectedPage(pageNumber)
                dots.setCurrentIndex(pageNumber - 1)
            }
        })
        bar.setSelectedPage(1)
        ShadowLooper.idleMainLooper()
        val barList = bar.findViewById<RecyclerView>(com.torviren.paginationbar.R.id.recycler_view)
        assertEquals(listOf("1", "2", "3", "4", "5"), shownPages(barList).map { it.text.toString() })

        shownPages(barList)[4].let { (it.parent as android.view.View).performClick() }
        ShadowLooper.idleMainLooper()

        val pages = shownPages(barList)
        assertEquals(listOf("3", "4", "5", "6", "7"), pages.map { it.text.toString() })
        assertEquals(ContextCompat.getColor(activity, R.color.orange), pages[2].currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.grey), pages[0].currentTextColor)

        val dotList = dots.findViewById<RecyclerView>(com.torviren.paginationdots.R.id.recycler_view)
        assertEquals(10, dotList.childCount)
        val tint = { i: Int -> ImageViewCompat.getImageTintList(dotList.getChildAt(i).findViewById<ImageView>(com.torviren.paginationdots.R.id.iv))!!.defaultColor }
        assertEquals(0xFF00FF00.toInt(), tint(4))
        assertEquals(0xFF888888.toInt(), tint(0))
    }
}
