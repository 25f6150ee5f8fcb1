/*
 * Shows the detail page of one of six pollutants, picked by the "args:from_page" extra, and marks
 * on a ruler where the "args:pollution_value" reading falls. All five lazy arrays share one
 * pollutant order, so onCreate fills every text by the same index. The six range rows take the
 * chosen pollutant's breakpoints by position.
 */
package com.pelvivel.weather.ui.air

import android.os.Bundle
import android.widget.Checkable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.getLastClickTime
import androidx.core.app.initImmersionBar
import androidx.core.app.setLastClickTime
import com.pelvivel.weather.airquality.AirQualityIndex
import com.pelvivel.weather.annotation.UseImmersionBar
import com.pelvivel.weather.databinding.PollutionBinding
import com.zhuoyue.weather.zytq.app.R

@UseImmersionBar
class PollutionActivity : AppCompatActivity() {
    /**
     * Lazy so resources are read during onCreate rather than at construction.
     */
    private val titles by lazy {
        arrayOf(
                resources.getString(R.string.pollution_pm_2_5_title),
                resources.getString(R.string.pollution_pm_10_title),
                resources.getString(R.string.pollution_sulfur_dioxide_title),
                resources.getString(R.string.pollution_nitrogen_dioxide_title),
                resources.getString(R.string.pollution_carbon_monoxide_title),
                resources.getString(R.string.pollution_ozone_title)
        )
    }
    private val sources by lazy {
        arrayOf(
                resources.getString(R.string.pollution_pm_2_5_source),
                resources.getString(R.string.pollution_pm_10_source),
                resources.getString(R.string.pollution_sulfur_dioxide_source),
                resources.getString(R.string.pollution_nitrogen_dioxide_source),
                resources.getString(R.string.pollution_carbon_monoxide_source),
                resources.getString(R.string.pollution_ozone_source)
        )
    }
    private val healthEffects by lazy {
        arrayOf(
                resources.getString(R.string.pollution_pm_2_5_health_effects),
                resources.getString(R.string.pollution_pm_10_health_effects),
                resources.getString(R.string.pollution_sulfur_dioxide_health_effects),
                resources.getString(R.string.pollution_nitrogen_dioxide_health_effects),
                resources.getString(R.string.pollution_carbon_monoxide_health_effects),
                resources.getString(R.string.pollution_ozone_health_effects)
        )
    }
    /**
     * Entries 0 to 2 use the 24-hour average text, entries 3 to 5 the 1-hour text.
     */
    private val concentrations by lazy {
        arrayOf(
                resources.getString(R.string.pollution_24_hour_average_concentration),
                resources.getString(R.string.pollution_24_hour_average_concentration),
                resources.getString(R.string.pollution_24_hour_average_concentration),
                resources.getString(R.string.pollution_1_hour_average_concentration),
                resources.getString(R.string.pollution_1_hour_average_concentration),
                resources.getString(R.string.pollution_1_hour_average_concentration)
        )
    }

    /**
     * Each pollutant needs at least six breakpoints, one per rangeViews row.
     */
    private val ranges by lazy {
        arrayOf(
                AirQualityIndex.INSTANCE.pm25Breakpoints,
                AirQualityIndex.INSTANCE.pm10Breakpoints,
                AirQualityIndex.INSTANCE.so2Breakpoints,
                AirQualityIndex.INSTANCE.no2Breakpoints,
                AirQualityIndex.INSTANCE.coBreakpoints,
                AirQualityIndex.INSTANCE.ozoneBreakpoints
        )
    }
    private val rangeViews by lazy {
        arrayOf(
                binding.pollutionYouConcentration,
                binding.pollutionLiangConcentration,
                binding.pollutionLightConcentration,
                binding.pollutionModerateConcentration,
                binding.pollutionSevereConcentration,
                binding.pollutionSeriousConcentration
        )
    }

    /**
     * Inflated on first use by setContentView; rangeViews reads its views from this same instance.
     */
    private val binding by lazy { PollutionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.initImmersionBar(true)
        val backBtn = binding.backBtn
        // Ignore repeated clicks within 300 ms
        backBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - backBtn.getLastClickTime() > 300L || backBtn is Checkable) {
                // Stored only for accepted taps, so the window counts from the last accepted one.
                backBtn.setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        // Both default to 0; a page index outside 0 to 5 throws on the array reads.
        val from = intent.getIntExtra("args:from_page", 0)
        val actualValue = intent.getIntExtra("args:pollution_value", 0) //实况值
        binding.run {
            title.text = titles[from]
            pollutionSource.text = sources[from]
            pollutionHealthEffects.text = healthEffects[from]
            pollutionStandard.text = concentrations[from]
            rangeViews.forEachIndexed { index, textView ->
                textView.text = resources.getString(R.string.pollution_range, ranges[from][index].first, ranges[from][index].last)
            }
        }
        // Labels are "0" plus each breakpoint's upper bound, so n breakpoints give n + 1 boundary
        // labels.
        val labels = arrayListOf("0")
        // Each breakpoint gets an equal share of the ruler, however wide its concentration range.
        val x = 1.0f / ranges[from].size
        var marginRight = 0.0f
        ranges[from].forEach { labels.add(it.last.toString()) } //添加污染物区间的右边界
        // Adds a full share for each range the reading exceeds, then its fraction of the matching
        // range; e.g. with shares of 1/6, ranges 0..35 and 36..75 and a reading of 50, marginRight
        // = 1/6 + (50 − 36) / (75 − 36) × 1/6 ≈ 0.226. A reading above every upper bound ends at
        // about 1.0.
        for (range in ranges[from]) { //判断实况值落在污染物的哪个区间之中
            if (actualValue <= range.last) {
                // Int difference over a Float, so the division keeps its fraction.
                marginRight += (actualValue - range.first) / (range.last - range.first).toFloat() * x
                break
            }
            marginRight += x
        }
        binding.rulerView.setData(
                actualValue,
                marginRight,
                labels.toTypedArray()
        )
    }
}
