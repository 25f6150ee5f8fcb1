/*
 * Wraps one native String function; the exo library loads when the class initialises.
 */
package com.pelvivel.weather.utils;

public class NativeMain {
   public static native String getVC(String value);

   static {
      System.loadLibrary("exo");
   }
}
