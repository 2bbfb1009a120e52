/*
 * Video player view that adds no behaviour to StandardGSYVideoPlayer. Each constructor passes its
 * arguments to the matching superclass constructor.
 */
package com.quavetra.doctor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频详情页的播放器
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    public LandLayoutVideo(Context context) {
        super(context);
    }

    /**
     * fullFlag is handed unchanged to the superclass constructor.
     */
    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
