/*
 * Pairs an action type with any number of untyped parameters.
 */
package ch.sytafen.wrapper.activities.helpers

class DelegatedAction(val type: DelegatedActionType, vararg val params: Any)
