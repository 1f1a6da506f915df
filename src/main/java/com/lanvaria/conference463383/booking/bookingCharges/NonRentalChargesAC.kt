/*
 * Shows a booking's non-rental line items in a vertical list, picking either its charges or its
 * payments from intent extras. onCreate applies the stored language first, then inflates the
 * layout, so every string comes from that locale. It fills the header with the booking ID
 * formatted through Global. Both buttons simply close the screen.
 */
package com.lanvaria.conference463383.booking.bookingCharges

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.NonRentalAdapter
import com.lanvaria.conference463383.databinding.ActivityNonRentalChargesBinding
import com.lanvaria.conference463383.models.BookingCharges
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import java.util.Locale

class NonRentalChargesAC : AppCompatActivity() {
    private lateinit var binding: ActivityNonRentalChargesBinding
    var summaryAdapter: NonRentalAdapter? = null
    var bookingCharges =  BookingCharges()
    private var nonRentalChargesToShow: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before inflation and getString, otherwise the layout and header text use
        // the previous locale.
        loadLocate()
        binding = ActivityNonRentalChargesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.okBtn.setOnClickListener {
            finish()
        }
        binding.navMenu.setOnClickListener {
            finish()
        }

        binding.bookingIDTV.text =
            getString(R.string.bookingId) + Global.numberFormatValue!!.format(Global.booking.bookingID.toDouble())

        // A BookingCharges must be passed under "CHARGES"; if it is absent, the cast to a non-null
        // type throws.
        bookingCharges = intent.getSerializableExtra("CHARGES") as BookingCharges
        // Defaults to false, so a missing flag shows payments rather than charges.
        nonRentalChargesToShow = intent.getBooleanExtra("NON_RENTAL_CHARGES",false)

        binding.addonsDetailsRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.addonsDetailsRV.addItemDecoration(SpaceItemDecoration(0, 0, 2, 0))

        if (nonRentalChargesToShow) {
            // When the chosen list is null, let yields null, the adapter stays null and the list
            // shows nothing.
            summaryAdapter = bookingCharges.nonRentalCharges?.let {
                NonRentalAdapter(
                    this@NonRentalChargesAC,
                    it,
                    Global.booking.chargeType.currency
                )
            }
        } else {
            summaryAdapter = bookingCharges.nonRentalPayments?.let {
                NonRentalAdapter(
                    this@NonRentalChargesAC,
                    it,
                    Global.booking.chargeType.currency
                )
            }
        }


        binding.addonsDetailsRV.adapter = summaryAdapter
    }
    private fun loadLocate() {
        val localLanguage = Constants.getLanguageCode()
        // Both a null and an empty code fall back to "en".
        setLocate(if (localLanguage == null || localLanguage.isEmpty()) "en" else localLanguage)
    }

    /**
     * Sets the JVM default locale and pushes a fresh Configuration with only that locale into the
     * base context's resources.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }
}
