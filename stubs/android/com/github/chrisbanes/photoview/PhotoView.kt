// Stand-in for PhotoView (com.github.chrisbanes.photoview): 2.x is served only on JitPack; Maven
// Central's com.github.chrisbanes.photoview:library 1.2.x is the old uk.co.senab package. This
// app only looks it up and loads an image into it, so it is a plain image view (no pinch zoom).
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle)
