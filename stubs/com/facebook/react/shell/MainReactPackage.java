// Stand-in for React Native's core package: no native modules here.
package com.facebook.react.shell;

public class MainReactPackage implements com.facebook.react.ReactPackage {}
