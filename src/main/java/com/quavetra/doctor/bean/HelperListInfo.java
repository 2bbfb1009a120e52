/*
 * Holds code, message and a paged DataBean: page_num as an int plus a list of ListBean entries
 * with eight String fields each. ConsultationListInfo and HelperPatientListInfo use the same
 * page_num and list layout, but each declares its own ListBean, so rows from one cannot go into
 * another's list. Getters return stored references unchanged.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class HelperListInfo {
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
         * page_num reads 0 when unset, so a missing page number is indistinguishable from an
         * explicit 0.
         */
        private int page_num;
        private List<ListBean> list;

        public int getPage_num() { return page_num; }
        public void setPage_num(int page_num) { this.page_num = page_num; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String id;
            private String name;
            private String grade;
            private String school;
            private String mobile;
            /**
             * money and patient_num are Strings, so totals across rows need each value parsed, and
             * parsing a null from an unset field throws.
             */
            private String money;
            private String patient_num;
            private String thumb;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getGrade() { return grade; }
            public void setGrade(String grade) { this.grade = grade; }
            public String getSchool() { return school; }
            public void setSchool(String school) { this.school = school; }
            public String getMobile() { return mobile; }
            public void setMobile(String mobile) { this.mobile = mobile; }
            public String getMoney() { return money; }
            public void setMoney(String money) { this.money = money; }
            public String getPatient_num() { return patient_num; }
            public void setPatient_num(String patient_num) { this.patient_num = patient_num; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
        }
    }
}
