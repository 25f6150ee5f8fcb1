/*
 * Holds one public array of twelve integer values and has no behaviour of its own.
 */
package com.pelvivel.weather;

public final class ThemeAttrs {
   public static final int[] ATTRS = new int[]{2130968627, 2130968631, 2130968635, 2130968680, 2130968681, 2130968925, 2130969053, 2130969221, 2130969304, 2130969581, 2130969614, 2130969786};
}
