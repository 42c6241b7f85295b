// Stand-in for React Native's DevSupportManagerImpl: fetches nothing; a reload from the development server
// recreates the React context from a loader for that URL.
package com.facebook.react.devsupport;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

public class DevSupportManagerImpl implements DevSupportManager {
  private final ReactInstanceManager mReactInstanceManager;
  private final DevServerHelper mDevServerHelper = new DevServerHelper(new DevInternalSettings());

  public DevSupportManagerImpl(ReactInstanceManager reactInstanceManager) {
    mReactInstanceManager = reactInstanceManager;
  }

  public void reloadJSFromServer(String bundleURL) {
    mReactInstanceManager.recreateReactContextInBackground(new JSBundleLoader(bundleURL));
  }
}
