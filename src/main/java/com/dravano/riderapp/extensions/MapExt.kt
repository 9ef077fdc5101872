/*
 * Google Maps helpers that convert a Location to LatLng, add markers with an optional title and
 * icon, and draw filled polygons. They also fit the camera to a set of points. Camera changes are
 * registered through setOnMapLoadedCallback, so they run in that callback rather than at call
 * time. Bounds padding is clamped against the view height by adjustedPadding.
 */
package com.dravano.riderapp.extensions

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Build

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

import kotlin.math.min

val Location.toLatLng: LatLng
    get() = LatLng(latitude, longitude)

fun GoogleMap.addMarker(latLong: LatLng?, title: String? = null, markerIcon: BitmapDescriptor? = null): Marker? {
    // A null position adds nothing and returns null.
    latLong ?: return null
    return this.addMarker(
        MarkerOptions().apply {
            position(latLong)
            // Title and icon are set only when given, so MarkerOptions keeps its defaults
            // otherwise.
            title?.let { title(it) }
            markerIcon?.let { icon(it) }
        }
    )
}

/**
 * color is a color resource id resolved through ContextCompat; a transparent, zero-width stroke
 * leaves only the fill visible.
 */
fun GoogleMap.backToBase(polygonList: ArrayList<LatLng>, color:Int, context:Context): Polygon{
    return  addPolygon(
        PolygonOptions()
        .clickable(true)
        .fillColor(ContextCompat.getColor(context,color))
        .strokeColor(Color.TRANSPARENT)
        .strokeWidth(0f)
        .addAll(polygonList))
}

/**
 * Keeps padding below half the height: height 300 and padding 200 give min(200, 149) = 149. A
 * height of 0 or less returns the padding unchanged.
 */
private fun adjustedPadding(height: Int, padding: Int): Int {
    if (height <= 0) return padding
    return min(padding, height / 2 - 1)
}

fun GoogleMap.animateCameraToVisibleMarkers(latLongs : List<LatLng>, padding : Int = 0, zoom: Float = 14f, height:Int = 0, animate : Boolean = true){

    if (latLongs.isEmpty()){
        return
    }
    // A single point is centred at the requested zoom, because bounds around one point carry no
    // extent to fit.
    if (latLongs.size == 1) {

        val latLng = latLongs.firstOrNull()
        latLng ?: return

       setOnMapLoadedCallback {
           if (!animate) {
               moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
           } else {
               animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
           }
       }

    }else {
        // Every point is included in the bounds; zoom is ignored in this branch, because
        // newLatLngBounds picks its own.
        val boundsBuilder = LatLngBounds.builder()
        latLongs.forEach {
            boundsBuilder.include(it)
        }

        setOnMapLoadedCallback {
           if(!animate){
               moveCamera(
                   CameraUpdateFactory.newLatLngBounds(
                       boundsBuilder.build(),
                       adjustedPadding(height, padding)
                   )
               )
           }else{
               animateCamera(
                   CameraUpdateFactory.newLatLngBounds(
                       boundsBuilder.build(),
                       adjustedPadding(height, padding)
                   )
               )
           }



        }
    }
}

/**
 * Reduces the maximum zoom to avoid a crash on Lollipop (API 22).
 */
fun GoogleMap.handleLollipopCrash() {
    // Only API 22 devices get the 16f maximum zoom; other versions are left unchanged.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
        setMaxZoomPreference(16f)
    }
}
