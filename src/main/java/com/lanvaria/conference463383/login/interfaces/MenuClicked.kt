/*
 * Callback that reports an Int position together with a View.
 */
package com.lanvaria.conference463383.login.interfaces

import android.view.View

interface MenuClicked {
    fun itemClicked(position: Int, view: View)
}
