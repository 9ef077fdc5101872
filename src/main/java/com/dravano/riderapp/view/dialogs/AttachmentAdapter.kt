/*
 * Lists attachment previews, loads each image with Glide and lets the delete icon on a row remove
 * that item. Both addAllLast overloads stop adding once five items are present, and getItemCount
 * never reports more than five.
 */
package com.dravano.riderapp.view.dialogs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import kotlin.math.min

class AttachmentAdapter(context: Context) :
    RecyclerViewAdapter<AttachmentPreview, AttachmentAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            this,
            inflater.inflate(R.layout.attachment_item_view, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attachment = getItem(position) ?: return
        holder.bind(position, attachment)
    }

    fun addAllLast(item: AttachmentPreview) {
        // An item offered when five are already present is dropped without notice.
        if(itemCount < 5) {
            data.add(item)
            notifyDataSetChanged()
        }
    }

    fun addAllLast(items: List<AttachmentPreview>) {
        for (item in items) {
            // The limit is checked per item. For example, 3 existing items plus 4 new ones adds
            // only 2.
            if(itemCount < 5) {
                data.add(item)
            }
        }
        notifyDataSetChanged()
    }

    // At most five attachments are shown
    override fun getItemCount() = min(super.getItemCount(), 5)

    inner class ViewHolder(
        adapter: AttachmentAdapter,
        itemView: View
    ) : RecyclerViewAdapter.ViewHolder<AttachmentPreview>(adapter, itemView) {
        override fun bind(position: Int, item: AttachmentPreview) {
            super.bind(position, item)
            // Clearing first stops a recycled row from briefly showing the image it held before.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.ivAttachment))
            Glide.with(itemView.context)
                .load(item.imageAbsolutePath)
                .into(itemView.findViewById(R.id.ivAttachment))
            // The tag keeps the image name on the view, so code holding only the view can read it.
            itemView.findViewById<ImageView>(R.id.ivAttachment).tag = item.imageName

            itemView.findViewById<AppCompatImageView>(R.id.ivDelete).setOnClickListener {
                // The position is the one captured at bind time. The full redraw rebinds every
                // row, so each delete listener gets its current index again.
                data.removeAt(position)
                notifyDataSetChanged()
            }

        }



    }
}
