package com.valberex.wallpaper.entity;

/**
 * 停止音频播放
 */
public final class StopAudioEvent {
}
