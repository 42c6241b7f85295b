// Stand-in for react-native-reanimated's package: no native modules here.
package com.swmansion.reanimated;

public class ReanimatedPackage implements com.facebook.react.ReactPackage {}
