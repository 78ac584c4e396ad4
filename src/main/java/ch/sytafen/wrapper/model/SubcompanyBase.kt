/*
 * Lets a sub-company or a union pass where either fits; CompanyManager.setSubCompany tells them
 * apart by type.
 */
package ch.sytafen.wrapper.model

/**
 * What a user can belong to within a company: a sub-company or a union.
 */
interface SubcompanyBase {
    val id: Int
    val name: String
}
