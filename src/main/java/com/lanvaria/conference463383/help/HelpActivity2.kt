/*
 * Hosts the help Q&A screen. It sets a layout containing a fragment container and, on first
 * creation only, adds HelpFragmentQA1 to that container. After a restore, the fragment manager
 * brings back the fragments it saved, so none is added twice. The close button behaves like the
 * back key.
 */
package com.lanvaria.conference463383.help

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.rest.ApiInterface

class HelpActivity2 : AppCompatActivity() {

    var apiService: ApiInterface? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_ac_qa)

        if (findViewById<View?>(R.id.frame_layout1) != null) {
            if (savedInstanceState == null) {
                val firstFragment = HelpFragmentQA1()
                supportFragmentManager.beginTransaction().add(R.id.frame_layout1, firstFragment).commit()
            }
        }
        findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            onBackPressed()
        }
    }
}
