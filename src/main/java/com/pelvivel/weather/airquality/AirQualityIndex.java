/*
 * Maps integer readings, one AQI value and six pollutant concentrations, to Android resource ids
 * for colors and strings, and to an alpha value. Each quantity has six consecutive inclusive level
 * ranges. Every lookup method tests the ranges of one quantity from lowest to highest and returns
 * the value tied to the first range that holds the input. Inputs matching no range, whether above
 * the top range or below zero, reach a final return that repeats the top level's value. All state
 * is static, final and set when the class loads, and is reached through the single INSTANCE, so
 * calls need no order.
 */
package com.pelvivel.weather.airquality;

import com.zhuoyue.weather.zytq.app.R;

import kotlin.math.MathKt;
import kotlin.ranges.IntRange;

/**
 * Concentration ranges of the air quality levels and the colors, texts and alpha values
 * that belong to each level.
 */
public final class AirQualityIndex {
    /**
     * Sole instance: the constructor is private, so callers reach every lookup and breakpoint
     * getter through this field.
     */
    public static final AirQualityIndex INSTANCE = new AirQualityIndex();
    /**
     * aqi
     */
    private static final IntRange aqiGood = new IntRange(0, 50);
    /**
     * IntRange includes both ends, and each range starts one above the previous end, so no gap or
     * overlap exists for integer input: 50 is good and 51 is moderate. The AQI ranges are not
     * gathered into an array and are read only by the aqi lookup methods.
     */
    private static final IntRange aqiModerate = new IntRange(51, 100);
    private static final IntRange aqiUnhealthySensitive = new IntRange(101, 150);
    private static final IntRange aqiUnhealthy = new IntRange(151, 200);
    private static final IntRange aqiVeryUnhealthy = new IntRange(201, 300);
    private static final IntRange aqiHazardous = new IntRange(301, 500);

    /**
     * pm2.5
     */
    private static final IntRange pm25Good = new IntRange(0, 35);
    /**
     * An input of 35 lands in pm25Good and 36 in pm25Moderate. Values above 500 match no range and
     * fall to the top level in pm25Color.
     */
    private static final IntRange pm25Moderate = new IntRange(36, 75);
    private static final IntRange pm25UnhealthySensitive = new IntRange(76, 115);
    private static final IntRange pm25Unhealthy = new IntRange(116, 150);
    private static final IntRange pm25VeryUnhealthy = new IntRange(151, 250);
    private static final IntRange pm25Hazardous = new IntRange(251, 500);
    /**
     * Array position is the level: index 0 is good and index 5 is hazardous, the same order the
     * color methods test in. Keeping this order lets a caller pair an index with a level.
     */
    private static final IntRange[] pm25Breakpoints = {
            pm25Good, pm25Moderate, pm25UnhealthySensitive,
            pm25Unhealthy, pm25VeryUnhealthy, pm25Hazardous
    };

    /**
     * pm10
     */
    private static final IntRange pm10Good = new IntRange(0, 50);
    /**
     * The pm10 levels are wider than the pm2.5 levels, so 100 is moderate here but unhealthy for
     * sensitive groups in pm25Color.
     */
    private static final IntRange pm10Moderate = new IntRange(51, 150);
    private static final IntRange pm10UnhealthySensitive = new IntRange(151, 250);
    private static final IntRange pm10Unhealthy = new IntRange(251, 350);
    private static final IntRange pm10VeryUnhealthy = new IntRange(351, 420);
    private static final IntRange pm10Hazardous = new IntRange(421, 600);
    /**
     * Same six-level order as pm25Breakpoints, returned as this very array object by
     * getPm10Breakpoints.
     */
    private static final IntRange[] pm10Breakpoints = {
            pm10Good, pm10Moderate, pm10UnhealthySensitive,
            pm10Unhealthy, pm10VeryUnhealthy, pm10Hazardous
    };

