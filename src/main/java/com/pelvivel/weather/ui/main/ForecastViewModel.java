/*
 * View model holding two observable states, a message string and a list of day entries, plus a
 * HomeRepository. Each is created lazily on first access and then kept for the view model's
 * lifetime. Observers read the states through the two getters. The repository is reached through
 * the static getRepository helper, which takes the view model as an argument.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.BaseViewModel;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.address.repository.HomeRepository;
import com.pelvivel.weather.data.bean.FifteenAllBean;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForecastViewModel extends BaseViewModel {
    /**
     * Each factory is a stateless singleton that creates a fresh object per call, so every
     * ForecastViewModel gets its own LiveData instances and repository.
     */
    private final Lazy daysState = LazyKt.lazy(DaysStateFactory.INSTANCE);
    private final Lazy messageState = LazyKt.lazy(MessageStateFactory.INSTANCE);
    private final Lazy repository = LazyKt.lazy(RepositoryFactory.INSTANCE);

    
    public ForecastViewModel() {
    }

    /**
     * Static accessor that forces the repository lazy on first use; the same HomeRepository is
     * returned afterwards.
     */
    public static final HomeRepository getRepository(ForecastViewModel viewModel) {
        return (HomeRepository) viewModel.repository.getValue();
    }

    public final ViewStateLiveData<String> getMessageState() {
        // Raw cast of the lazy value. MessageStateFactory creates a ViewStateLiveData, so the cast
        // holds.
        return (ViewStateLiveData)messageState.getValue();
    }

    public final ViewStateLiveData<List<FifteenAllBean>> getDaysState() {
        return (ViewStateLiveData)this.daysState.getValue();
    }

    static final class MessageStateFactory extends Lambda implements Function0 {
        public static final MessageStateFactory INSTANCE = new MessageStateFactory();

        @Override
        public Object invoke() {
            return new ViewStateLiveData<>();
        }

        MessageStateFactory() {
            super(0);
        }
    }

    static final class DaysStateFactory extends Lambda implements Function0 {
        public static final DaysStateFactory INSTANCE = new DaysStateFactory();

        @Override
        public Object invoke() {
            return new ViewStateLiveData<>();
        }

        DaysStateFactory() {
            super(0);
        }
    }

    static final class RepositoryFactory extends Lambda implements Function0 {
        public static final RepositoryFactory INSTANCE = new RepositoryFactory();

        @Override
        public Object invoke() {
            return new HomeRepository();
        }

        RepositoryFactory() {
            super(0);
        }
    }


}
