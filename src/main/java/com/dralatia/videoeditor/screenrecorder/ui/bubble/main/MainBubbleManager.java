package com.dralatia.videoeditor.screenrecorder.ui.bubble.main;

public class MainBubbleManager {
}
