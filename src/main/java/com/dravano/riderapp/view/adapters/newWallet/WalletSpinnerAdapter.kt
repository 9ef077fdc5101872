/*
 * Supplies spinner rows that each show one month string. getView inflates wallet_drop_down_item on
 * every call and writes monthsList[position] into its dateTv.
 */
package com.dravano.riderapp.view.adapters.newWallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dravano.riderapp.R
import java.util.ArrayList

class WalletSpinnerAdapter(
    context: Context,
    textViewResourceId: Int,
    private val monthsList: ArrayList<String>,
) :
    ArrayAdapter<String>(context, textViewResourceId, monthsList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With a null root, the layout's own root layout parameters are not applied to the
        // inflated view.
        view = inflater.inflate(R.layout.wallet_drop_down_item, null)

        (view.findViewById<View>(R.id.dateTv) as TextView).text = monthsList[position]

        return view
    }
}
