/*
 * Shows a two-tab screen of promotions, one tab built from EzhireFragment and one from
 * ThirdPartyFragment, with a chat button and a back button. The locale is applied before the
 * layout is inflated, so resource strings such as the tab titles come out in that language. The
 * companion object exposes the application object and a city index, and ThirdPartyFragment reads
 * both from there. Selecting a tab plays a zoom-in animation on its view, and leaving a tab plays
 * a zoom-out animation.
 */
package com.lanvaria.conference463383.promotion

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.ViewPagerAdapter
import com.lanvaria.conference463383.databinding.ActivityPromotionsACBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.utils.Constants
import java.util.Locale

class PromotionsAC : AppCompatActivity() {

    lateinit var binding: ActivityPromotionsACBinding
    private lateinit var bookingAdapter: ViewPagerAdapter

    companion object {
        lateinit var applicationClass: ApplicationClass
        /**
         * ThirdPartyFragment sets its city spinner to this index, and 0 means the first city.
         */
        var selectedCity: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before inflate, because views resolve their strings against the
        // configuration that is current when they are created.
        loadLocate()
        binding = ActivityPromotionsACBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is assigned before setupTabs adds ThirdPartyFragment, whose onCreateView reads
        // apiInterface and pref from it.
        applicationClass = (applicationContext as ApplicationClass)
        setupTabs()

        binding.chatIV.setOnClickListener {
            val intent = Intent(this, Chat::class.java)
            startActivity(intent)
        }

        binding.navMenu.setOnClickListener {
            finish()
        }
    }

    private fun setupTabs() {
        binding.tabMode.apply {
            val tabLayout = binding.tabMode
            val viewPager = binding.viewPager
            // The adapter has to exist before the mediator attaches, because the title callback
            // reads bookingAdapter.mFragmentNameList by position.
            setupViewPager()
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = bookingAdapter.mFragmentNameList[position]
            }.attach()
        }
    }

    private fun setupViewPager() {
        bookingAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        // The order of the addFrag calls sets the tab order: position 0 is Promotions and position
        // 1 is Sponsor.
        bookingAdapter.addFrag(EzhireFragment(), getString(R.string.Promotions))
        bookingAdapter.addFrag(ThirdPartyFragment(), getString(R.string.Sponsor))
        binding.viewPager.adapter = bookingAdapter
        tabAnimation(bookingAdapter.mFragmentList.size)
    }

    private fun tabAnimation(totalSize: Int) {
        // Index 0 is skipped because it is the tab shown first, and the other tabs get zoomout.
        // The ?. calls skip any tab that getTabAt cannot return yet.
        for (i in 0 until totalSize) {
            if (i != 0)
                binding.tabMode.getTabAt(i)?.view?.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@PromotionsAC,
                        R.anim.zoomout
                    )
                )
        }
        // A tab switch fires both callbacks, so the old tab zooms out while the new one zooms in.
        binding.tabMode.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                binding.tabMode.getTabAt(tab.position)?.view?.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@PromotionsAC,
                        R.anim.zoomin
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                binding.tabMode.getTabAt(tab.position)?.view?.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@PromotionsAC,
                        R.anim.zoomout
                    )
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun loadLocate() {
        val language: String? = Constants.languageCode
        // A null or empty code falls back to "en".
        setLocate(if (language.isNullOrEmpty()) "en" else language)
    }

    /**
     * This changes both the process-wide default Locale and the baseContext resources
     * configuration, so later getString calls here resolve in Lang.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang).also {
            Locale.setDefault(it)
        }
        baseContext.resources.updateConfiguration(
            Configuration().apply {
                this.locale = locale
            }, baseContext.resources.displayMetrics
        )
    }
}
