/*
 * Holds code, message and a paged DataBean of page_num and a list of ListBean rows. Each row has
 * String fields plus a tag list of String. All values are stored and returned as given, with
 * page_num defaulting to 0 and the lists to null.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class HelperPatientListInfo {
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
        private int page_num;
        private List<ListBean> list;

        public int getPage_num() { return page_num; }
        public void setPage_num(int page_num) { this.page_num = page_num; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String id;
            private String name;
            /**
             * z_id and z_name are separate from id and name, so setting one pair leaves the other
             * unchanged.
             */
            private String z_id;
            private String z_name;
            private String sex;
            /**
             * age and see_time are Strings, so numeric comparison or sorting needs parsing first.
             */
            private String age;
            private String see_time;
            private String thumb;
            /**
             * tag is the only list inside ListBean. It is null until set, and getTag returns the
             * stored list itself.
             */
            private List<String> tag;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getZ_id() { return z_id; }
            public void setZ_id(String z_id) { this.z_id = z_id; }
            public String getZ_name() { return z_name; }
            public void setZ_name(String z_name) { this.z_name = z_name; }
            public String getSex() { return sex; }
            public void setSex(String sex) { this.sex = sex; }
            public String getAge() { return age; }
            public void setAge(String age) { this.age = age; }
            public String getSee_time() { return see_time; }
            public void setSee_time(String see_time) { this.see_time = see_time; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
            public List<String> getTag() { return tag; }
            public void setTag(List<String> tag) { this.tag = tag; }
        }
    }
}
