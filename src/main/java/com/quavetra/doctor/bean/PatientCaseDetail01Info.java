/*
 * Holds an int code and message plus a DataBean with a get_ucate string and four lists, content,
 * suggest, result and arrange, each of its own nested type. All eight nested types declared in
 * DataBean share one shape: an int level, a question string, a list of image strings and an
 * answer_options string. Because the types are distinct, a ContentBean cannot be put into the
 * suggest list even though the fields match; converting one means copying it field by field.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class PatientCaseDetail01Info {
    private int code;
    private String message;
    /**
     * data is null until set, so getData() must be checked before any list is read.
     */
    private DataBean data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * get_ucate is a single string here, not a list; unlike PatientCaseDetailInfo, where
         * get_ucate is a list of GetUcateBean, code reading it must treat it as text.
         */
        private String get_ucate;
        /**
         * Each of the four lists is null until its setter runs, and each setter keeps the caller's
         * list reference without copying, so later edits to that list show up through the getter.
         */
        private List<ContentBean> content;
        private List<SuggestBean> suggest;
        private List<ResultBean> result;
        private List<ArrangeBean> arrange;

        public String getGet_ucate() { return get_ucate; }
        public void setGet_ucate(String get_ucate) { this.get_ucate = get_ucate; }
        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public List<SuggestBean> getSuggest() { return suggest; }
        public void setSuggest(List<SuggestBean> suggest) { this.suggest = suggest; }
        public List<ResultBean> getResult() { return result; }
        public void setResult(List<ResultBean> result) { this.result = result; }
        public List<ArrangeBean> getArrange() { return arrange; }
        public void setArrange(List<ArrangeBean> arrange) { this.arrange = arrange; }

        /**
         * level is a primitive int, so it reads 0 when never set; answer_options is one string
         * rather than a list, so any split into separate options is up to the caller.
         */
        public static class ArrangeBean {
            private int level;
            private String question;
            /**
             * image holds strings only; the getter returns the stored list itself, null until set.
             */
            private List<String> image;
            private String answer_options;

            public int getLevel() { return level; }
            public void setLevel(int level) { this.level = level; }
            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public List<String> getImage() { return image; }
            public void setImage(List<String> image) { this.image = image; }
            public String getAnswer_options() { return answer_options; }
            public void setAnswer_options(String answer_options) { this.answer_options = answer_options; }
        }

        /**
         * ContentBean backs the content list; it has the same four fields as ArrangeBean, with
         * level defaulting to 0.
         */
        public static class ContentBean {
            private int level;
            private String question;
            private List<String> image;
            private String answer_options;

            public int getLevel() { return level; }
            public void setLevel(int level) { this.level = level; }
            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public List<String> getImage() { return image; }
            public void setImage(List<String> image) { this.image = image; }
            public String getAnswer_options() { return answer_options; }
            public void setAnswer_options(String answer_options) { this.answer_options = answer_options; }
        }

        /**
         * DisListBean has the same four fields as ContentBean; it is a separate type, so its
         * instances cannot be placed in a list typed for another bean without copying.
         */
        public static class DisListBean {
            private int level;
            private String question;
            private List<String> image;
            private String answer_options;

            public int getLevel() { return level; }
            public void setLevel(int level) { this.level = level; }
            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public List<String> getImage() { return image; }
            public void setImage(List<String> image) { this.image = image; }
            public String getAnswer_options() { return answer_options; }
            public void setAnswer_options(String answer_options) { this.answer_options = answer_options; }
        }

        /**
         * ExamineListBean mirrors the same level, question, image and answer_options shape.
         */
        public static class ExamineListBean {
            private int level;
            private String question;
            private List<String> image;
            private String answer_options;

            public int getLevel() { return level; }
            public void setLevel(int level) { this.level = level; }
            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public List<String> getImage() { return image; }
            public void setImage(List<String> image) { this.image = image; }
            public String getAnswer_options() { return answer_options; }
            public void setAnswer_options(String answer_options) { this.answer_options = answer_options; }
        }

        /**
         * HistoryListBean repeats that shape; a change to one of these beans does not carry over
         * to the others, so any field change must be made in each.
         */
        public static class HistoryListBean {
            private int level;
            private String question;
            private List<String> image;
            private String answer_options;

            public int getLevel() { return level; }
            public void setLevel(int level) { this.level = level; }
            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public List<String> getImage() { return image; }
            public void setImage(List<String> image) { this.image = image; }
            public String getAnswer_options() { return answer_options; }
            public void setAnswer_options(String answer_options) { this.answer_options = answer_options; }
        }

        /**
         * ResultBean backs the result list; level reads 0 unless set.
         */
        public static class ResultBean {
            private int level;
            private String question;
            private List<String> image;
            private String answer_options;

            public int getLevel() { return level; }
            public void setLevel(int level) { this.level = level; }
            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public List<String> getImage() { return image; }
            public void setImage(List<String> image) { this.image = image; }
            public String getAnswer_options() { return answer_options; }
            public void setAnswer_options(String answer_options) { this.answer_options = answer_options; }
        }

        /**
         * SuggestBean backs the suggest list with the same four fields.
         */
        public static class SuggestBean {
            private int level;
            private String question;
            private List<String> image;
            private String answer_options;

            public int getLevel() { return level; }
            public void setLevel(int level) { this.level = level; }
            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public List<String> getImage() { return image; }
            public void setImage(List<String> image) { this.image = image; }
            public String getAnswer_options() { return answer_options; }
            public void setAnswer_options(String answer_options) { this.answer_options = answer_options; }
        }

        /**
         * TestListBean is the eighth copy of the shape; answer_options is a single string here as
         * in the rest.
         */
        public static class TestListBean {
            private int level;
            private String question;
            private List<String> image;
            private String answer_options;

            public int getLevel() { return level; }
            public void setLevel(int level) { this.level = level; }
            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public List<String> getImage() { return image; }
            public void setImage(List<String> image) { this.image = image; }
            public String getAnswer_options() { return answer_options; }
            public void setAnswer_options(String answer_options) { this.answer_options = answer_options; }
        }
    }
}
