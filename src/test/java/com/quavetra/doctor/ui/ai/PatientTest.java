package com.quavetra.doctor.ui.ai;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.MainActivity;
import com.quavetra.doctor.ui.ai.patient_base.PatientBaseInfoActivity;
import com.quavetra.doctor.ui.ai.patient_detail.PatientDetailActivity;


import io.rong.imkit.RongIM;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Patients tab; patient detail (tags, diagnosis, follow-ups); patient base info; their rules. */
@Config(qualifiers = "w360dp-h2000dp")
public class PatientTest extends AppTestBase {

    /** The third main tab lists the patients by day, filters them by disease and opens the chat with the health manager. */
    @Test
    public void patientsTabFiltersByDiseaseAndChatsWithHealthManager() {
        loginDoctor();
        MainActivity main = start(MainActivity.class);
        // The patients list is the tab behind tv_tab_ai.
        tap(main.findViewById(R.id.tv_tab_ai));
        View root = main.getWindow().getDecorView();
        waitForText(root, "赵建国");
        waitForText(root, "孙丽");
        waitForText(root, "血糖高");

        tap(root.findViewById(R.id.ll_disease_view));
        // Option 1 of the disease picker is 糖尿病, which keeps 孙丽 and drops 赵建国.
        pick(1);
        // Waits on both names, since the filtered answer arrives after the pick.
        waitUntil(() -> !texts(root).contains("赵建国") && texts(root).contains("孙丽"));
        assertEquals("糖尿病", ((TextView) root.findViewById(R.id.tv_disease)).getText().toString());

        tap(root.findViewById(R.id.tv_manager));
        // The manager button opens a private chat with kefu_1.
        assertEquals("kefu_1", RongIM.getInstance().getPrivateChatTargetId());
    }

    /** A patient's detail: follow-ups, tags added by hand and from the system list, a tag deleted, a diagnosis added. */
    @Test
    public void patientDetailEditsTagsAndAddsDiagnosis() {
        loginDoctor();
        PatientDetailActivity detail = start(PatientDetailActivity.class, "id", "1");
        View root = detail.getWindow().getDecorView();
        waitForText(root, "赵建国");
        waitForText(root, "血压高");
        waitForText(root, "150/95mmHg");

        addTag(root, "晨起头晕");
        waitForText(root, "晨起头晕");
        ViewGroup tags = root.findViewById(R.id.flowlayout);
        // The last child of the tag flow is the system-tag button; addTag uses the one before it.
        tap(tags.getChildAt(tags.getChildCount() - 1).findViewById(R.id.tv_add_name)); // the system tags
        // Option 2 of the system tags is 重点关注.
        pick(2);
        waitForText(root, "重点关注");

        tap(tagView(root, "晨起头晕"));
        // Deleting a tag asks first; it goes only on confirmation.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitUntil(() -> "删除成功".equals(lastToast()) && !texts(root).contains("晨起头晕"));

        tap(root.findViewById(R.id.tv_add_diagnose));
        // Option 2 of the diagnosis picker is 冠心病.
        pick(2);
        waitForText(root, "冠心病");
        // The add button hides once a diagnosis is set.
        assertEquals(View.GONE, root.findViewById(R.id.tv_add_diagnose).getVisibility());
    }

    /** The patient's base info, opened from the patient detail. */
    @Test
    public void baseInfoShowsPatientFromDetail() {
        loginDoctor();
        PatientDetailActivity detail = start(PatientDetailActivity.class, "id", "2");
        waitForText(detail.getWindow().getDecorView(), "孙丽");
        tap(detail.findViewById(R.id.ll_patient_info));
        PatientBaseInfoActivity info = start(PatientBaseInfoActivity.class, nextStarted(detail));
        View root = info.getWindow().getDecorView();
        waitForText(root, "310101197601012345");
        waitForText(root, "160cm");
        waitForText(root, "教师");
    }

    /** An empty tag is not sent; a tag the patient has is refused by the server; a patient without a case gets no follow-up. */
    @Test
    public void tagAndFollowUpRules() {
        loginDoctor();
        // Patient 3 has no case, which the follow-up rule below needs.
        PatientDetailActivity detail = start(PatientDetailActivity.class, "id", "3");
        View root = detail.getWindow().getDecorView();
        waitForText(root, "钱伟");
        addTag(root, "");
        // An empty tag is refused on the phone, before any request.
        assertEquals("请输入标签", lastToast());
        // The refused dialog stays open, so it is closed here to keep the next latest dialog the
        // new one.
        ShadowDialog.getLatestDialog().dismiss();

        addTag(root, "复查");
        waitForText(root, "复查");
        addTag(root, "复查");
        // The duplicate is refused by the server, so its toast comes only after the answer.
        waitUntil(() -> "标签已存在".equals(lastToast()));

        tap(root.findViewById(R.id.tv_add_follow));
        assertEquals("该患者无病例", lastToast());
        // Without a case no follow-up screen starts.
        assertNull(nextStarted(detail));
    }

    /** Types the tag into the add-tag dialog and confirms it. */
    private static void addTag(View root, String tag) {
        ViewGroup tags = root.findViewById(R.id.flowlayout);
        // Second to last child is the add-tag button; the last is the system tags.
        tap(tags.getChildAt(tags.getChildCount() - 2).findViewById(R.id.tv_add_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText(tag);
        click(dialog.getWindow().getDecorView(), "确定");
        // Runs the main looper so the tag request's answer is shown before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View tagView(View root, String tag) {
        return find(root.findViewById(R.id.flowlayout), v -> v instanceof TextView && tag.contentEquals(((TextView) v).getText()));
    }

    /** Chooses the option at the index in the picker shown last and confirms it. */
    public static void pick(int index) {
        // Waits for a showing picker, since the latest dialog may still be an earlier one.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof NumberPicker) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) find(dialog.getWindow().getDecorView(), v -> v instanceof NumberPicker)).setValue(index);
        click(dialog.getWindow().getDecorView(), "确定");
    }

    /** The list row that shows the text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Only attached rows are searched; a row scrolled out of the list is not found.
        throw new AssertionError("no row with " + text + " in:\n" + texts(list));
    }

    /** The view of the activity's fragment of the type (a tab of its ViewPager). */
    public static View tab(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // Null if the fragment has no view yet.
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
