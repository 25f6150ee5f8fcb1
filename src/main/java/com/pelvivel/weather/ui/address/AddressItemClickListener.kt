/*
 * Handles a tap on an address list row: a row that has children and still allows loading opens the
 * next level down, while any other row is saved as the chosen address and closes the screen. Going
 * down pushes the current rows and title onto the fragment's history lists and asks the view model
 * for the child rows.
 */
package com.pelvivel.weather.ui.address

import android.view.View
import androidx.core.app.visibleOrGone
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.weather.adapter.HotAddressDelegate
import com.pelvivel.weather.base.ItemClickListener
import com.pelvivel.weather.data.bean.AddressBean
import com.pelvivel.weather.data.bean.AddressNativeBean
import com.pelvivel.weather.data.bean.AddressUpdateBean
import com.pelvivel.weather.storage.AppSettings
import org.greenrobot.eventbus.EventBus

class AddressItemClickListener(
    val adapter: HotAddressDelegate,
    val fragment: DetailedAddressFragment,
) : ItemClickListener {
    override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
        // The row is looked up in the constructor's HotAddressDelegate list, not in the adapter
        // passed to this call.
        val bean = this.adapter.itemList[position] as AddressBean

        // The parent row that getCity puts first in a child list has requestNext set to false, so
        // tapping it selects it instead of loading the same level again.
        if (bean.havingChild == 1 && bean.requestNext) {
            // Remember the current level so it can be restored when navigating back
            fragment.historyData.add(this.adapter.itemList.map { (it as AddressBean).copy() })
            // Titles are pushed in step with historyData, so the same index in both lists refers
            // to one level.
            fragment.titleHistory.add(fragment.binding.selectLocation.text.toString())
            visibleOrGone(fragment.binding.selectLocationGroup, true)
            fragment.binding.selectLocation.text = bean.addressName
            // Only city and district entries are passed on to be shown selected above their children
            fragment.getViewModel().getCity(
                bean.adCode.toString(),
                bean.takeIf { b -> b.level == "city" || b.level == "district" })
        } else {
            AppSettings.addAddress(
                AddressNativeBean(
                    addressName = bean.addressName,
                    adCode = bean.adCode.toString(),
                    lon = bean.lng,
                    lat = bean.lat
                )
            )
            // EventBus subscribers are told the saved addresses changed before the hosting
            // activity is finished.
            EventBus.getDefault().post(AddressUpdateBean())
            fragment.activity?.finish()
        }
    }
}
