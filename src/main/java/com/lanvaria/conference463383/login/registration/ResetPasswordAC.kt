/*
 * Activity that, after the base class's onCreate, sets a fixed layout as its content and adds
 * nothing else.
 */
package com.lanvaria.conference463383.login.registration

import android.os.Bundle
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R

class ResetPasswordAC : BaseActivity() {
    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addition_driver)
    }

}
