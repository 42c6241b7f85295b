// Stand-in for lottie-react-native's package: no native modules here.
package com.airbnb.android.react.lottie;

public class LottiePackage implements com.facebook.react.ReactPackage {}