    /**
     * so2
     */
    private static final IntRange so2Good = new IntRange(0, 50);
    private static final IntRange so2Moderate = new IntRange(51, 150);
    /**
     * The so2 ranges widen sharply from this level on: this one spans 151 to 475 and the next
     * spans 476 to 800.
     */
    private static final IntRange so2UnhealthySensitive = new IntRange(151, 475);
    private static final IntRange so2Unhealthy = new IntRange(476, 800);
    private static final IntRange so2VeryUnhealthy = new IntRange(801, 1600);
    private static final IntRange so2Hazardous = new IntRange(1601, 2100);
    /**
     * Six so2 ranges in rising level order, shared through getSo2Breakpoints.
     */
    private static final IntRange[] so2Breakpoints = {
            so2Good, so2Moderate, so2UnhealthySensitive,
            so2Unhealthy, so2VeryUnhealthy, so2Hazardous
    };

    /**
     * no2
     */
    private static final IntRange no2Good = new IntRange(0, 100);
    private static final IntRange no2Moderate = new IntRange(101, 200);
    /**
     * The no2 table tops out at 3840. Anything above it goes to the hazardous color through the
     * final fallback, not through a range match.
     */
    private static final IntRange no2UnhealthySensitive = new IntRange(201, 700);
    private static final IntRange no2Unhealthy = new IntRange(701, 1200);
    private static final IntRange no2VeryUnhealthy = new IntRange(1201, 2340);
    private static final IntRange no2Hazardous = new IntRange(2341, 3840);
    /**
     * Six no2 ranges in rising level order, shared through getNo2Breakpoints.
     */
    private static final IntRange[] no2Breakpoints = {
            no2Good, no2Moderate, no2UnhealthySensitive,
            no2Unhealthy, no2VeryUnhealthy, no2Hazardous
    };

    /**
     * co
     */
    private static final IntRange coGood = new IntRange(0, 5);
    /**
     * The co ranges are far narrower than the other tables: a reading of 11 already counts as the
     * third level.
     */
    private static final IntRange coModerate = new IntRange(6, 10);
    private static final IntRange coUnhealthySensitive = new IntRange(11, 35);
    private static final IntRange coUnhealthy = new IntRange(36, 60);
    private static final IntRange coVeryUnhealthy = new IntRange(61, 90);
    private static final IntRange coHazardous = new IntRange(91, 150);
    /**
     * Six co ranges in rising level order, shared through getCoBreakpoints.
     */
    private static final IntRange[] coBreakpoints = {
            coGood, coModerate, coUnhealthySensitive,
            coUnhealthy, coVeryUnhealthy, coHazardous
    };

    /**
     * ozone
     */
    private static final IntRange ozoneGood = new IntRange(0, 160);
    /**
     * The ozone good range is wide (0 to 160), so an ozone reading of 150 gets the good color
     * while a pm10 reading of 150 is moderate.
     */
    private static final IntRange ozoneModerate = new IntRange(161, 200);
    private static final IntRange ozoneUnhealthySensitive = new IntRange(201, 300);
    private static final IntRange ozoneUnhealthy = new IntRange(301, 400);
    private static final IntRange ozoneVeryUnhealthy = new IntRange(401, 800);
    private static final IntRange ozoneHazardous = new IntRange(801, 1200);
    /**
     * Six ozone ranges in rising level order, shared through getOzoneBreakpoints.
     */
    private static final IntRange[] ozoneBreakpoints = {
            ozoneGood, ozoneModerate, ozoneUnhealthySensitive,
            ozoneUnhealthy, ozoneVeryUnhealthy, ozoneHazardous
    };


    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private AirQualityIndex() {

    }


   //根据co取色
    public final int coColor(int co) {
        // Each branch checks both ends of one range. For co = 7 the good test fails (7 > 5) and
        // the moderate test passes (6 <= 7 <= 10), giving air_quality_liang.
        if (coGood.getFirst() <= co && co <= coGood.getLast()) {
            return R.color.air_quality_you;
        } else if (coModerate.getFirst() <= co && co <= coModerate.getLast()) {
            return R.color.air_quality_liang;
        } else if (coUnhealthySensitive.getFirst() <= co && co <= coUnhealthySensitive.getLast()) {
            return R.color.air_quality_light_pollution;
        } else if (coUnhealthy.getFirst() <= co && co <= coUnhealthy.getLast()) {
            return R.color.air_quality_moderate_pollution;
        } else if (coVeryUnhealthy.getFirst() <= co && co <= coVeryUnhealthy.getLast()) {
            return R.color.air_quality_severe_pollution;
        } else if (coHazardous.getFirst() <= co && co <= coHazardous.getLast()) {
            // This branch and the fallback below return the same id. Removing this branch
            // therefore changes no result.
            return R.color.air_quality_serious_pollution;
        }
        // Reached for co above 150 and for any negative co, because 0 is the lowest first value
        // checked. Both cases get the top-level color.
        return R.color.air_quality_serious_pollution;
    }

