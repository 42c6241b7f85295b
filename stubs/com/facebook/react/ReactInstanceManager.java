// Stand-in for React Native's ReactInstanceManager: runs no JavaScript; it creates the React context at once,
// holding every package's native modules and the source of its bundle loader.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.DevSupportManagerImpl;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import java.util.List;

public class ReactInstanceManager {
  private final Application mApplication;
  private final List<ReactPackage> mPackages;
  private JSBundleLoader mBundleLoader;
  private String mJSMainModulePath;
  private final DevSupportManager mDevSupportManager;
  private ReactApplicationContext mCurrentReactContext;
  private Activity mCurrentActivity;

  public ReactInstanceManager(Application application, List<ReactPackage> packages, JSBundleLoader bundleLoader,
      String jsMainModulePath, boolean useDeveloperSupport) {
    mApplication = application;
    mPackages = packages;
    mBundleLoader = bundleLoader;
    mJSMainModulePath = jsMainModulePath;
    mDevSupportManager = useDeveloperSupport ? new DevSupportManagerImpl(this) : new DevSupportManager() {};
  }

  public List<ReactPackage> getPackages() {
    return mPackages;
  }

  public DevSupportManager getDevSupportManager() {
    return mDevSupportManager;
  }

  public void createReactContextInBackground() {
    recreateReactContextInBackground();
  }

  public void recreateReactContextInBackground() {
    recreateReactContextInBackground(mBundleLoader);
  }

  /**
   * Builds the context at once on the calling thread, unlike React Native, which creates the
   * context on a background thread and runs the bundle first.
   */
  public void recreateReactContextInBackground(JSBundleLoader bundleLoader) {
    ReactApplicationContext context = new ReactApplicationContext(mApplication, mPackages, bundleLoader.getSourceUrl());
    if (mCurrentActivity != null) {
      context.onHostResume(mCurrentActivity);
    }
    mCurrentReactContext = context;
  }

  public ReactApplicationContext getCurrentReactContext() {
    return mCurrentReactContext;
  }

  public void onHostResume(Activity activity) {
    mCurrentActivity = activity;
    if (mCurrentReactContext != null) {
      mCurrentReactContext.onHostResume(activity);
    }
  }
}
