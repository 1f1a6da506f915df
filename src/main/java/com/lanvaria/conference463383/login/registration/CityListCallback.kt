/*
 * Refreshes the city list on the registration page currently shown, running on the UI thread.
 */
package com.lanvaria.conference463383.login.registration

internal class CityListCallback(private val activity: RegistrationAC) : (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        try {
            (activity.mSectionsPagerAdapter!!.getItem(activity.binding.container.currentItem) as DetailRegistrationFragment).setCityAdapter()
        } catch (e: TypeCastException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
