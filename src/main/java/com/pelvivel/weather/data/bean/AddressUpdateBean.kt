package com.pelvivel.weather.data.bean

/**
 * Posted when the saved address list changes, so the pages that show it reload.
 */
class AddressUpdateBean
