package com.lanvaria.conference463383.walkThrough

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.WelcomeSlide1Binding
import com.lanvaria.conference463383.login.LoginActivity
import com.lanvaria.conference463383.utils.Global

/**
 * The walk-through shown on the first start: a few welcome slides, one at a time. Finishing it
 * records isIntroOpened in the "myPrefs" file, which SplashAC reads to skip the intro from then
 * on, and opens the login screen.
 */
class IntroActivity : AppCompatActivity() {
    private lateinit var slide: WelcomeSlide1Binding
    private lateinit var nextBtn: Button
    private var current = 0

    private val titles = intArrayOf(R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3)
    private val descriptions = intArrayOf(R.string.intro_desc_1, R.string.intro_desc_2, R.string.intro_desc_3)
    private val images = intArrayOf(R.drawable.intro_slide_1, R.drawable.intro_slide_2, R.drawable.intro_slide_3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slide = WelcomeSlide1Binding.inflate(layoutInflater)
        nextBtn = Button(this)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(slide.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(nextBtn, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        setContentView(root)
        current = savedInstanceState?.getInt(CURRENT_SLIDE) ?: 0
        showSlide()
        nextBtn.setOnClickListener {
            if (current < titles.size - 1) {
                current++
                showSlide()
            } else {
                finishIntro()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_SLIDE, current)
    }

    private fun showSlide() {
        slide.slideTitle.setText(titles[current])
        slide.slideDesc.setText(descriptions[current])
        slide.imageView.setImageResource(images[current])
        nextBtn.setText(if (current < titles.size - 1) R.string.intro_next else R.string.intro_get_started)
    }

    private fun finishIntro() {
        applicationContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            .edit().putBoolean("isIntroOpened", true).apply()
        Global.changeActivity(this, LoginActivity::class.java, true)
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
    }

    companion object {
        private const val CURRENT_SLIDE = "CURRENT_SLIDE"
    }
}
