// Stand-in for react-native-voice's package: no native modules here.
package com.wenkesj.voice;

public class VoicePackage implements com.facebook.react.ReactPackage {}
