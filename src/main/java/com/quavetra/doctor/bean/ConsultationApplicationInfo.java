/*
 * Holds code, message and a DataBean of String profile fields plus a list of PatientListBean
 * entries, each just an id and a name. Getters and setters only store and return references. The
 * nested classes are static, so new ConsultationApplicationInfo.DataBean.PatientListBean() needs
 * no outer instance.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class ConsultationApplicationInfo {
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
        private String name;
        private String school;
        private String grade;
        private String des;
        /**
         * star and order_num are Strings, so any numeric use needs parsing, and Integer.parseInt
         * on a null value throws NumberFormatException.
         */
        private String star;
        private String order_num;
        /**
         * patient_list reads null until set. Each PatientListBean id is a String, so matching
         * entries must use equals, not ==.
         */
        private List<PatientListBean> patient_list;
        private String msg;
        private String notice;
        private String thumb;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getSchool() { return school; }
        public void setSchool(String school) { this.school = school; }
        public String getGrade() { return grade; }
        public void setGrade(String grade) { this.grade = grade; }
        public String getDes() { return des; }
        public void setDes(String des) { this.des = des; }
        public String getStar() { return star; }
        public void setStar(String star) { this.star = star; }
        public String getOrder_num() { return order_num; }
        public void setOrder_num(String order_num) { this.order_num = order_num; }
        public List<PatientListBean> getPatient_list() { return patient_list; }
        public void setPatient_list(List<PatientListBean> patient_list) { this.patient_list = patient_list; }
        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }
        public String getNotice() { return notice; }
        public void setNotice(String notice) { this.notice = notice; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }

        public static class PatientListBean {
            private String id;
            private String name;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }
}