    //根据 no2浓度取色
    public final int no2Color(int no2) {
        // Same level order and colour ids as coColor, tested against the no2 table.
        if (no2Good.getFirst() <= no2 && no2 <= no2Good.getLast()) {
            // For no2 = 150 the good test fails (150 > 100) and the moderate test passes, so the
            // second color is returned.
            return R.color.air_quality_you;
        } else if (no2Moderate.getFirst() <= no2 && no2 <= no2Moderate.getLast()) {
            return R.color.air_quality_liang;
        } else if (no2UnhealthySensitive.getFirst() <= no2 && no2 <= no2UnhealthySensitive.getLast()) {
            return R.color.air_quality_light_pollution;
        } else if (no2Unhealthy.getFirst() <= no2 && no2 <= no2Unhealthy.getLast()) {
            return R.color.air_quality_moderate_pollution;
        } else if (no2VeryUnhealthy.getFirst() <= no2 && no2 <= no2VeryUnhealthy.getLast()) {
            return R.color.air_quality_severe_pollution;
        } else if (no2Hazardous.getFirst() <= no2 && no2 <= no2Hazardous.getLast()) {
            return R.color.air_quality_serious_pollution;
        }
        // Readings above 3840 or below 0 end here with the top-level color.
        return R.color.air_quality_serious_pollution;
    }

    //根据臭氧浓度取色
    public final int ozoneColor(int ozone) {
        // Same level order and colour ids as coColor, tested against the ozone table.
        if (ozoneGood.getFirst() <= ozone && ozone <= ozoneGood.getLast()) {
            // Ozone 161 fails the good test (161 > 160) and lands in the moderate branch.
            return R.color.air_quality_you;
        } else if (ozoneModerate.getFirst() <= ozone && ozone <= ozoneModerate.getLast()) {
            return R.color.air_quality_liang;
        } else if (ozoneUnhealthySensitive.getFirst() <= ozone && ozone <= ozoneUnhealthySensitive.getLast()) {
            return R.color.air_quality_light_pollution;
        } else if (ozoneUnhealthy.getFirst() <= ozone && ozone <= ozoneUnhealthy.getLast()) {
            return R.color.air_quality_moderate_pollution;
        } else if (ozoneVeryUnhealthy.getFirst() <= ozone && ozone <= ozoneVeryUnhealthy.getLast()) {
            return R.color.air_quality_severe_pollution;
        } else if (ozoneHazardous.getFirst() <= ozone && ozone <= ozoneHazardous.getLast()) {
            return R.color.air_quality_serious_pollution;
        }
        // Ozone above 1200 or below 0 ends here with the top-level color.
        return R.color.air_quality_serious_pollution;
    }

    //根据pm10浓度取色
    public final int pm10Color(int pm10) {
        // Same level order and colour ids as coColor, tested against the pm10 table.
        if (pm10Good.getFirst() <= pm10 && pm10 <= pm10Good.getLast()) {
            // A pm10 reading of 420 is very unhealthy, and 421 moves to the hazardous branch.
            return R.color.air_quality_you;
        } else if (pm10Moderate.getFirst() <= pm10 && pm10 <= pm10Moderate.getLast()) {
            return R.color.air_quality_liang;
        } else if (pm10UnhealthySensitive.getFirst() <= pm10 && pm10 <= pm10UnhealthySensitive.getLast()) {
            return R.color.air_quality_light_pollution;
        } else if (pm10Unhealthy.getFirst() <= pm10 && pm10 <= pm10Unhealthy.getLast()) {
            return R.color.air_quality_moderate_pollution;
        } else if (pm10VeryUnhealthy.getFirst() <= pm10 && pm10 <= pm10VeryUnhealthy.getLast()) {
            return R.color.air_quality_severe_pollution;
        } else if (pm10Hazardous.getFirst() <= pm10 && pm10 <= pm10Hazardous.getLast()) {
            return R.color.air_quality_serious_pollution;
        }
        // Pm10 above 600 or below 0 ends here with the top-level color.
        return R.color.air_quality_serious_pollution;
    }

