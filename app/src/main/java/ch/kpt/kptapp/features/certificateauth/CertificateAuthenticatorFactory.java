/*
 * Supplies CertificateSslFactory by constructing it directly from a CertificateStore and an
 * Android Context, with no module involved. get() resolves both providers and passes them to the
 * static provideCertificateAuthenticator. Because the Singleton scope is only recorded as
 * metadata, reuse of one instance depends on the wrapping component.
 */
package ch.kpt.kptapp.features.certificateauth;

import android.content.Context;

import ch.kpt.kptapp.data.CertificateStore;

import javax.inject.Provider;
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CertificateAuthenticatorFactory implements dagger.internal.Factory<CertificateSslFactory> {
  private final Provider<CertificateStore> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CertificateAuthenticatorFactory(Provider<CertificateStore> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CertificateSslFactory get() {
    return provideCertificateAuthenticator(repositoryProvider.get(), contextProvider.get());
  }

  public static CertificateAuthenticatorFactory create(
      Provider<CertificateStore> repositoryProvider, Provider<Context> contextProvider) {
    return new CertificateAuthenticatorFactory(repositoryProvider, contextProvider);
  }

  public static CertificateSslFactory provideCertificateAuthenticator(
      CertificateStore repository, Context context) {
    // Direct constructor injection: a constructor cannot return null, so no null check is needed,
    // and each call builds a new instance.
    return new CertificateSslFactory(repository, context);
  }
}
