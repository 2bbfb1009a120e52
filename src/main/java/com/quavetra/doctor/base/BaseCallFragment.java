/*
 * Registers the fragment as the VoIP call listener of the Rong call library when loadData runs. It
 * relays a connected call, a disconnected call and a call error to an optional MYRongCallProxy set
 * through setAppCallListener, with an error reported to that proxy as a disconnect. The remaining
 * listener callbacks do nothing, and the fragment supplies no view and no presenter of its own.
 */
package com.quavetra.doctor.base;

import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

public class BaseCallFragment<T extends IPresenter> extends BaseFragment implements IRongCallListener {

    @Override
    protected void loadData() {
        //监听来电.
        RongCallClient.getInstance().setVoIPCallListener(this);
    }

    @Override
    protected View initView(ViewGroup container) {
        // No view is inflated here.
        return null;
    }

    @Override
    public IPresenter getPresenter() {
        return null;
    }

    /**
     * 必回调
     * 电话拨出后回调此方法。
     */
    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        Log.e("aa001","");
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        Log.e("aa001","");
        // The proxy is optional; when it is null the event is dropped after logging.
        if (null != mAppCallListener) {
            mAppCallListener.onCallConnected();
        }
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        Log.e("aa001","");
        if (null != mAppCallListener) {
            mAppCallListener.onCallDisconnected();
        }
    }

    @Override
    public void onRemoteUserRinging(String userId) {

    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {

    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {

    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {

    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {

    }

    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
        // As far as the proxy can tell, an error ends the call: it gets the same
        // onCallDisconnected as a normal hang-up.
        if (null != mAppCallListener) {
            mAppCallListener.onCallDisconnected();
        }
    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView remoteVideo) {

    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {

    }

    @Override
    public void onNetworkReceiveLost(String s, int i) {

    }

    @Override
    public void onNetworkSendLost(int i, int i1) {

    }

    @Override
    public void onFirstRemoteVideoFrame(String s, int i, int i1) {

    }

    @Override
    public void onRemoteMicrophoneDisabled(String s, boolean b) {

    }

    @Override
    public void onRemoteCameraDisabled(String s, boolean b) {

    }

    @Override
    public void onAudioLevelSend(String s) {

    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> hashMap) {

    }

    /**
     * Callback for the host code, receiving connect and disconnect events without the Rong session
     * details.
     */
    public interface MYRongCallProxy {
        void onCallConnected();

        void onCallDisconnected();
    }

    /**
     * Null until setAppCallListener is called; each forwarding callback checks it first.
     */
    private MYRongCallProxy mAppCallListener;

    public void setAppCallListener(MYRongCallProxy appCallListener) {
        this.mAppCallListener = appCallListener;
    }
}
