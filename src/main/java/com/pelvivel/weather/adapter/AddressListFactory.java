/*
 * Supplies the empty ArrayList that AddressListAdapter's lazy item list starts from; it runs once
 * per adapter, on first access.
 */
package com.pelvivel.weather.adapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddressListFactory extends Lambda implements Function0 {
  public static final AddressListFactory INSTANCE = new AddressListFactory();

  AddressListFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new ArrayList<>();
  }
}
