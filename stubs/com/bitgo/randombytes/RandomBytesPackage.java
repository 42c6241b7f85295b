// Stand-in for react-native-randombytes's package: no native modules here.
package com.bitgo.randombytes;

public class RandomBytesPackage implements com.facebook.react.ReactPackage {}
