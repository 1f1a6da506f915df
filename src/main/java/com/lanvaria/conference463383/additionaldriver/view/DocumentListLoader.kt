/*
 * Reloads the owner's document list for its driverId and the given index. The self argument is
 * ignored in favour of owner.
 */
package com.lanvaria.conference463383.additionaldriver.view

internal class DocumentListLoader(
    private val owner: AdditionalDriverEdit,
    private val index: Int
) : (AdditionalDriverEdit) -> Unit {
    override fun invoke(self: AdditionalDriverEdit) {
        owner.getADDocumentList(
            owner.pref!!.getLong("USER_ID", 0L),
            1,
            owner.user.rentingIn,
            owner.driverId,
            index
        )
    }
}
