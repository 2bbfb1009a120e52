// Stand-in for the Umeng share service (not served): nothing is shared and no board is shown.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener shareboardclickCallback) {
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    /** There is no share service: nothing is shared. */
    public void share() {
    }

    public void open(ShareBoardConfig config) {
    }
}
