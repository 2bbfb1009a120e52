package com.quavetra.doctor.ui.ai.h5;

/**
 * 患者网页（排尿日记）：加载传入的 url，标题为传入的 title
 */
public class PatientH5DetailActivity extends H5DetailActivity {
}
