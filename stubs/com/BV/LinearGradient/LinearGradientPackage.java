// Stand-in for react-native-linear-gradient's package: no native modules here.
package com.BV.LinearGradient;

public class LinearGradientPackage implements com.facebook.react.ReactPackage {}
