/*
 * Empty event type; any two instances are interchangeable because nothing is stored.
 */
package com.pelvivel.weather.event;

public final class RefreshEvent {

}
