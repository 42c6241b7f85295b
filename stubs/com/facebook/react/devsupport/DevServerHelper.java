// Stand-in for React Native's DevServerHelper: builds the development server's bundle URL; reaches no server.
package com.facebook.react.devsupport;

public class DevServerHelper {
  private final DevInternalSettings mSettings;

  public DevServerHelper(DevInternalSettings settings) {
    mSettings = settings;
  }

  public String getDevServerBundleURL(String jsModulePath) {
    return String.format("http://%s/%s.%s?platform=android&dev=true&minify=false", mSettings.getDebugServerHost(),
        jsModulePath, mSettings.isBundleDeltasEnabled() ? "delta" : "bundle");
  }
}
