/*
 * Holds a three-level category tree: data has a name and list_two, each list_two entry has a name
 * and a list, and each leaf pairs an id with a name. Only leaves carry an id, so a selection made
 * at an upper level has no id of its own here. Walking the tree takes three nested loops, each
 * with a null check on its list.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class SiteAllCateInfo {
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
        /**
         * Null until set; an unset level returns null, while a level set to an empty list returns
         * that empty list.
         */
        private List<ListTwoBean> list_two;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<ListTwoBean> getList_two() { return list_two; }
        public void setList_two(List<ListTwoBean> list_two) { this.list_two = list_two; }

        public static class ListTwoBean {
            private String name;
            private List<ListBean> list;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public List<ListBean> getList() { return list; }
            public void setList(List<ListBean> list) { this.list = list; }

            public static class ListBean {
                private String id;
                private String name;

                public String getId() { return id; }
                public void setId(String id) { this.id = id; }
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
            }
        }
    }
}
