/*
 * Keeps the selected Children as LiveData for observers; selectChild uses setValue, so it must run
 * on the main thread.
 */
package com.lanvaria.conference463383.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    private val _selectedChild = MutableLiveData<Children>()
    val selectedChild: LiveData<Children> get() = _selectedChild

    fun selectChild(child: Children) {
        _selectedChild.value = child
    }
}
