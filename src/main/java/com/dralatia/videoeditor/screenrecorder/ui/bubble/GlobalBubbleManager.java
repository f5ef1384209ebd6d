package com.dralatia.videoeditor.screenrecorder.ui.bubble;

public class GlobalBubbleManager {
}
