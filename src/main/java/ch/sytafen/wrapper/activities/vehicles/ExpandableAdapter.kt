/*
 * Describes a collapsible list section tied to a bike category, with a title and a settable
 * expanded flag.
 */
package ch.sytafen.wrapper.activities.vehicles

import ch.sytafen.wrapper.model.Bike

internal interface ExpandableAdapter {
    fun getCategory(): Bike.Category
    fun isExpanded(): Boolean
    fun setExpanded(expanded: Boolean)
    fun getTitle(): String
}
