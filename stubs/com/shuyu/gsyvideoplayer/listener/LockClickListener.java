// Stand-in for GSYVideoPlayer (not served; decodes nothing): click on the full-screen lock.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