    //根据pm25浓度取色
    public final int pm25Color(int pm25) {
        // Same level order and colour ids as coColor, tested against the pm2.5 table.
        if (pm25Good.getFirst() <= pm25 && pm25 <= pm25Good.getLast()) {
            // For pm25 = 80 the first two tests fail (80 > 35, 80 > 75), and the third passes (76
            // <= 80 <= 115), giving air_quality_light_pollution.
            return R.color.air_quality_you;
        } else if (pm25Moderate.getFirst() <= pm25 && pm25 <= pm25Moderate.getLast()) {
            return R.color.air_quality_liang;
        } else if (pm25UnhealthySensitive.getFirst() <= pm25 && pm25 <= pm25UnhealthySensitive.getLast()) {
            return R.color.air_quality_light_pollution;
        } else if (pm25Unhealthy.getFirst() <= pm25 && pm25 <= pm25Unhealthy.getLast()) {
            return R.color.air_quality_moderate_pollution;
        } else if (pm25VeryUnhealthy.getFirst() <= pm25 && pm25 <= pm25VeryUnhealthy.getLast()) {
            return R.color.air_quality_severe_pollution;
        } else if (pm25Hazardous.getFirst() <= pm25 && pm25 <= pm25Hazardous.getLast()) {
            return R.color.air_quality_serious_pollution;
        }
        // Pm2.5 above 500 or below 0 ends here with the top-level color.
        return R.color.air_quality_serious_pollution;
    }

    //根据so2浓度取色
    public final int so2Color(int so2) {
        // Same level order and colour ids as coColor, tested against the so2 table.
        if (so2Good.getFirst() <= so2 && so2 <= so2Good.getLast()) {
            // So2 = 500 passes no test until the fourth branch (476 to 800) and gets
            // air_quality_moderate_pollution.
            return R.color.air_quality_you;
        } else if (so2Moderate.getFirst() <= so2 && so2 <= so2Moderate.getLast()) {
            return R.color.air_quality_liang;
        } else if (so2UnhealthySensitive.getFirst() <= so2 && so2 <= so2UnhealthySensitive.getLast()) {
            return R.color.air_quality_light_pollution;
        } else if (so2Unhealthy.getFirst() <= so2 && so2 <= so2Unhealthy.getLast()) {
            return R.color.air_quality_moderate_pollution;
        } else if (so2VeryUnhealthy.getFirst() <= so2 && so2 <= so2VeryUnhealthy.getLast()) {
            return R.color.air_quality_severe_pollution;
        } else if (so2Hazardous.getFirst() <= so2 && so2 <= so2Hazardous.getLast()) {
            return R.color.air_quality_serious_pollution;
        }
        // So2 above 2100 or below 0 ends here with the top-level color.
        return R.color.air_quality_serious_pollution;
    }

    /**
     * Follows the same AQI levels as aqiColor but returns the separate bg color ids. An AQI of
     * 120, for example, gets air_quality_bg_light_pollution.
     */
    public final int aqiBackgroundColor(int aqi) {
        if (aqiGood.getFirst() <= aqi && aqi <= aqiGood.getLast()) {
            return R.color.air_quality_bg_you;
        } else if (aqiModerate.getFirst() <= aqi && aqi <= aqiModerate.getLast()) {
            return R.color.air_quality_bg_liang;
        } else if (aqiUnhealthySensitive.getFirst() <= aqi && aqi <= aqiUnhealthySensitive.getLast()) {
            return R.color.air_quality_bg_light_pollution;
        } else if (aqiUnhealthy.getFirst() <= aqi && aqi <= aqiUnhealthy.getLast()) {
            return R.color.air_quality_bg_moderate_pollution;
        } else if (aqiVeryUnhealthy.getFirst() <= aqi && aqi <= aqiVeryUnhealthy.getLast()) {
            return R.color.air_quality_bg_severe_pollution;
        } else if (aqiHazardous.getFirst() <= aqi && aqi <= aqiHazardous.getLast()) {
            return R.color.air_quality_bg_serious_pollution;
        }
        return R.color.air_quality_bg_serious_pollution;
    }

