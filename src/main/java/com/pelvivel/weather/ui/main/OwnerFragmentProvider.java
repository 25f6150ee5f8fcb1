/*
 * Returns the fragment it was given, so the ViewModel store and the default factory are taken from
 * that fragment itself.
 */
package com.pelvivel.weather.ui.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {

  public OwnerFragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  final Fragment fragment;

  public Object invoke() {
    return this.fragment;
  }
}
