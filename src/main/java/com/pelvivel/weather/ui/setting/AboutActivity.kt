package com.pelvivel.weather.ui.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Checkable

import androidx.core.app.I
import androidx.core.app.S
import androidx.core.app.Z
import androidx.core.app.b0

import com.pelvivel.weather.base.BaseActivity
import com.pelvivel.weather.annotation.UseImmersionBar
import com.pelvivel.weather.databinding.AboutUsBinding
import com.zhuoyue.weather.zytq.app.R

@UseImmersionBar
class AboutActivity : BaseActivity() {

    private val binding: AboutUsBinding by lazy {
        AboutUsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.S(true)
        // Looked up once and shared by both copy listeners below.
        var clipboard:ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val website = binding.website
        // Clicks within 300 ms of the previous one are ignored
        website.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the 300 ms check and copies on every click; otherwise the gap
            // is measured from the value I() returns on this view.
            if (currentTimeMillis - website.I() > 300L || website is Checkable) {
                website.Z(currentTimeMillis)
                // The clip has no label and holds only the text shown on screen; it replaces
                // whatever was on the clipboard before.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.website.text))
                this.b0(resources.getString(R.string.copy_success))
            }
        }
        val emailValue = binding.emailValue
        emailValue.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - emailValue.I() > 300L || emailValue is Checkable) {
                emailValue.Z(currentTimeMillis)
                clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.emailValue.text))
                this.b0(resources.getString(R.string.copy_success))
            }
        }

        val backButton = binding.backButton
        backButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same 300 ms gap as the copy rows, so a double tap cannot run onBackPressed twice.
            if (currentTimeMillis - backButton.I() > 300L || backButton is Checkable) {
                backButton.Z(currentTimeMillis)
                onBackPressed()
            }
        }
    }
}
