/*
 * Shows a two-card dialog for picking Arabic or English and applies the choice to whichever screen
 * opened it. `value` selects the target: 1 sends the change to LoginActivity.loginActivity, and
 * any other number sends it to ProfileAC.profileAct. Each click sets that activity's locale,
 * stores the code in the application preferences under Constants.SELECT_LANG, and updates the
 * shared language fields and number format in Constants and Global. It then asks the activity to
 * recreate and dismisses the dialog.
 */
package com.lanvaria.conference463383.login

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.profile.ProfileAC
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import java.text.NumberFormat
import java.util.Locale

/**
 * Selects the target screen: 1 (the default) means LoginActivity, and any other value such as 2
 * means ProfileAC. It is kept across restoration through onSaveInstanceState and onCreate.
 */
class SelectLanguageDialog(var value : Int = 1) : DialogFragment() {
    /**
     * Left null until a card is clicked; each handler assigns it from ApplicationClass before the
     * `!!` uses it.
     */
    private var pref : SharedPreferences?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores is built without arguments and takes its value back here.
        savedInstanceState?.let { value = it.getInt("value", value) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key "value" must match the one read back in onCreate, or a restored dialog falls
        // back to its default target.
        outState.putInt("value", value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_select_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then, so the card list spans the
        // screen width and wraps its height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupView(view: View) {}

    private fun setupClickListeners(view: View) = with(view) {

        findViewById<CardView>(R.id.selectarabic).setOnClickListener {
            // Fetched again on each click. The cast requires the app's application object to be an
            // ApplicationClass, otherwise it throws ClassCastException.
            pref = (requireContext().applicationContext as ApplicationClass).getPref()

            // With value == 1 the login screen is updated; for example, value 2 skips to the else
            // branch and updates ProfileAC.profileAct instead.
            if (value == 1){
                LoginActivity.loginActivity?.setLocate("ar")
                pref!!.edit().putString(Constants.SELECT_LANG, "ar").apply()
                Constants.languageCode = "ar"
                Global.languageCodeAr = "ar"
                // From here on, numbers formatted through Global.numberFormatValue use Arabic
                // locale conventions.
                Global.numberFormatValue = NumberFormat.getInstance(Locale("ar"))
                // The preference and globals are already written at this point. If the static
                // activity reference is null, the safe call skips recreation but the saved choice
                // remains.
                LoginActivity.loginActivity?.transitionRecreate()
            }
            else{
                // activity recreate
                ProfileAC.profileAct?.setLocate("ar")
                pref!!.edit().putString(Constants.SELECT_LANG, "ar").apply()
                Constants.languageCode = "ar"
                Global.languageCodeAr = "ar"
                Global.numberFormatValue = NumberFormat.getInstance(Locale("ar"))
                ProfileAC.profileAct?.transitionRecreate()
            }
            // The dialog is dismissed whether or not the target activity reference was present.
            dismiss()
        }


        // English counterpart of the Arabic handler, with the same steps and branch on `value`,
        // but writing "en" everywhere.
        findViewById<CardView>(R.id.selecteng).setOnClickListener {
            pref = (requireContext().applicationContext as ApplicationClass).getPref()
            if (value == 1){
                LoginActivity.loginActivity?.setLocate("en")
                pref!!.edit().putString(Constants.SELECT_LANG, "en").apply()
                Constants.languageCode = "en"
                Global.languageCodeAr = "en"
                Global.numberFormatValue = NumberFormat.getInstance(Locale("en"))
                LoginActivity.loginActivity?.transitionRecreate()
            }
            else{
                // activity recreate
                ProfileAC.profileAct?.setLocate("en")
                pref!!.edit().putString(Constants.SELECT_LANG, "en").apply()
                Constants.languageCode = "en"
                Global.languageCodeAr = "en"
                triggerRebirth(this@SelectLanguageDialog.context!!)
                Global.numberFormatValue = NumberFormat.getInstance(Locale("en"))
                ProfileAC.profileAct?.transitionRecreate()
            }
            dismiss()
        }
    }

    fun triggerRebirth(context: Context) {
    }

    companion object {
        const val TAG = "SelectLanguageDialog"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"
    }
}
