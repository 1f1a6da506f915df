/*
 * An activity that applies a stored language before building its layout and can offer a picker for
 * changing it. In onCreate, loadLocate reads "My_Lang" from the "Settings" preferences and passes
 * it to setLocate. setLocate sets the JVM default Locale and updates the base context's resource
 * configuration. That must happen before setContentView so the layout resolves in that locale.
 * setLocate also writes the code back. showChangeLang maps the chosen list index to a code,
 * applies it and restarts the screen.
 */
package com.lanvaria.conference463383.login

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.lanvaria.conference463383.R
import java.util.Locale

class TestActivity : AppCompatActivity() {
    lateinit var mBtn: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()
        setContentView(R.layout.activity_test)
    }

    /**
     * Restarts with a fade instead of recreate(): the launching intent gets an extra Bundle, the
     * activity finishes, the fade animations are set, and the same intent is started again.
     */
    protected fun transitionRecreate() {
        val intent = intent
        intent.putExtra("bundle", Bundle())
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        startActivity(intent)
    }
    private fun showChangeLang() {
        // The positions 0 to 3 must line up with the `when` below, which maps them to "ar", "hi",
        // "ur" and "en".
        val ss = arrayOf<CharSequence>("عربي", "हिंदी", "اردو", "English")
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Choose Language")
        // -1 means no item starts checked, so every tap is a new choice.
        builder.setSingleChoiceItems(ss, -1,
            DialogInterface.OnClickListener { dialogInterface, i ->
                when (i) {
                    0 -> {
                        setLocate("ar")
                        recreate()
                    }
                    1 -> {
                        setLocate("hi")
                        recreate()
                    }
                    2 -> {
                        setLocate("ur")
                        recreate()
                    }
                    // Only English restarts through transitionRecreate; the other three use plain
                    // recreate().
                    3 -> {
                        setLocate("en")
                        transitionRecreate()
                    }
                }
                dialogInterface.dismiss()
            })
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun setLocate(s : String) {
        val locale = Locale(s)
        Locale.setDefault(locale)
        // A fresh Configuration carries only the locale, and updateConfiguration applies it to the
        // base context's resources.
        val configuration = Configuration()
        configuration.locale = locale
        baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)

        // Written on every call, including from loadLocate, so the stored code is saved again on
        // each onCreate.
        val editor = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()
        editor.putString("My_Lang", s)
        editor.apply()
    }

    private fun loadLocate() {
        val sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        // An empty string is the default when nothing has been stored yet.
        val language = sharedPreferences.getString("My_Lang", "")
        setLocate(language!!)
    }
}
