/*
 * Displays performance order rows in a RecyclerView. Each row has a date, a status and a partner
 * name, plus any number of three-column grids below them. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder fetches the item and passes it to ViewHolder.bind. bind fills the
 * header views, then rebuilds the grid container from the item's GridData list. All text goes
 * through the adapter's setText, which hides a view when its field is null or blank and applies
 * the field's colour and alignment.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.google.android.material.textview.MaterialTextView

class PerformanceOrdersRecyclerAdapter(context: Context) :
    RecyclerViewAdapter<PerformanceOrdersRecyclerAdapter.UIModel, PerformanceOrdersRecyclerAdapter.ViewHolder>(context) {
   inner class ViewHolder(adapter: PerformanceOrdersRecyclerAdapter, itemView:View):RecyclerViewAdapter.ViewHolder<UIModel>(adapter,itemView){

       private val dateTextView: MaterialTextView = itemView.findViewById(R.id.tv_date)
       private val orderStatusTextView: MaterialTextView = itemView.findViewById(R.id.tv_order_status)
       private val partnerNameTextView: MaterialTextView = itemView.findViewById(R.id.tv_partner_name)
       private val gridsContainer: LinearLayout = itemView.findViewById(R.id.grids_container)

       override fun bind(position: Int, item: UIModel) {
           super.bind(position, item)

           // Bind data to the views
           setText(dateTextView, item.title)
           setText(orderStatusTextView, item.summary)
           setText(partnerNameTextView, item.pickUpLocation)
           populateGrids(item.grids)
       }
       private fun populateGrids(grids: List<GridData>?) {
           // Holders are reused for other positions, so grids from the previous item are cleared
           // first; otherwise they would pile up on each bind.
           gridsContainer.removeAllViews()
           // A null or empty list leaves the container empty.
           grids?.forEach { gridData ->
               val gridView = LayoutInflater.from(this@PerformanceOrdersRecyclerAdapter.context).inflate(R.layout.layout_performance_order_detail_grid, null)
               bindRowDetails(gridView, gridData)
               gridsContainer.addView(gridView)
           }
       }

       /**
        * Titles and values are bound per column, so a column with a blank value but a present
        * title still shows its title.
        */
       private fun bindRowDetails(row: View, gridData: GridData) {
           bindGridItem(row, R.id.tv_col_first_title, gridData.firstTitle)
           bindGridItem(row, R.id.tv_col_first_val, gridData.firstValue)
           bindGridItem(row, R.id.tv_col_second_title, gridData.secondTitle)
           bindGridItem(row, R.id.tv_col_second_val, gridData.secondValue)
           bindGridItem(row, R.id.tv_col_third_title, gridData.thirdTitle)
           bindGridItem(row, R.id.tv_col_third_val, gridData.thirdValue)
       }


       private fun bindGridItem(view: View, textViewId: Int, textField: TextField?) {
           // The lookup is nullable, so an id missing from the grid layout is skipped rather than
           // throwing.
           view.findViewById<TextView?>(textViewId)?.let { textView ->
               setText(textView, textField)
           }
       }




   }

    /**
     * grids defaults to an empty list, so a model built without grids renders only the three
     * header fields.
     */
    data class UIModel(val title:TextField? = null,
                       val summary:TextField? = null,
                       val pickUpLocation:TextField? = null,
                       val grids:List<GridData> = emptyList()
                       )

    data class GridData(val firstTitle:TextField? = null,
                        val secondTitle:TextField? = null,
                        val thirdTitle:TextField? = null,
                        val firstValue:TextField? = null,
                        val secondValue:TextField? = null,
                        val thirdValue:TextField? = null)

    data class TextField(
        val text: String,
        val textColor:Int = Color.BLACK,
        val textAlignment:Int = View.TEXT_ALIGNMENT_TEXT_START
    )

    private fun setText(view: TextView, field: TextField?) {
        /**
         * Visible only when the text has a non-whitespace character, so a field with text "  "
         * hides the view.
         */
        view.visibility = if (field?.text?.isNotBlank() == true) View.VISIBLE else View.GONE
        view.text = field?.text
        view.textAlignment = field?.textAlignment ?: View.TEXT_ALIGNMENT_TEXT_START
        field?.textColor?.let { view.setTextColor(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this, inflater.inflate(R.layout.layout_performance_order_row, parent, false) )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Binding is skipped when getItem returns null for this position.
        if(item == null) return
        holder.bind(position,item)
    }
}
