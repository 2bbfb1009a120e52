/*
 * Holds code, message and a DataBean whose only field, words, is a list of String. It is wrapped
 * in a bean rather than held in data directly as in GetDepartmentInfo, so callers reach it through
 * getData().getWords() and must check both for null.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class HotWordsInfo {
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
        private List<String> words;

        public List<String> getWords() { return words; }
        public void setWords(List<String> words) { this.words = words; }
    }
}
