/*
 * Shows a dialog for one life index, filling a DialogLifeIndexBinding with strings and an icon
 * resource from the fragment's arguments and with the current place name from LocationService.
 * Each argument is read lazily, once, on first use, so the arguments must be set before
 * onViewCreated runs. The tvKnown button closes the dialog through LifeIndexClickListener.
 */
package com.pelvivel.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseDialogFragment;
import com.pelvivel.weather.databinding.DialogLifeIndexBinding;
import com.pelvivel.weather.service.LocationService;
import com.zhuoyue.weather.zytq.app.R;

import kotlin.Lazy;

public final class LifeIndexDialogFragment extends BaseDialogFragment<DialogLifeIndexBinding> {

    /**
     * Each string argument is stored under "args:" plus a name, and a missing Bundle or a missing
     * key both yield an empty string, so the views never receive null.
     */
    private final Lazy title = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<String>() {
        @Override
        public String invoke() {
            Bundle bundle = getArguments();
            String key = "args:" + "title";
            return bundle == null ? "" : bundle.getString(key) != null ? bundle.getString(key) : "";
        }
    });
    private final Lazy weatherDesc = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<String>() {
        @Override
        public String invoke() {
            Bundle bundle = getArguments();
            String key = "args:" + "weather_des";
            return bundle == null ? "" : bundle.getString(key) != null ? bundle.getString(key) : "";
        }
    });
    private final Lazy temperature = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<String>() {
        @Override
        public String invoke() {
            Bundle bundle = getArguments();
            String key = "args:" + "weather_temp";
            return bundle == null ? "" : bundle.getString(key) != null ? bundle.getString(key) : "";
        }
    });
    /**
     * With no arguments the icon is 0, and when the Bundle lacks the key, Bundle.getInt also
     * returns 0.
     */
    private final Lazy topIcon = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Integer>() {
        @Override
        public Integer invoke() {
            Bundle bundle = getArguments();
            return bundle == null ? 0 : bundle.getInt("args:top_icon");
        }
    });
    private final Lazy content = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<String>() {
        @Override
        public String invoke() {
            Bundle bundle = getArguments();
            String key = "args:" + "content";
            return bundle == null ? "" : bundle.getString(key) != null ? bundle.getString(key) : "";
        }
    });

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppHelpers.initImmersionBar(this);

        getBinding().title.setText((String) title.getValue());
        getBinding().tvPosition.setText(LocationService.getPoiName());
        getBinding().ivIcon.setImageResource(((Number) topIcon.getValue()).intValue());
        // Joins the description, a space, the temperature and the temp_unit string, so "Sunny" and
        // "25" give "Sunny 25" followed by that unit.
        getBinding().tvTemp.setText(new StringBuilder()
                .append((String) weatherDesc.getValue())
                .append(" ")
                .append((String) temperature.getValue())
                .append(getResources().getString(R.string.temp_unit))
        );
        getBinding().tvWeatherSuggest.setText((String) content.getValue());
        // The listener keeps this fragment so that an accepted click can dismiss the dialog.
        getBinding().tvKnown.setOnClickListener(new LifeIndexClickListener(getBinding().tvKnown,300,this));
    }

    /**
     * Supplies the shared singleton that inflates DialogLifeIndexBinding through its static
     * inflate method.
     */
    @Override
    public kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, DialogLifeIndexBinding> getBindingInflater() {
        return LifeIndexBindingInflater.INSTANCE;
    }

}
