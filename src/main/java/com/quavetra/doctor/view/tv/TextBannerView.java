/*
 * ViewFlipper that builds one single-line TextView per list item. Once started, it slides the
 * items upward every 3 seconds. A tap reports the item and its index to the listener.
 */
package com.quavetra.doctor.view.tv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 文字轮播：每次显示列表中的一条（显示String.valueOf(条目)），定时向上翻到下一条
 */
public class TextBannerView extends ViewFlipper {
    private ITextBannerItemClickListener mListener;

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height. The incoming view slides up from one height
     * below, and the outgoing view moves to one height above, over 500ms.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setDatas(List<?> datas) {
        // Any running flip is stopped and the old items are removed before rebuilding, so
        // startViewAnimator must be called again afterwards.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            final Object item = datas.get(i);
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(String.valueOf(item));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // Each listener captures its own item and position but reads mListener at tap time, so
            // a listener set after setDatas still receives taps.
            textView.setOnClickListener(v -> {
                if (mListener != null) mListener.onItemClick(item, position);
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    public void startViewAnimator() {
        // With zero or one item there is nothing to flip, so flipping does not start.
        if (getChildCount() > 1) startFlipping();
    }
}
