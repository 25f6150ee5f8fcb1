/*
 * Shows and changes location-related settings: the app's location permission, the system location
 * providers, and an ad switch stored in AppSettings. Tapping the network-location entry requests
 * coarse and fine location until two denials have been recorded. After that it opens the app's
 * system details page instead. The permission callbacks either raise the stored denial count or
 * start LocationService. onResume re-reads permission and provider state each time the screen
 * returns, so both entries reflect changes made in system settings, and an entry is disabled once
 * its feature is on.
 */
package com.pelvivel.weather.ui.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Checkable

import androidx.core.app.getLastClickTime
import androidx.core.app.initImmersionBar
import androidx.core.app.setLastClickTime

import com.pelvivel.weather.storage.AppSettings
import com.pelvivel.weather.base.BaseActivity
import com.pelvivel.weather.annotation.UseImmersionBar
import com.pelvivel.weather.permission.PermissionUtils
import com.pelvivel.weather.databinding.PrivacySettingBinding
import com.pelvivel.weather.service.LocationService

@UseImmersionBar
class PrivacySettingActivity :BaseActivity() {
    /**
     * Tags this screen's permission request so that onPermissionsDenied counts only denials of
     * this request.
     */
    private  val requestCode = 1001
    private val binding: PrivacySettingBinding by lazy {
        PrivacySettingBinding.inflate(layoutInflater)
    }
    /**
     * Both permissions are requested together and later checked together with
     * PermissionUtils.hasPermissions.
     */
    private val permissions:Array<String> by lazy {
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * 权限拒绝回调
     * @param requestCode Int
     * @param perms List<String>
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Debug message and tag; nothing is written to a log
        val message = "onPermissionsDenied: $perms,requestCode:$requestCode"
        val tag: String = classTag
        when(requestCode){
            this.requestCode ->{
                // The count persists in AppSettings and is read when the entry is tapped. After
                // two denials the count is 2, so the third tap opens the settings page instead of
                // asking again. Other request codes leave the count unchanged.
                AppSettings.setLocationPermissionDeniedCount(AppSettings.getLocationPermissionDeniedCount() + 1)
            }
        }
    }

    /**
     * 权限允许回调
     * @param requestCode Int
     * @param perms MutableList<String>
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Debug message and tag; nothing is written to a log
        val message = "onPermissionsGranted: $perms,requestCode:$requestCode"
        val tag: String = classTag
        // Checks the whole permissions array rather than the perms list passed in, so the service
        // starts only when hasPermissions reports that array as held.
        if(PermissionUtils.hasPermissions(this,permissions)){
            startService(Intent(this, LocationService::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.initImmersionBar(true)
        val backButton = binding.backButton
        // Clicks within 300 ms of the previous one are ignored
        backButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - backButton.getLastClickTime() > 300L || backButton is Checkable) {
                backButton.setLastClickTime(currentTimeMillis)
                // Closes the screen directly instead of going through back handling.
                finish()
            }
        }
        val netLocationState = binding.netLocationState
        netLocationState.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - netLocationState.getLastClickTime() > 300L || netLocationState is Checkable) {
                netLocationState.setLastClickTime(currentTimeMillis)
                // A count of 0 or 1 means the app may still ask; at 2 or more it sends the user to
                // grant the permission by hand.
                if(AppSettings.getLocationPermissionDeniedCount()<2){
                    PermissionUtils.requestPermissions(this, requestCode, *permissions)
                }else{
                    // Open this app's details page in the system settings
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:$packageName")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // With these flags the settings page is kept neither in the back stack after
                    // it is left nor in recents. Returning here runs onResume, which refreshes the
                    // entry.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    startActivity(intent)
                }
            }
        }
        val gpsLocationState = binding.gpsLocationState
        gpsLocationState.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - gpsLocationState.getLastClickTime() > 300L || gpsLocationState is Checkable) {
                gpsLocationState.setLastClickTime(currentTimeMillis)
                // Opens the system location-source screen; coming back triggers the onResume
                // refresh of this entry.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        }

        // The stored value is applied before the listener is attached, so restoring the state does
        // not fire ToggleListener.
        binding.adSwitch.isChecked = AppSettings.getAdSwitch()
        binding.adSwitch.setOnCheckedChangeListener(ToggleListener.instance)

    }

    override fun onResume() {
        super.onResume()
        val net = PermissionUtils.hasPermissions(this,permissions)
        // Once the permission is held, the entry is disabled so its click handler no longer runs,
        // and the label switches to the first string.
        binding.netLocationState.isEnabled =!net
        binding.netLocationState.text=if(net) "已开启" else "去设置"

        val locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)


        // Either provider is enough. For example, with GPS off and network location on, the entry
        // is disabled and shows the first label.
        binding.gpsLocationState.isEnabled =!(gps || network)
        binding.gpsLocationState.text=if(gps || network) "已开启" else "去设置"
    }
}
