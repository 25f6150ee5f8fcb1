package com.pelvivel.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.f_2;

import com.pelvivel.weather.base.BaseDialogFragment;
import com.pelvivel.weather.databinding.DialogLifeIndexBinding;
import com.pelvivel.weather.service.LocationService;
import com.zhuoyue.weather.zytq.app.R;

import kotlin.e_2;

public final class LifeIndexDialogFragment extends BaseDialogFragment<DialogLifeIndexBinding> {

    /**
     * Each text value is read from the arguments under a key with the "args:" prefix. A missing
     * bundle or missing key gives "".
     */
    private final e_2 title = kotlin.a.b(new kotlin.p.b.a<String>() {
        @Override
        public String c() {
            Bundle bundle = getArguments();
            String key = "args:" + "title";
            return bundle == null ? "" : bundle.getString(key) != null ? bundle.getString(key) : "";
        }
    });
    private final e_2 weatherDesc = kotlin.a.b(new kotlin.p.b.a<String>() {
        @Override
        public String c() {
            Bundle bundle = getArguments();
            String key = "args:" + "weather_des";
            return bundle == null ? "" : bundle.getString(key) != null ? bundle.getString(key) : "";
        }
    });
    private final e_2 temperature = kotlin.a.b(new kotlin.p.b.a<String>() {
        @Override
        public String c() {
            Bundle bundle = getArguments();
            String key = "args:" + "weather_temp";
            return bundle == null ? "" : bundle.getString(key) != null ? bundle.getString(key) : "";
        }
    });
    /**
     * A missing bundle gives 0, and Bundle.getInt also returns 0 for a missing key.
     */
    private final e_2 topIcon = kotlin.a.b(new kotlin.p.b.a<Integer>() {
        @Override
        public Integer c() {
            Bundle bundle = getArguments();
            return bundle == null ? 0 : bundle.getInt("args:top_icon");
        }
    });
    private final e_2 content = kotlin.a.b(new kotlin.p.b.a<String>() {
        @Override
        public String c() {
            Bundle bundle = getArguments();
            String key = "args:" + "content";
            return bundle == null ? "" : bundle.getString(key) != null ? bundle.getString(key) : "";
        }
    });

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        f_2.T(this);

        getBinding().titleText.setText((String) title.getValue());
        // The place name comes from LocationService, not from the arguments.
        getBinding().locationText.setText(LocationService.getPoiName());
        getBinding().topIcon.setImageResource(((Number) topIcon.getValue()).intValue());
        // The text is the description, a space, the temperature, then the temp_unit string.
        // "Cloudy" and "18" give "Cloudy 18" followed by the unit.
        getBinding().weatherText.setText(new StringBuilder()
                .append((String) weatherDesc.getValue())
                .append(" ")
                .append((String) temperature.getValue())
                .append(getResources().getString(R.string.temp_unit))
        );
        getBinding().contentText.setText((String) content.getValue());
        getBinding().closeButton.setOnClickListener(new LifeIndexClickListener(getBinding().closeButton,300,this));
    }

    /**
     * This returns one shared inflater instance, which holds no state.
     */
    @Override
    public kotlin.p.b.q<LayoutInflater, ViewGroup, Boolean, DialogLifeIndexBinding> getBindingInflater() {
        return LifeIndexBindingInflater.INSTANCE;
    }

}
