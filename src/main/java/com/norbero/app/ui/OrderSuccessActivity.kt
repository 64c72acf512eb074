/*
 * Confirms a placed order and offers one way back to the home screen, reusing the MainActivity
 * already in the task, if one is there, rather than stacking a new one.
 */
package com.norbero.app.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norbero.app.databinding.ActivityOrderSuccessBinding

class OrderSuccessActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOrderSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back to the home screen already in the stack, closing the screens above it.
        binding.backToHomeButton.setOnClickListener {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
            finish()
        }
    }
}
