/*
 * Connects ReportAccidentActivity to dependency injection by adding the activity's subcomponent
 * factory to the class-keyed injector map. A dispatching injector takes the factory from that map,
 * creates the subcomponent and injects the activity.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.reportaccident.ReportAccidentActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the injector factory for {@link ReportAccidentActivity}
 */
@Module(
        subcomponents = ReportAccidentModule.ReportAccidentSubcomponent.class
)
public abstract class ReportAccidentModule {

    private ReportAccidentModule(){}

    @Subcomponent
    public interface ReportAccidentSubcomponent extends AndroidInjector<ReportAccidentActivity> {
        /**
         * An empty body is enough, because the create method inherited from
         * AndroidInjector.Factory takes the activity instance and Dagger implements it.
         */
        @Subcomponent.Factory
        interface ReportAccidentSubcomponentBuilder extends AndroidInjector.Factory<ReportAccidentActivity> {
        }
    }

    @Binds
    @ClassKey(ReportAccidentActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindReportAccidentInjectorFactory(ReportAccidentSubcomponent.ReportAccidentSubcomponentBuilder builder);
}
