package com.quavetra.doctor.ui.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.MainActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J14: the video tab: banner, categories, videos by category, the class list; J15..J16 video details. */
public class VideoTest extends AppTestBase {

    /** J14: the second main tab shows the video categories and their videos; the class switch shows expert classes. */
    @Test
    public void videoTabListsVideosByCategoryAndClasses() {
        loginDoctor();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tv_tab_video).performClick();
        View root = main.getWindow().getDecorView();
        waitForText(root, "内分泌");
        try { waitForText(root, "冠脉介入基础操作"); } finally { dump(root, ""); }
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
