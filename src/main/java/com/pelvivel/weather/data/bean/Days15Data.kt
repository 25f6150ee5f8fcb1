/*
 * Carries a timestamp and a list of FifteenDaysBean items that Gson fills from "daySkyConDTOList",
 * and flattens both into a Parcel. The list is written as a count followed by each item's own
 * writeToParcel output. CREATOR reads the count first, then reads that many items.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Days15Data(
    @SerializedName(value = "timeStamp") var timeStamp:Long = 0,
    @SerializedName(value = "daySkyConDTOList") var daySkyConDTOList:MutableList<FifteenDaysBean> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Days15Data> = object : Parcelable.Creator<Days15Data> {
            override fun createFromParcel(parcel: Parcel): Days15Data {

                return Days15Data(
                    parcel.readLong(),
                    parcel.readInt().let { size ->
                        ArrayList<FifteenDaysBean>(size).apply {
                            for ( i in 0 until size) {
                                add( FifteenDaysBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )

            }

            override fun newArray(size: Int): Array<Days15Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeStamp)
        // The size must come before the items so the reader knows how many items to read.
        parcel.writeInt(daySkyConDTOList.size)
        daySkyConDTOList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
