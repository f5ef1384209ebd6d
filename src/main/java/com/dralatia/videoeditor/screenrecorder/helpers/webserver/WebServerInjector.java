package com.dralatia.videoeditor.screenrecorder.helpers.webserver;

import preferences.PreferenceManager;

public final class WebServerInjector {
  public static void injectPreferenceManager(WebServer instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
