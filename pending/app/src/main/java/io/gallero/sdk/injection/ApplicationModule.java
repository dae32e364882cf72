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

@binding.Module
public class ApplicationModule {
  private final Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }

  @inject.Provides @binding.Singleton
  public ActivityManager provideActivityManager() {
    Object service = application.getSystemService(Context.ACTIVITY_SERVICE);
    if (service != null) {
      return (ActivityManager) service;
    } else {
      throw new UnsupportedOperationException("Could not retrieve ActivityManager");
    }
  }

  @inject.Provides @binding.Singleton
  public Application provideApplication() {
    return application;
  }

  @inject.Provides @binding.Singleton
  public AssetManager provideAssets() {
    return application.getAssets();
  }

  @inject.Provides @binding.Singleton
  public Context provideContext() {
    return application;
  }

  @inject.Provides @binding.Singleton
  public DownloadManager provideDownloadManager() {
    return (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
  }

  @inject.Provides @binding.Singleton
  public PackageManager providePackageManager() {
    return application.getPackageManager();
  }

  @inject.Provides @binding.Singleton
  public Resources provideResources() {
    return application.getResources();
  }

  @inject.Provides @binding.Singleton
  public SharedPreferences provideSharedPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(application);
  }
}
