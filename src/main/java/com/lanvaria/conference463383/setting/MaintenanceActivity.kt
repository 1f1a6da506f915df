/*
 * Displays the maintenance layout through view binding and wires no actions, so the screen offers
 * only what its layout shows.
 */
package com.lanvaria.conference463383.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanvaria.conference463383.databinding.ActivityMaintenanceBinding

/**
 * Shown by SplashAC instead of the app while the backend's app settings report maintenance.
 */
class MaintenanceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that binding.root is the view shown.
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
