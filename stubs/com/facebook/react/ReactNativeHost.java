// Stand-in for React Native's ReactNativeHost: builds the instance manager once from the application's settings.
package com.facebook.react;

import android.app.Application;
import com.facebook.react.bridge.JSBundleLoader;
import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactInstanceManager mReactInstanceManager;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      // Always loads the bundle asset here, unlike React Native, which first tries a non-null
      // getJSBundleFile.
      mReactInstanceManager = new ReactInstanceManager(mApplication, getPackages(),
          JSBundleLoader.createAssetLoader(mApplication, "assets://" + getBundleAssetName(), true),
          getJSMainModuleName(), getUseDeveloperSupport());
    }
    return mReactInstanceManager;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected abstract String getJSMainModuleName();

  protected abstract String getBundleAssetName();
}
