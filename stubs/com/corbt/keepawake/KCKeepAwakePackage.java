// Stand-in for react-native-keep-awake's package: no native modules here.
package com.corbt.keepawake;

public class KCKeepAwakePackage implements com.facebook.react.ReactPackage {}
