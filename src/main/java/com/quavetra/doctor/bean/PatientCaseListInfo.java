/*
 * Holds a response made of a numeric code, a message and a data object whose single list carries
 * case entries. Each entry keeps identifiers, a name, a creation time, several string markers and
 * an integer type. All types are plain holders: getters return the stored reference and setters
 * replace it, with no checks, copies or derived values. A caller reads getData(), then getList(),
 * then each entry, and must test every step for null because nothing here sets defaults beyond
 * Java's own.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class PatientCaseListInfo {
    /**
     * Primitive, so it reads 0 until set; an unset code cannot be told apart from a code of 0.
     */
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
         * Null until setList is called; the setter stores the given list itself, so later changes
         * made through that list show up here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String id;
            private String pid;
            private String is_one;
            private String name;
            private String create_time;
            /**
             * Kept as a String, so a caller testing it compares text, e.g.
             * "1".equals(getIs_diagnosis()), which also stays false when the value is null.
             */
            private String is_diagnosis;
            private String is_ok;
            private String has_red;
            /**
             * The only primitive in the entry, so it defaults to 0 when never set.
             */
            private int type;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getPid() { return pid; }
            public void setPid(String pid) { this.pid = pid; }
            public String getIs_one() { return is_one; }
            public void setIs_one(String is_one) { this.is_one = is_one; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getIs_diagnosis() { return is_diagnosis; }
            public void setIs_diagnosis(String is_diagnosis) { this.is_diagnosis = is_diagnosis; }
            public String getIs_ok() { return is_ok; }
            public void setIs_ok(String is_ok) { this.is_ok = is_ok; }
            public String getHas_red() { return has_red; }
            public void setHas_red(String has_red) { this.has_red = has_red; }
            public int getType() { return type; }
            public void setType(int type) { this.type = type; }
        }
    }
}
