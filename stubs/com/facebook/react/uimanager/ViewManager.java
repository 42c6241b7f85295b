// Stand-in for React Native's ViewManager: no native views are made here.
package com.facebook.react.uimanager;

public class ViewManager {}
