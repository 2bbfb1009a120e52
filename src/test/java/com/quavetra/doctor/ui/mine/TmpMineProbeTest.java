package com.quavetra.doctor.ui.mine;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.MainActivity;
import org.junit.Test;

public class TmpMineProbeTest extends AppTestBase {
    @Test
    public void probe() {
        loginDoctor();
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.tv_tab_mine));
        waitUntil(() -> main.getCurrentTab() == 3);
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f.getView();
        waitForText(mine, "李明");
        int[] ids = {R.id.rl_mine_purchase, R.id.rl_mime_records, R.id.rl_mine_collection, R.id.rl_mine_comment, R.id.rl_mine_property, R.id.rl_mine_news, R.id.rl_mine_video, R.id.rl_about_us, R.id.iv_setting, R.id.ll_qcode, R.id.cv_expert_consultation, R.id.cv_mdt, R.id.ll_vip_view, R.id.rl_helper};
        for (int id : ids) {
            View v = mine.findViewById(id);
            View sv = mine.findViewById(R.id.scrollview);
            tap(v);
            int[] s0 = new int[2]; sv.getLocationInWindow(s0);
            int[] t0 = new int[2]; main.findViewById(R.id.tv_tab_mine).getLocationInWindow(t0);
            System.out.println("PROBE sv " + s0[1] + " h " + sv.getHeight() + " scrollY " + sv.getScrollY() + " content " + ((android.view.ViewGroup) sv).getChildAt(0).getHeight() + " tab " + t0[1] + " h " + main.findViewById(R.id.tv_tab_mine).getHeight() + " fl " + main.findViewById(R.id.fl_main_content).getHeight() + " tab " + main.getCurrentTab());
            int[] at = new int[2]; v.getLocationInWindow(at);
            System.out.println("PROBE " + main.getResources().getResourceEntryName(id) + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + " root " + v.getRootView().getWidth() + "x" + v.getRootView().getHeight() + " -> " + nextStarted(main) + " toast " + lastToast());
        }
    }
}
