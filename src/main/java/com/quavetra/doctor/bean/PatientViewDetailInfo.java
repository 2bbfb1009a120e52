/*
 * Describes one visit detail response: a case identifier, integer markers, a diagnosis text and
 * four lists of question entries named content, opinion, result and arrange. Each question entry
 * pairs a question string and a msg string with a list of answer options, and each option holds an
 * options string and a list of image strings. The four entry types and their four option types
 * have the same fields but are distinct classes. A list of one type therefore cannot be passed to
 * another type's setter without copying each element across. All classes only store and return
 * references.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class PatientViewDetailInfo {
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
        private String cid;
        /**
         * has_case, is_diagnosis and has_visit are ints that read 0 until set, so a missing value
         * and a value of 0 look the same to callers.
         */
        private int has_case;
        /**
         * The four visit lists are independent: any of them may be null while the others are
         * filled, so each needs its own null check.
         */
        private List<VisitContentBean> visit_content;
        private List<VisitOpinionBean> visit_opinion;
        private List<VisitResultBean> visit_result;
        private List<VisitArrangeBean> visit_arrange;
        /**
         * Held as an int here, while PatientCaseListInfo holds a field of the same name as a
         * String, so code that moves the value between the two must convert it, e.g. with
         * Integer.parseInt on the string form.
         */
        private int is_diagnosis;
        /**
         * Null until set and not derived from is_diagnosis, so the two can disagree if they are
         * set separately.
         */
        private String diagnosis;
        private int has_visit;

        public String getCid() { return cid; }
        public void setCid(String cid) { this.cid = cid; }
        public int getHas_case() { return has_case; }
        public void setHas_case(int has_case) { this.has_case = has_case; }
        public List<VisitContentBean> getVisit_content() { return visit_content; }
        public void setVisit_content(List<VisitContentBean> visit_content) { this.visit_content = visit_content; }
        public List<VisitOpinionBean> getVisit_opinion() { return visit_opinion; }
        public void setVisit_opinion(List<VisitOpinionBean> visit_opinion) { this.visit_opinion = visit_opinion; }
        public List<VisitResultBean> getVisit_result() { return visit_result; }
        public void setVisit_result(List<VisitResultBean> visit_result) { this.visit_result = visit_result; }
        public List<VisitArrangeBean> getVisit_arrange() { return visit_arrange; }
        public void setVisit_arrange(List<VisitArrangeBean> visit_arrange) { this.visit_arrange = visit_arrange; }
        public int getIs_diagnosis() { return is_diagnosis; }
        public void setIs_diagnosis(int is_diagnosis) { this.is_diagnosis = is_diagnosis; }
        public String getDiagnosis() { return diagnosis; }
        public void setDiagnosis(String diagnosis) { this.diagnosis = diagnosis; }
        public int getHas_visit() { return has_visit; }
        public void setHas_visit(int has_visit) { this.has_visit = has_visit; }

        /**
         * Same shape as VisitContentBean, but its options use AnswerOptionsBeanXXX. A method
         * written for one entry type does not accept the others, so shared logic must be written
         * per type or copy the fields.
         */
        public static class VisitArrangeBean {
            private String question;
            private String msg;
            /**
             * One question can hold several options, kept in whatever order the list was set in.
             */
            private List<AnswerOptionsBeanXXX> answer_options;

            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public String getMsg() { return msg; }
            public void setMsg(String msg) { this.msg = msg; }
            public List<AnswerOptionsBeanXXX> getAnswer_options() { return answer_options; }
            public void setAnswer_options(List<AnswerOptionsBeanXXX> answer_options) { this.answer_options = answer_options; }

            public static class AnswerOptionsBeanXXX {
                private String options;
                /**
                 * The image list is stored by reference and is null until set; an option with text
                 * but no images keeps img null unless the setter is given an empty list.
                 */
                private List<String> img;

                public String getOptions() { return options; }
                public void setOptions(String options) { this.options = options; }
                public List<String> getImg() { return img; }
                public void setImg(List<String> img) { this.img = img; }
            }
        }

        /**
         * Entry type for visit_content; its option type is AnswerOptionsBean, the one without a
         * suffix.
         */
        public static class VisitContentBean {
            private String question;
            private String msg;
            private List<AnswerOptionsBean> answer_options;

            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public String getMsg() { return msg; }
            public void setMsg(String msg) { this.msg = msg; }
            public List<AnswerOptionsBean> getAnswer_options() { return answer_options; }
            public void setAnswer_options(List<AnswerOptionsBean> answer_options) { this.answer_options = answer_options; }

            public static class AnswerOptionsBean {
                private String options;
                private List<String> img;

                public String getOptions() { return options; }
                public void setOptions(String options) { this.options = options; }
                public List<String> getImg() { return img; }
                public void setImg(List<String> img) { this.img = img; }
            }
        }

        /**
         * Entry type for visit_opinion, paired with AnswerOptionsBeanX.
         */
        public static class VisitOpinionBean {
            private String question;
            private String msg;
            private List<AnswerOptionsBeanX> answer_options;

            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public String getMsg() { return msg; }
            public void setMsg(String msg) { this.msg = msg; }
            public List<AnswerOptionsBeanX> getAnswer_options() { return answer_options; }
            public void setAnswer_options(List<AnswerOptionsBeanX> answer_options) { this.answer_options = answer_options; }

            public static class AnswerOptionsBeanX {
                private String options;
                private List<String> img;

                public String getOptions() { return options; }
                public void setOptions(String options) { this.options = options; }
                public List<String> getImg() { return img; }
                public void setImg(List<String> img) { this.img = img; }
            }
        }

        /**
         * Entry type for visit_result, paired with AnswerOptionsBeanXX.
         */
        public static class VisitResultBean {
            private String question;
            private String msg;
            private List<AnswerOptionsBeanXX> answer_options;

            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public String getMsg() { return msg; }
            public void setMsg(String msg) { this.msg = msg; }
            public List<AnswerOptionsBeanXX> getAnswer_options() { return answer_options; }
            public void setAnswer_options(List<AnswerOptionsBeanXX> answer_options) { this.answer_options = answer_options; }

            public static class AnswerOptionsBeanXX {
                private String options;
                private List<String> img;

                public String getOptions() { return options; }
                public void setOptions(String options) { this.options = options; }
                public List<String> getImg() { return img; }
                public void setImg(List<String> img) { this.img = img; }
            }
        }
    }
}
