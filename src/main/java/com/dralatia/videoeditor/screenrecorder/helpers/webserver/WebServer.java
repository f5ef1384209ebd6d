package com.dralatia.videoeditor.screenrecorder.helpers.webserver;

import preferences.PreferenceManager;

/**
 * The app's web server; the graph sets its preferences through WebServerInjector.
 */
public class WebServer {
    PreferenceManager preferenceManager;
}
