/*
 * A generic RecyclerView adapter over a fixed list, plus three subclasses that say how each model
 * is named and which one counts as selected. Each row is a CheckedTextView. Binding a row sets its
 * text and its check mark, and gives it a click handler that passes the row's item.
 */
package ch.sytafen.wrapper.activities.pickers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.model.DefectCategory
import ch.sytafen.wrapper.model.Location
import ch.sytafen.wrapper.model.SubcompanyBase

/**
 * Lists items by name, checks the selected one and hands a tapped item to onClick.
 */
open class PickerListAdapter<T>(
    private val items: List<T>,
    private val name: (T) -> String,
    private val isSelected: (T) -> Boolean,
    private val onClick: (T) -> Unit
) : RecyclerView.Adapter<PickerListAdapter.ViewHolder>() {

    class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    /**
     * The root of item_picker must be a CheckedTextView, or the cast throws. attachToRoot is false
     * because the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_picker, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.view.text = name(item)
        /**
         * isSelected is asked on each bind, so a changed selection shows only after the rows are
         * bound again, for example after notifyDataSetChanged.
         */
        holder.view.isChecked = isSelected(item)
        /**
         * A new listener replaces the old one on every bind, so a recycled row always hands over
         * its current item.
         */
        holder.view.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}

/**
 * A row is checked when its category equals selected.
 */
class DefectListAdapter(list: List<DefectCategory>, selected: DefectCategory, onClick: (DefectCategory) -> Unit) :
    PickerListAdapter<DefectCategory>(list, DefectCategory::name, { it == selected }, onClick)

/**
 * Matching is by id alone, so a Location with the same id but a different name still shows as
 * checked.
 */
class LocationListAdapter(list: List<Location>, selectedId: Int, onClick: (Location) -> Unit) :
    PickerListAdapter<Location>(list, Location::name, { it.id == selectedId }, onClick)

/**
 * selected may be null, and then no row is checked, because the list holds only non-null items.
 */
class SubCompanyListAdapter(list: List<SubcompanyBase>, selected: SubcompanyBase?, onClick: (SubcompanyBase) -> Unit) :
    PickerListAdapter<SubcompanyBase>(list, SubcompanyBase::name, { it == selected }, onClick)
