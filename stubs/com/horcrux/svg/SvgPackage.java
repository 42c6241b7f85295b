// Stand-in for react-native-svg's package: no native modules here.
package com.horcrux.svg;

public class SvgPackage implements com.facebook.react.ReactPackage {}
