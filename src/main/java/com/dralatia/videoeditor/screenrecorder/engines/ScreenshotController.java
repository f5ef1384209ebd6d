package com.dralatia.videoeditor.screenrecorder.engines;

public class ScreenshotController {
}
