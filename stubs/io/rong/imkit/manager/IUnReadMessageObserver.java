// Stand-in for the RongCloud IM kit (not served): unread message count observer.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
