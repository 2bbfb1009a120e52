/*
 * Holds an int code and message plus a DataBean whose patient_list carries PatientListBean
 * entries, each with only a name; accessors pass values straight through.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class MDTPatientInfo {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * patient_list is null until set, and setPatient_list stores the caller's list reference,
         * so later changes to that list show through getPatient_list.
         */
        private List<PatientListBean> patient_list;
        private String msg;

        public List<PatientListBean> getPatient_list() { return patient_list; }
        public void setPatient_list(List<PatientListBean> patient_list) { this.patient_list = patient_list; }
        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }

        public static class PatientListBean {
            private String name;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }
}
