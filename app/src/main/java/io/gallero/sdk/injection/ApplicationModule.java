/*
 * Dagger module that gives out the one Application passed to its constructor, plus the framework
 * services and managers read from it, so injected classes need not reach into the Application
 * themselves. Every method is @Singleton, so a component asks each provider once and reuses the
 * result.
 */
package io.gallero.sdk.injection;

import android.app.ActivityManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;

@dagger.Module
public class ApplicationModule {
  /**
   * Never replaced after construction, and every provider below reads from it.
   */
  private final Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }

  @dagger.Provides @javax.inject.Singleton
  public ActivityManager provideActivityManager() {
    // getSystemService yields null when the named service is unavailable; that case fails fast
    // here with UnsupportedOperationException rather than handing a null ActivityManager to
    // injected code.
    Object service = application.getSystemService(Context.ACTIVITY_SERVICE);
    if (service != null) {
      return (ActivityManager) service;
    } else {
      throw new UnsupportedOperationException("Could not retrieve ActivityManager");
    }
  }

  @dagger.Provides @javax.inject.Singleton
  public Application provideApplication() {
    return application;
  }

  @dagger.Provides @javax.inject.Singleton
  public AssetManager provideAssets() {
    return application.getAssets();
  }

  @dagger.Provides @javax.inject.Singleton
  public Context provideContext() {
    // Bound as Context as well, so Context and Application injections both receive this same
    // object.
    return application;
  }

  @dagger.Provides @javax.inject.Singleton
  public DownloadManager provideDownloadManager() {
    return (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
  }

  @dagger.Provides @javax.inject.Singleton
  public PackageManager providePackageManager() {
    return application.getPackageManager();
  }

  @dagger.Provides @javax.inject.Singleton
  public Resources provideResources() {
    return application.getResources();
  }

  @dagger.Provides @javax.inject.Singleton
  public SharedPreferences provideSharedPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(application);
  }
}
