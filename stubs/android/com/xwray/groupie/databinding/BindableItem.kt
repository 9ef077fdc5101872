// Stand-in for Groupie's databinding BindableItem (see ../Group.kt): not served on Maven Central.
package com.xwray.groupie.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** An Item whose row is a data-binding layout; subclasses bind the layout's binding class. */
abstract class BindableItem<T : ViewDataBinding> : Item<GroupieViewHolder>() {

    abstract fun bind(viewBinding: T, position: Int)

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        DataBindingUtil.bind<T>(itemView)
        return GroupieViewHolder(itemView)
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) =
        bind(DataBindingUtil.getBinding<T>(viewHolder.itemView)!!, position)
}
