/*
 * Handles the health-suggestion list. It finds the beans named for air conditioner, morning
 * exercise, AQI and allergy, shows each desc in its text view, and gives each container a click
 * listener that carries its bean.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;

import com.pelvivel.weather.data.bean.HealthSuggestionBean;
import com.pelvivel.weather.databinding.FragmentAirQualityBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HealthSuggestionConsumer extends Lambda implements Function1 {

  public Object invoke(Object value) {
    this.invoke((List)value);
    return Unit.INSTANCE;
  }

  /**
   * Each of the four scans keeps only the first bean with a matching name, so a later duplicate is
   * ignored. A name that is missing leaves its bean null.
   */
  public final void invoke(List it) {
    HealthSuggestionBean airConditionerBean = null;
    for (Object item : it) {
      if ("airConditionerIndex".equals(((HealthSuggestionBean)item).getName())) {
        airConditionerBean = (HealthSuggestionBean)item;
        break;
      }
    }
    HealthSuggestionBean exerciseBean = null;
    for (Object item : it) {
      if ("morningExerciseIndex".equals(((HealthSuggestionBean)item).getName())) {
        exerciseBean = (HealthSuggestionBean)item;
        break;
      }
    }
    HealthSuggestionBean aqiBean = null;
    for (Object item : it) {
      if ("aQIIndex".equals(((HealthSuggestionBean)item).getName())) {
        aqiBean = (HealthSuggestionBean)item;
        break;
      }
    }
    HealthSuggestionBean allergyBean = null;
    for (Object item : it) {
      if ("allergyIndex".equals(((HealthSuggestionBean)item).getName())) {
        allergyBean = (HealthSuggestionBean)item;
        break;
      }
    }
    FragmentAirQualityBinding binding = AirQualityFragment.getBinding(this.fragment);
    // A missing bean sets the text to null, which clears that text view.
    binding.tvAirConditionerSuggestion.setText(airConditionerBean == null ? null : airConditionerBean.getDesc());
    binding = AirQualityFragment.getBinding(this.fragment);
    binding.tvMorningExercisesSuggestion.setText(exerciseBean == null ? null : exerciseBean.getDesc());
    binding = AirQualityFragment.getBinding(this.fragment);
    binding.tvAirQualitySuggestion.setText(aqiBean == null ? null : aqiBean.getDesc());
    binding = AirQualityFragment.getBinding(this.fragment);
    binding.tvAllergySuggestion.setText(allergyBean == null ? null : allergyBean.getDesc());
    // The listeners are replaced on every delivery, so a click uses the latest beans, and a bean
    // that is missing reaches its listener as null. Each listener has the same 300 ms spacing as
    // the fragment's buttons.
    View container = AirQualityFragment.getBinding(this.fragment).airConditionerContainer;
    container.setOnClickListener((new AirConditionerSuggestionClickListener(container, 300L, this.fragment, airConditionerBean)));
    container = AirQualityFragment.getBinding(this.fragment).morningExercisesContainer;
    container.setOnClickListener((new MorningExerciseSuggestionClickListener(container, 300L, this.fragment, exerciseBean)));
    container = AirQualityFragment.getBinding(this.fragment).airQualityContainer;
    container.setOnClickListener((new AirQualitySuggestionClickListener(container, 300L, this.fragment, aqiBean)));
    container = AirQualityFragment.getBinding(this.fragment).allergyContainer;
    container.setOnClickListener((new AllergySuggestionClickListener(container, 300L, this.fragment, allergyBean)));
  }

   HealthSuggestionConsumer(AirQualityFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  final AirQualityFragment fragment;
}
