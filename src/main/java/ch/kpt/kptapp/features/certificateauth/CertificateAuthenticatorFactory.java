package ch.kpt.kptapp.features.certificateauth;

import android.content.Context;

import ch.kpt.kptapp.data.CertificateStore;

import h8.c_2;

@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2("javax.inject.Singleton")
public final class CertificateAuthenticatorFactory implements dagger.internal.h_2<CertificateSslFactory> {
  private final c_2<CertificateStore> repositoryProvider;

  private final c_2<Context> contextProvider;

  public CertificateAuthenticatorFactory(c_2<CertificateStore> repositoryProvider,
      c_2<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CertificateSslFactory get() {
    return provideCertificateAuthenticator(repositoryProvider.get(), contextProvider.get());
  }

  public static CertificateAuthenticatorFactory create(
      c_2<CertificateStore> repositoryProvider, c_2<Context> contextProvider) {
    return new CertificateAuthenticatorFactory(repositoryProvider, contextProvider);
  }

  public static CertificateSslFactory provideCertificateAuthenticator(
      CertificateStore repository, Context context) {
    return new CertificateSslFactory(repository, context);
  }
}
