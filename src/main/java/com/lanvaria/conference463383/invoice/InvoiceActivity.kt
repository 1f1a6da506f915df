/*
 * Shows a booking's invoices split into two tabs, rental and non-rental. onCreate applies the
 * stored locale before inflating, then shows a progress indicator and has getList fetch the
 * invoices off the main thread. On the UI thread, getList passes each list to one of two
 * InvoiceFragment instances with a type code, then calls setupTabs to build the ViewPager and its
 * tabs. Every outcome ends with the indicator hidden and tabs built, so a failed call still shows
 * two pages, which stay empty.
 */
package com.lanvaria.conference463383.invoice

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.animation.AnimationUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.ViewPagerAdapter
import com.lanvaria.conference463383.databinding.ActivityInvoiceBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.models.InvoiceType
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Locale

class InvoiceActivity : BaseActivity() {
    lateinit var binding: ActivityInvoiceBinding
    private lateinit var bookingAdapter: ViewPagerAdapter
    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null
    lateinit var response: InvoiceType
    /**
     * Both fragments exist before the request finishes, so getList can fill them before
     * setupViewPager adds them as pages.
     */
    var rental = InvoiceFragment()
    var non_rental = InvoiceFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()
        binding = ActivityInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        // Defaults to 0 when the extra is missing, and that value is sent to the API unchanged.
        val bookingID = intent.getLongExtra(Constants.BOOKING_ID, 0)
        // Each branch of getList hides this indicator again.
        showProgressIndicator()
        getList(bookingID)

        binding.chatIV.setOnClickListener {
            startActivity(Intent(this, Chat::class.java))
        }
        binding.navMenu.setOnClickListener {
            finish()
        }
    }

    //region Tabs Setup
    fun setupTabs() {
        val tabs = binding.tabMode
        val viewPager = binding.viewPager

        // The adapter is set on the ViewPager here, before the mediator attaches and reads its
        // pages.
        setupViewPager()

        // Tab titles come from the adapter's name list by position: 0 is Rental and 1 is
        // NonRental, following the addFrag order.
        val tabLayoutMediator = TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = bookingAdapter.mFragmentNameList[position]
        }
        tabLayoutMediator.attach()
    }

    private fun setupViewPager() {
        bookingAdapter =
            ViewPagerAdapter(this.supportFragmentManager, lifecycle)

        bookingAdapter.addFrag(rental, this.getString(R.string.Rental))
        bookingAdapter.addFrag(non_rental, this.getString(R.string.NonRental))
        val vp = binding.viewPager
        vp.adapter = bookingAdapter
        tabAnimation(bookingAdapter.mFragmentList.size)
    }

    /**
     * Plays zoomout on every tab except index 0, so only the first tab starts at full size. The
     * listener then zooms in the newly selected tab and zooms out the one it leaves. Tabs that
     * don't exist yet are skipped through ?.
     */
    private fun tabAnimation(totalSize: Int) {
        for (i in 0 until totalSize) {
            if (i != 0)
                binding.tabMode.getTabAt(i)?.view?.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.zoomout
                    )
                )

        }
        binding.tabMode.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                val tabIconColor = tab.position
                binding.tabMode.getTabAt(tabIconColor)?.view?.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@InvoiceActivity,
                        R.anim.zoomin
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                val tabIconColor = tab.position
                binding.tabMode.getTabAt(tabIconColor)?.view?.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@InvoiceActivity,
                        R.anim.zoomout
                    )
                )
            }

            // Reselecting a tab leaves its animation state as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
    //endregion

    private fun getList(id: Long) {
        doAsync {
            // Sends the user id saved under "USER_ID" (0 if absent) with the booking id. execute()
            // blocks, which is allowed here because doAsync runs it off the main thread.
            val call = apiService!!.getListInvoice(pref!!.getLong("USER_ID", 0), id)
            // Any exception from the call ends in the same UI reset as an error response: hide
            // progress and build tabs with empty fragments.
            val resp = try {
                call.execute()
            } catch (e: Exception) {
                uiThread {
                    hideProgressIndicator()
                    setupTabs()
                }
                return@doAsync
            }
            if (resp.isSuccessful) {
                // Only a body with status true counts as data. Any other result falls through to
                // the empty-tab branch.
                if (resp.body() != null && resp.body()?.status!!) {
                    response = resp.body()?.data!!
                    uiThread {
                        // A null list leaves that fragment with its default empty list, so it
                        // shows its no-record view.
                        if (response.rental != null) {
                            rental.setData(response.rental!!, "R")
                        }
                        if (response.non_rental != null) {
                            non_rental.setData(response.non_rental!!, "N")
                        }
                        // setData runs before setupTabs so each fragment already holds its list
                        // when onViewCreated reads it.
                        setupTabs()
                        hideProgressIndicator()
                    }
                } else {
                    uiThread {
                        hideProgressIndicator()
                        setupTabs()
                    }
                }
            } else {
                uiThread {
                    hideProgressIndicator()
                    setupTabs()
                }
            }
        }
    }

    //region Lang
    private fun loadLocate() {
        val lan = Constants.languageCode
        // A null or empty language code falls back to "en".
        setLocate(if (lan.isNullOrEmpty()) "en" else lan)
    }

    /**
     * Sets the default locale and updates the base context's resources. onCreate calls this before
     * setContentView, so the inflated layout uses these strings.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
    //endregion
}