    /**
     * Returns the same six color ids as the pollutant methods. An AQI and a pollutant reading at
     * the same level therefore share one color: AQI 75 and pm2.5 50 both give air_quality_liang.
     */
    public final int aqiColor(int aqi) {
        if (aqiGood.getFirst() <= aqi && aqi <= aqiGood.getLast()) {
            return R.color.air_quality_you;
        } else if (aqiModerate.getFirst() <= aqi && aqi <= aqiModerate.getLast()) {
            return R.color.air_quality_liang;
        } else if (aqiUnhealthySensitive.getFirst() <= aqi && aqi <= aqiUnhealthySensitive.getLast()) {
            return R.color.air_quality_light_pollution;
        } else if (aqiUnhealthy.getFirst() <= aqi && aqi <= aqiUnhealthy.getLast()) {
            return R.color.air_quality_moderate_pollution;
        } else if (aqiVeryUnhealthy.getFirst() <= aqi && aqi <= aqiVeryUnhealthy.getLast()) {
            return R.color.air_quality_severe_pollution;
        } else if (aqiHazardous.getFirst() <= aqi && aqi <= aqiHazardous.getLast()) {
            return R.color.air_quality_serious_pollution;
        }
        return R.color.air_quality_serious_pollution;
    }

    /**
     * Picks the long description string id for the AQI level. AQI above 500 or below 0 gets the
     * top-level description.
     */
    public final int aqiDescription(int aqi) {
        if (aqiGood.getFirst() <= aqi && aqi <= aqiGood.getLast()) {
            return R.string.air_quality_you_describe;
        } else if (aqiModerate.getFirst() <= aqi && aqi <= aqiModerate.getLast()) {
            return R.string.air_quality_liang_describe;
        } else if (aqiUnhealthySensitive.getFirst() <= aqi && aqi <= aqiUnhealthySensitive.getLast()) {
            return R.string.air_quality_light_pollution_describe;
        } else if (aqiUnhealthy.getFirst() <= aqi && aqi <= aqiUnhealthy.getLast()) {
            return R.string.air_quality_moderate_pollution_describe;
        } else if (aqiVeryUnhealthy.getFirst() <= aqi && aqi <= aqiVeryUnhealthy.getLast()) {
            return R.string.air_quality_severe_pollution_describe;
        } else if (aqiHazardous.getFirst() <= aqi && aqi <= aqiHazardous.getLast()) {
            return R.string.air_quality_serious_pollution_describe;
        }
        return R.string.air_quality_serious_pollution_describe;
    }

    /**
     * Picks the level name string id. Its branches line up one for one with aqiDescription and
     * aqiSimpleDescription, so the three stay on the same level for one input.
     */
    public final int aqiLevelName(int aqi) {
        if (aqiGood.getFirst() <= aqi && aqi <= aqiGood.getLast()) {
            return R.string.air_quality_you;
        } else if (aqiModerate.getFirst() <= aqi && aqi <= aqiModerate.getLast()) {
            return R.string.air_quality_liang;
        } else if (aqiUnhealthySensitive.getFirst() <= aqi && aqi <= aqiUnhealthySensitive.getLast()) {
            return R.string.air_quality_light_pollution;
        } else if (aqiUnhealthy.getFirst() <= aqi && aqi <= aqiUnhealthy.getLast()) {
            return R.string.air_quality_moderate_pollution;
        } else if (aqiVeryUnhealthy.getFirst() <= aqi && aqi <= aqiVeryUnhealthy.getLast()) {
            return R.string.air_quality_severe_pollution;
        } else if (aqiHazardous.getFirst() <= aqi && aqi <= aqiHazardous.getLast()) {
            return R.string.air_quality_serious_pollution;
        }
        return R.string.air_quality_serious_pollution;
    }

