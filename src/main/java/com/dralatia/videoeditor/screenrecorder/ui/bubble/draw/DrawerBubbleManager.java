package com.dralatia.videoeditor.screenrecorder.ui.bubble.draw;

public class DrawerBubbleManager {
}
