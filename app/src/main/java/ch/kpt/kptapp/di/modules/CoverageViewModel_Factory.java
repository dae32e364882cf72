/*
 * Produces a ViewModel from a FeedbackApi and a MainRouter. On every call, get() resolves both
 * providers in that order and passes them to ViewModelModule.provideFeedbackViewModel, whose
 * result must be non-null. No scope metadata is set, and nothing is cached between calls.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import api.FeedbackApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoverageViewModel_Factory implements Factory<ViewModel> {
    private final ViewModelModule viewModelModule;

    private final Provider<FeedbackApi> feedbackApi;

    private final Provider<MainRouter> mainRouter;

    public CoverageViewModel_Factory(ViewModelModule viewModelModule,
            Provider<FeedbackApi> feedbackApi, Provider<MainRouter> mainRouter) {
        this.viewModelModule = viewModelModule;
        this.feedbackApi = feedbackApi;
        this.mainRouter = mainRouter;
    }

    @Override
    public ViewModel get() {
        // Each call gets fresh provider results, so a new ViewModel is built whenever the module
        // returns one.
        return provideCoverageViewModel(viewModelModule, feedbackApi.get(), mainRouter.get());
    }

    public static CoverageViewModel_Factory create(ViewModelModule viewModelModule,
            Provider<FeedbackApi> feedbackApi, Provider<MainRouter> mainRouter) {
        return new CoverageViewModel_Factory(viewModelModule, feedbackApi, mainRouter);
    }

    public static ViewModel provideCoverageViewModel(ViewModelModule viewModelModule,
            FeedbackApi feedbackApi, MainRouter mainRouter) {
        // A null from provideFeedbackViewModel becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(viewModelModule.provideFeedbackViewModel(feedbackApi, mainRouter));
    }
}
