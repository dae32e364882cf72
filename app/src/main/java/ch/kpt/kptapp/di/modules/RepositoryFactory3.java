/*
 * Supplies the PersonalDataHolder binding from DataModule.provideTravelInsuranceCache$app, a
 * method with no arguments, so the factory holds only the module. If the module returns null,
 * get() throws through checkNotNullFromProvides; otherwise the module's object is returned
 * unchanged.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.data.PersonalDataHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata(
    
    value = "javax.inject.Singleton"
)
public final class RepositoryFactory3 implements Factory<PersonalDataHolder> {
  private final DataModule module;

  public RepositoryFactory3(DataModule module) {
    this.module = module;
  }

  @Override
  public PersonalDataHolder get() {
    return provideRepository(module);
  }

  public static RepositoryFactory3 create(DataModule module) {
    return new RepositoryFactory3(module);
  }

  public static PersonalDataHolder provideRepository(DataModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTravelInsuranceCache$app());
  }
}
