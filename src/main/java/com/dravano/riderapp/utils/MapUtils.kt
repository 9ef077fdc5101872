/*
 * Builds map visuals for a GoogleMap. One function renders a text label from a layout into a
 * marker icon with IconGenerator. Another rasterizes a vector drawable into a bitmap marker icon.
 * A third adds a filled circle overlay and returns it so the caller can later change or remove it.
 * Every function lives in the companion, shares no state and is independent of the others.
 */
package com.dravano.riderapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravano.riderapp.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.ui.IconGenerator

class MapUtils {

    companion object {
        fun createTextMarkerWithBG(
            context: Context?,
            markerText: String
        ): BitmapDescriptor {
            val iconFactory = IconGenerator(context)

            // Clearing the generator's default bubble background leaves only the inflated layout
            // visible in the icon.
            iconFactory.setBackground(null)

            // The marker_view layout must contain a TextView with id marker_text, or the
            // assignment below fails on a null view.
            val markerView: View = View.inflate(context, R.layout.marker_view, null)
            val textView = markerView.findViewById<TextView>(R.id.marker_text)

            textView.text = markerText

            iconFactory.setContentView(markerView)
            return BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon())
        }

        /**
         * Sets the drawable's bounds to its intrinsic size before drawing; a drawable with unset
         * bounds renders nothing. It then paints the drawable onto an ARGB_8888 bitmap of that
         * same size, keeping transparency.
         */
        fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
            val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
            vectorDrawable?.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
            val bitmap = vectorDrawable?.let {
                Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            }
            vectorDrawable?.let { drawable ->
                val canvas = bitmap?.let { Canvas(it) }
                canvas?.let { drawable.draw(it) }
            }
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * Takes color as a color resource id and resolves it through context, but passes
         * strokeColor to the map as a raw ARGB int. The default of 0 is fully transparent, so no
         * border shows unless one is given. The radius is in meters on the ground.
         */
        fun drawCircle(
            color: Int,
            radius: Double,
            context: Context,
            latLng: LatLng,
            map: GoogleMap,
            strokeColor: Int = 0
        ): Circle {

            val circleOptions = CircleOptions()

            circleOptions.center(latLng)

            circleOptions.radius(radius)

            circleOptions.fillColor(ContextCompat.getColor(context, color))
            // Border color of the circle
            circleOptions.strokeColor(strokeColor)
            // Border width of the circle
            circleOptions.strokeWidth(0.5f)
            // Adding the circle to the GoogleMap
            return map.addCircle(circleOptions)
        }
    }
}
