/*
 * Builds the ViewModels that depend on ApiInterface and hands the same apiHelper to each one.
 * create tests the requested class against three known types in turn and casts the new instance to
 * T. Any other class throws.
 */
package com.lanvaria.conference463383.additionaldriver.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.conference463383.changeCollectionDeliveryLocation.viewModel.RequestChangeLocationViewModel
import com.lanvaria.conference463383.rest.ApiInterface

class ViewModelFactory(private val apiHelper: ApiInterface) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also matches supertypes. For example, asking for BaseViewModel returns
        // an AdditionDriverViewModel, because this branch is tested first.
        return if (modelClass.isAssignableFrom(AdditionDriverViewModel::class.java)) {
            AdditionDriverViewModel(apiHelper) as T
        } else if (modelClass.isAssignableFrom(AdditionalDriverEditViewModel::class.java)) {
            AdditionalDriverEditViewModel(apiHelper) as T
        }
        else if (modelClass.isAssignableFrom(RequestChangeLocationViewModel::class.java)) {
            RequestChangeLocationViewModel(apiHelper) as T
        }else {
            // Reached for any class that matches none of the three branches.
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
