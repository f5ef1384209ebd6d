package com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot;

public class ScreenshotBubbleManager {
}
