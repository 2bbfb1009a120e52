/*
 * Adapts the Rong call library's VoIP listener to a two-method app callback. Constructing a proxy
 * registers it with RongCallClient at once. From then on, connect events go to onCallConnected,
 * while both disconnects and call errors go to onCallDisconnected. Every other callback is
 * accepted and dropped. The session, video views and reasons are not passed on, so the app side
 * only learns that a call started or ended.
 */
package com.quavetra.doctor.reveiver;

import android.view.SurfaceView;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

/**
 * 通话监听：注册为融云的通话监听，把接通/挂断（出错也按挂断）转给MYRongCallProxy
 */
public class RongCallProxy implements IRongCallListener {

    /**
     * App-side callback that receives only whether a call is up or has ended.
     */
    public interface MYRongCallProxy {
        void onCallConnected();

        void onCallDisconnected();
    }

    /**
     * Called on every forwarded event without a null check, so the constructor must receive a
     * non-null listener.
     */
    private final MYRongCallProxy mAppCallListener;

    public RongCallProxy(MYRongCallProxy appCallListener) {
        this.mAppCallListener = appCallListener;
        // Registering inside the constructor makes creating the object enough to start receiving
        // call events.
        RongCallClient.getInstance().setVoIPCallListener(this);
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        mAppCallListener.onCallConnected();
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        mAppCallListener.onCallDisconnected();
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
        // Errors are reported as a disconnect, so the app receives the same signal as for a normal
        // hang-up.
        mAppCallListener.onCallDisconnected();
    }

    /**
     * The remaining callbacks are left empty, so these events never reach the app listener.
     */
    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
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
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView remoteVideo) {
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
    }

    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onAudioLevelSend(String audioLevel) {
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> audioLevel) {
    }
}
