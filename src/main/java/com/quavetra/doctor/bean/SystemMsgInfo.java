/*
 * Models a response whose data wraps a list of messages, each with a title, a creation time and a
 * description, all kept as raw strings.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class SystemMsgInfo {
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
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String title;
            /**
             * Kept as the raw string received; no date parsing happens here.
             */
            private String create_time;
            /**
             * Gson binds by field name, so this field only fills from a key spelled exactly
             * discription.
             */
            private String discription;

            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getDiscription() { return discription; }
            public void setDiscription(String discription) { this.discription = discription; }
        }
    }
}
