// Stand-in for react-native-config's package: no native modules here.
package com.lugg.ReactNativeConfig;

public class ReactNativeConfigPackage implements com.facebook.react.ReactPackage {}
