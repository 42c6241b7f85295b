// Stand-in for React Native's JSBundleLoader: loads no script; a loader knows only its source URL.
package com.facebook.react.bridge;

import android.content.Context;

public class JSBundleLoader {
  private final String mSourceUrl;

  public JSBundleLoader(String sourceUrl) {
    mSourceUrl = sourceUrl;
  }

  public static JSBundleLoader createAssetLoader(Context context, String assetUrl, boolean loadSynchronously) {
    return new JSBundleLoader(assetUrl);
  }

  public static JSBundleLoader createFileLoader(String fileName) {
    return new JSBundleLoader(fileName);
  }

  public String getSourceUrl() {
    return mSourceUrl;
  }
}
