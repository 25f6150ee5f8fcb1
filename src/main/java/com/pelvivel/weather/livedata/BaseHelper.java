/*
 * Plain base class with a no-argument constructor and no fields.
 */
package com.pelvivel.weather.livedata;

public class BaseHelper {

    public BaseHelper() {
        getClass().getSimpleName();
    }
}
