/*
 * Walks from a patient's detail through its case list into one case and across the case's four
 * tabs, on a tall configured screen. The intents started by the diary and treatment buttons are
 * kept and started only at the end, to check the page each web screen loads. Reopening the patient
 * then shows that reading every tab of its case has cleared the patient's red dot.
 */
package com.quavetra.doctor.ui.ai;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.ai.case_detail.CaseDetailActivity;
import com.quavetra.doctor.ui.ai.h5.H5DetailActivity;
import com.quavetra.doctor.ui.ai.h5.PatientH5DetailActivity;
import com.quavetra.doctor.ui.ai.patient_case.PatientCaseActivity;
import com.quavetra.doctor.ui.ai.patient_detail.PatientDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A patient's cases and a case's four tabs with their red dots; the case web pages. */
@Config(qualifiers = "w360dp-h2000dp")
public class CaseDetailTest extends AppTestBase {


    /** Patient detail, its case list, a case's tabs; reading a tab clears its red dot; the diary and the treatment open as web pages. */
    @Test
    public void caseTabsClearRedDotsAndOpenDiary() {
        loginDoctor();
        PatientDetailActivity detail = start(PatientDetailActivity.class, "id", "1");
        waitForText(detail.getWindow().getDecorView(), "赵建国");
        tap(detail.findViewById(R.id.ll_patient_case));
        // A tap only records the started intent; start builds the next activity from it with its
        // extras.
        PatientCaseActivity cases = start(PatientCaseActivity.class, nextStarted(detail));
        waitForText(cases.getWindow().getDecorView(), "高血压初诊");
        // Tapping the list's first child opens the first case shown.
        tap(((RecyclerView) cases.findViewById(R.id.rv_recyclerView)).getChildAt(0));

        CaseDetailActivity caseDetail = start(CaseDetailActivity.class, nextStarted(cases));
        View root = caseDetail.getWindow().getDecorView();
        waitForText(root, "头晕、头痛1月");
        tap(root.findViewById(R.id.tv_see_niao));
        // The diary intent is kept and started later, after the tabs are checked.
        Intent diaryPage = nextStarted(caseDetail);
        tap(root.findViewById(R.id.ll_two));
        waitForText(root, "原发性高血压2级");
        // Reading the second tab clears its dot, while the fourth, not yet read, keeps its own.
        waitUntil(() -> root.findViewById(R.id.view_two_point).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_four_point).getVisibility());
        tap(root.findViewById(R.id.ll_three));
        // settle lets the pager finish its move to the third tab before its text is awaited.
        settle(root.findViewById(R.id.viewpager));
        waitForText(root, "氨氯地平5mg qd");
        tap(root.findViewById(R.id.tv_change));
        Intent treatPage = nextStarted(caseDetail);
        tap(root.findViewById(R.id.ll_four));
        waitForText(root, "低盐饮食");
        // Once the fourth tab is read its dot goes too, and with all tabs read the patient's dot
        // is expected gone below.
        waitUntil(() -> root.findViewById(R.id.view_four_point).getVisibility() == View.GONE);

        PatientH5DetailActivity diary = start(PatientH5DetailActivity.class, diaryPage);
        waitForText(diary.getWindow().getDecorView(), "排尿日记");
        // Each web screen is expected to load its own page for case 1, read from the shadow web
        // view.
        assertEquals("https://www.doctor-app.example/diary/1", shadowOf((WebView) diary.findViewById(R.id.webview)).getLastLoadedUrl());
        H5DetailActivity treat = start(H5DetailActivity.class, treatPage);
        waitForText(treat.getWindow().getDecorView(), "修改治疗");
        assertEquals("https://www.doctor-app.example/treat/1", shadowOf((WebView) treat.findViewById(R.id.webview)).getLastLoadedUrl());

        PatientDetailActivity read = start(PatientDetailActivity.class, "id", "1"); // each tab of its case read: the patient's red dot is gone
        waitForText(read.getWindow().getDecorView(), "赵建国");
        assertEquals(View.GONE, read.findViewById(R.id.view_point).getVisibility());
    }
}
