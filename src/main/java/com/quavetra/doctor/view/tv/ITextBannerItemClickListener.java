/*
 * Callback for a tap on a TextBannerView item, giving the tapped item and its index.
 */
package com.quavetra.doctor.view.tv;

/**
 * TextBannerView的条目点击回调
 */
public interface ITextBannerItemClickListener {
    void onItemClick(Object data, int position);
}
