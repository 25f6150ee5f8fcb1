/*
 * Shows the about screen: tapping the website or email text copies that text to the system
 * clipboard and shows a toast, and the back button closes the screen. All three click handlers use
 * the same debounce, and each one stamps the last-click time on its own view before acting. Rapid
 * repeat taps on one view are dropped, but taps on different views never block each other.
 */
package com.pelvivel.weather.ui.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Checkable

import androidx.core.app.getLastClickTime
import androidx.core.app.initImmersionBar
import androidx.core.app.setLastClickTime
import androidx.core.app.toast

import com.pelvivel.weather.base.BaseActivity
import com.pelvivel.weather.annotation.UseImmersionBar
import com.pelvivel.weather.databinding.AboutUsBinding
import com.zhuoyue.weather.zytq.app.R

@UseImmersionBar
class AboutActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every later
     * view lookup goes through this same instance.
     */
    private val binding: AboutUsBinding by lazy {
        AboutUsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.initImmersionBar(true)
        // Fetched once here and captured by both copy listeners.
        var clipboard:ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val website = binding.website
        // Clicks within 300 ms of the previous one are ignored
        website.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the 300 ms check and copies on every click; otherwise the gap
            // is measured from the value getLastClickTime() returns on this view.
            if (currentTimeMillis - website.getLastClickTime() > 300L || website is Checkable) {
                website.setLastClickTime(currentTimeMillis)
                // The view's text is read at click time, so the clipboard gets whatever the view
                // shows then, with a null label.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.website.text))
                this.toast(resources.getString(R.string.copy_success))
            }
        }
        val emailValue = binding.emailValue
        emailValue.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: taps at 1000 ms and 1200 ms give a gap of 200, which is not above 300, so
            // the second tap is dropped without moving the stamp. A tap at 1350 ms gives 350
            // measured from 1000 and copies again.
            if (currentTimeMillis - emailValue.getLastClickTime() > 300L || emailValue is Checkable) {
                emailValue.setLastClickTime(currentTimeMillis)
                clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.emailValue.text))
                this.toast(resources.getString(R.string.copy_success))
            }
        }

        val backButton = binding.backButton
        backButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - backButton.getLastClickTime() > 300L || backButton is Checkable) {
                backButton.setLastClickTime(currentTimeMillis)
                // Uses the activity's default back handling rather than calling finish() directly.
                onBackPressed()
            }
        }
    }
}
