// Stand-in for react-native-keychain's package: no native modules here.
package com.oblador.keychain;

public class KeychainPackage implements com.facebook.react.ReactPackage {}
