/*
 * Models an update-check response: a code, a message, and data holding an update flag, a version
 * string and content text.
 */
package com.quavetra.doctor.bean;

public class UpdateVersionInfo {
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
         * An int, so a missing key leaves it at 0; unlike many flags in the sibling beans it is
         * not a string.
         */
        private int is_update;
        private String version;
        private String content;

        public int getIs_update() { return is_update; }
        public void setIs_update(int is_update) { this.is_update = is_update; }
        public String getVersion() { return version; }
        public void setVersion(String version) { this.version = version; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
