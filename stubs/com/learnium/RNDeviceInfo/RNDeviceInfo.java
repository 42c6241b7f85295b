// Stand-in for react-native-device-info's package: no native modules here.
package com.learnium.RNDeviceInfo;

public class RNDeviceInfo implements com.facebook.react.ReactPackage {}