    /**
     * Returns an alpha from 0 to 255 that falls as the AQI level rises. Kotlin roundToInt rounds a
     * half upward, so the levels give 255, 179, 128, 77, 26 and 13. The hazardous branch and the
     * fallback both give 13.
     */
    public final int aqiShadeValue(int aqi) {
        int alpha;
        if (aqiGood.getFirst() <= aqi && aqi <= aqiGood.getLast()) {
            alpha = 255;
        } else if (aqiModerate.getFirst() <= aqi && aqi <= aqiModerate.getLast()) {
            // 178.5 rounds to 179.
            alpha = MathKt.roundToInt(178.5);
        } else if (aqiUnhealthySensitive.getFirst() <= aqi && aqi <= aqiUnhealthySensitive.getLast()) {
            alpha = MathKt.roundToInt(127.5);
        } else if (aqiUnhealthy.getFirst() <= aqi && aqi <= aqiUnhealthy.getLast()) {
            alpha = MathKt.roundToInt(76.5);
        } else if (aqiVeryUnhealthy.getFirst() <= aqi && aqi <= aqiVeryUnhealthy.getLast()) {
            alpha = MathKt.roundToInt(25.5);
        } else if (aqiHazardous.getFirst() <= aqi && aqi <= aqiHazardous.getLast()) {
            // 12.75 rounds to 13, the smallest alpha this method returns.
            alpha = MathKt.roundToInt(12.75);
        } else {
            alpha = MathKt.roundToInt(12.75);
        }
        return alpha;
    }

    /**
     * Picks the short description string id for the AQI level, with the same ranges and fallback
     * as aqiLevelName.
     */
    public final int aqiSimpleDescription(int aqi) {
        if (aqiGood.getFirst() <= aqi && aqi <= aqiGood.getLast()) {
            return R.string.air_quality_you_simple;
        } else if (aqiModerate.getFirst() <= aqi && aqi <= aqiModerate.getLast()) {
            return R.string.air_quality_liang_simple;
        } else if (aqiUnhealthySensitive.getFirst() <= aqi && aqi <= aqiUnhealthySensitive.getLast()) {
            return R.string.air_quality_light_pollution_simple;
        } else if (aqiUnhealthy.getFirst() <= aqi && aqi <= aqiUnhealthy.getLast()) {
            return R.string.air_quality_moderate_pollution_simple;
        } else if (aqiVeryUnhealthy.getFirst() <= aqi && aqi <= aqiVeryUnhealthy.getLast()) {
            return R.string.air_quality_severe_pollution_simple;
        } else if (aqiHazardous.getFirst() <= aqi && aqi <= aqiHazardous.getLast()) {
            return R.string.air_quality_serious_pollution_simple;
        }
        return R.string.air_quality_serious_pollution_simple;
    }

    /**
     * Returns the static array itself, not a copy. Every caller sees the same six IntRange objects
     * in level order, index 0 being good.
     */
    public final IntRange[] getCoBreakpoints() {
        return coBreakpoints;
    }


    /**
     * Returns the shared no2 array; index i is the range that no2Color tests in its i-th branch.
     */
    public final IntRange[] getNo2Breakpoints() {
        return no2Breakpoints;
    }


    /**
     * Returns the shared ozone array in the level order used by ozoneColor.
     */
    public final IntRange[] getOzoneBreakpoints() {
        return ozoneBreakpoints;
    }


    /**
     * Returns the shared pm10 array in the level order used by pm10Color.
     */
    public final IntRange[] getPm10Breakpoints() {
        return pm10Breakpoints;
    }


    /**
     * Returns the shared pm2.5 array in the level order used by pm25Color.
     */
    public final IntRange[] getPm25Breakpoints() {
        return pm25Breakpoints;
    }


    /**
     * Returns the shared so2 array in the level order used by so2Color.
     */
    public final IntRange[] getSo2Breakpoints() {
        return so2Breakpoints;
    }
}
