// Stand-in for React Native's DevInternalSettings: the development server's host and whether bundles come as deltas.
package com.facebook.react.devsupport;

public class DevInternalSettings {
  private boolean mBundleDeltasEnabled = true;

  public String getDebugServerHost() {
    return "localhost:8081";
  }

  public boolean isBundleDeltasEnabled() {
    return mBundleDeltasEnabled;
  }

  public void setBundleDeltasEnabled(boolean enabled) {
    mBundleDeltasEnabled = enabled;
  }
}
