/*
 * Models a response whose data is a list of groups, each group pairing a date string and a count
 * string with its own list of patient entries. Reading it takes two nested loops: one over
 * getData(), then one over each group's getList(), and either list may be null if its setter was
 * never called. Nothing here keeps count in step with the size of the entry list, so a display
 * that trusts count can disagree with what the list holds.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class PatientListInfo {
    private int code;
    private String message;
    /**
     * Unlike PatientInfo, data here is a List, so getData() returns the groups directly rather
     * than a single object.
     */
    private List<DataBean> data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String date;
        /**
         * Stored apart from list; for example, a group with count "3" and two entries keeps both
         * values unchanged.
         */
        private String count;
        private List<ListBean> list;

        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String name;
            private String sex;
            private String age;
            private String see_time;
            private String has_red;
            private String thumb;
            /**
             * Null when unset; each tag is a plain String, and the list is stored and returned by
             * reference.
             */
            private List<String> tag;
            private String id;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getSex() { return sex; }
            public void setSex(String sex) { this.sex = sex; }
            public String getAge() { return age; }
            public void setAge(String age) { this.age = age; }
            public String getSee_time() { return see_time; }
            public void setSee_time(String see_time) { this.see_time = see_time; }
            public String getHas_red() { return has_red; }
            public void setHas_red(String has_red) { this.has_red = has_red; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
            public List<String> getTag() { return tag; }
            public void setTag(List<String> tag) { this.tag = tag; }
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
        }
    }
}
