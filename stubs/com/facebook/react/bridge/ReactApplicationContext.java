// Stand-in for React Native's ReactApplicationContext: holds the native modules of the packages, the bundle's
// source URL and the resumed activity; no JavaScript runs in it.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.ReactPackage;
import java.util.ArrayList;
import java.util.List;

public class ReactApplicationContext extends ContextWrapper {
  private final List<NativeModule> mNativeModules = new ArrayList<>();
  private final String mSourceUrl;
  private Activity mCurrentActivity;

  public ReactApplicationContext(Context base, List<ReactPackage> packages, String sourceUrl) {
    super(base);
    mSourceUrl = sourceUrl;
    for (ReactPackage reactPackage : packages) {
      mNativeModules.addAll(reactPackage.createNativeModules(this));
    }
  }

  public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
    for (NativeModule module : mNativeModules) {
      if (nativeModuleInterface.isInstance(module)) {
        return nativeModuleInterface.cast(module);
      }
    }
    return null;
  }

  public String getSourceURL() {
    return mSourceUrl;
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  public void onHostResume(Activity activity) {
    mCurrentActivity = activity;
  }
}
