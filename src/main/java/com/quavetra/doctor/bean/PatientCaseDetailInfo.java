/*
 * Holds an int code and message plus a DataBean that describes one record through flags, URL
 * strings and many nested lists. The question lists content, suggest, result, arrange and treat
 * each use their own bean holding a question, a msg and answer_options, where every option is an
 * options string plus a list of img strings. The grouped lists get_ucate, diagnosis_res and
 * treat_res wrap such question rows under a u_name, an is_add flag and an add_url. diary holds one
 * object whose list carries rows of five strings, and every accessor reads or writes its field
 * directly.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class PatientCaseDetailInfo {
    private int code;
    private String message;
    /**
     * data is null until setData runs, so readers must null-check it before going deeper.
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
         * is_can_up is the only int flag in DataBean and reads 0 when never set; the other flags,
         * has_diary, is_diagnosis and is_treat, are strings and must be compared as text.
         */
        private int is_can_up;
        /**
         * get_ucate is a list of GetUcateBean here, each a group of question rows with its own
         * add_url and is_add.
         */
        private List<GetUcateBean> get_ucate;
        /**
         * has_diary and diary_url are plain strings stored beside the diary object; nothing here
         * keeps them consistent with whether diary is set.
         */
        private String has_diary;
        private String diary_url;
        /**
         * is_diagnosis and diagnosis are independent strings; diagnosis_res carries the grouped
         * rows, and no code here ties the flag to either.
         */
        private String is_diagnosis;
        private String diagnosis;
        /**
         * is_treat, treat_url, treat and treat_res are set separately; a caller that needs them to
         * agree must check each itself.
         */
        private String is_treat;
        private String treat_url;
        private List<TreatBean> treat;
        private List<TreatResBean> treat_res;
        /**
         * diary is a single DiaryBean, not a list; its rows sit inside DiaryBean.list, so reading
         * them takes getDiary().getList() with null checks on both.
         */
        private DiaryBean diary;
        /**
         * content, suggest, result and arrange each hold a different bean type even though all
         * four share question, msg and answer_options; items cannot move between these lists
         * without being copied field by field.
         */
        private List<ContentBean> content;
        private List<SuggestBean> suggest;
        private List<ResultBean> result;
        private List<ArrangeBean> arrange;
        /**
         * diagnosis_res groups rows the same way get_ucate does, but its ListBean lacks the
         * has_res, is_res, res_msg and res_url fields.
         */
        private List<DiagnosisResBean> diagnosis_res;

        public int getIs_can_up() { return is_can_up; }
        public void setIs_can_up(int is_can_up) { this.is_can_up = is_can_up; }
        public List<GetUcateBean> getGet_ucate() { return get_ucate; }
        public void setGet_ucate(List<GetUcateBean> get_ucate) { this.get_ucate = get_ucate; }
        public String getHas_diary() { return has_diary; }
        public void setHas_diary(String has_diary) { this.has_diary = has_diary; }
        public String getDiary_url() { return diary_url; }
        public void setDiary_url(String diary_url) { this.diary_url = diary_url; }
        public String getIs_diagnosis() { return is_diagnosis; }
        public void setIs_diagnosis(String is_diagnosis) { this.is_diagnosis = is_diagnosis; }
        public String getDiagnosis() { return diagnosis; }
        public void setDiagnosis(String diagnosis) { this.diagnosis = diagnosis; }
        public String getIs_treat() { return is_treat; }
        public void setIs_treat(String is_treat) { this.is_treat = is_treat; }
        public String getTreat_url() { return treat_url; }
        public void setTreat_url(String treat_url) { this.treat_url = treat_url; }
        public List<TreatBean> getTreat() { return treat; }
        public void setTreat(List<TreatBean> treat) { this.treat = treat; }
        public List<TreatResBean> getTreat_res() { return treat_res; }
        public void setTreat_res(List<TreatResBean> treat_res) { this.treat_res = treat_res; }
        public DiaryBean getDiary() { return diary; }
        public void setDiary(DiaryBean diary) { this.diary = diary; }
        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public List<SuggestBean> getSuggest() { return suggest; }
        public void setSuggest(List<SuggestBean> suggest) { this.suggest = suggest; }
        public List<ResultBean> getResult() { return result; }
        public void setResult(List<ResultBean> result) { this.result = result; }
        public List<ArrangeBean> getArrange() { return arrange; }
        public void setArrange(List<ArrangeBean> arrange) { this.arrange = arrange; }
        public List<DiagnosisResBean> getDiagnosis_res() { return diagnosis_res; }
        public void setDiagnosis_res(List<DiagnosisResBean> diagnosis_res) { this.diagnosis_res = diagnosis_res; }

        /**
         * ArrangeBean keeps answer_options as a list of AnswerOptionsBeanXXXXX, each pairing an
         * options string with a list of img strings; msg sits beside the question.
         */
        public static class ArrangeBean {
            private String question;
            private String msg;
            /**
             * The list is null until set and is stored by reference, so appending through the
             * getter changes the same list the setter received.
             */
            private List<AnswerOptionsBeanXXXXX> answer_options;

            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public String getMsg() { return msg; }
            public void setMsg(String msg) { this.msg = msg; }
            public List<AnswerOptionsBeanXXXXX> getAnswer_options() { return answer_options; }
            public void setAnswer_options(List<AnswerOptionsBeanXXXXX> answer_options) { this.answer_options = answer_options; }

            /**
             * AnswerOptionsBeanXXXXX is identical in fields to AnswerOptionsBeanXX, XXX, XXXX and
             * X, yet each is a separate type bound to one outer bean; code that handles options
             * from several lists must deal with each type on its own.
             */
            public static class AnswerOptionsBeanXXXXX {
                private String options;
                /**
                 * img holds strings; a null img and an empty one are distinct states to a reader.
                 */
                private List<String> img;

                public String getOptions() { return options; }
                public void setOptions(String options) { this.options = options; }
                public List<String> getImg() { return img; }
                public void setImg(List<String> img) { this.img = img; }
            }
        }

        /**
         * ContentBean has the same question, msg and answer_options trio as ArrangeBean, with
         * AnswerOptionsBeanXX as its option type.
         */
        public static class ContentBean {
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

        /**
         * DiagnosisResBean groups question rows under u_name; is_add is a string flag and add_url
         * a string, and neither is checked here.
         */
        public static class DiagnosisResBean {
            private String u_name;
            private String is_add;
            private List<ListBean> list;
            private String add_url;

            public String getU_name() { return u_name; }
            public void setU_name(String u_name) { this.u_name = u_name; }
            public String getIs_add() { return is_add; }
            public void setIs_add(String is_add) { this.is_add = is_add; }
            public List<ListBean> getList() { return list; }
            public void setList(List<ListBean> list) { this.list = list; }
            public String getAdd_url() { return add_url; }
            public void setAdd_url(String add_url) { this.add_url = add_url; }

            /**
             * Each row holds a question, its options and a msg; the field order differs from
             * ContentBean but the members are the same.
             */
            public static class ListBean {
                private String question;
                private List<AnswerOptionsBean> answer_options;
                private String msg;

                public String getQuestion() { return question; }
                public void setQuestion(String question) { this.question = question; }
                public List<AnswerOptionsBean> getAnswer_options() { return answer_options; }
                public void setAnswer_options(List<AnswerOptionsBean> answer_options) { this.answer_options = answer_options; }
                public String getMsg() { return msg; }
                public void setMsg(String msg) { this.msg = msg; }

                /**
                 * This AnswerOptionsBean shares its simple name with the ones nested in
                 * GetUcateBean.ListBean and TreatResBean.ListBean, so code naming it must use the
                 * qualified outer path to pick the right one.
                 */
                public static class AnswerOptionsBean {
                    private String options;
                    private List<String> img;

                    public String getOptions() { return options; }
                    public void setOptions(String options) { this.options = options; }
                    public List<String> getImg() { return img; }
                    public void setImg(List<String> img) { this.img = img; }
                }
            }
        }

        /**
         * DiaryBean only wraps a list of rows; getList is null until set.
         */
        public static class DiaryBean {
            private List<ListBean> list;

            public List<ListBean> getList() { return list; }
            public void setList(List<ListBean> list) { this.list = list; }

            /**
             * Each diary row is five strings: time, amount, add_amount, n_feel and b_feel. amount
             * and add_amount are text, so any total must parse them first: for amount "2" and
             * add_amount "3", a sum of 5 needs both converted, since string + would give "23".
             */
            public static class ListBean {
                private String time;
                private String amount;
                private String add_amount;
                private String n_feel;
                private String b_feel;

                public String getTime() { return time; }
                public void setTime(String time) { this.time = time; }
                public String getAmount() { return amount; }
                public void setAmount(String amount) { this.amount = amount; }
                public String getAdd_amount() { return add_amount; }
                public void setAdd_amount(String add_amount) { this.add_amount = add_amount; }
                public String getN_feel() { return n_feel; }
                public void setN_feel(String n_feel) { this.n_feel = n_feel; }
                public String getB_feel() { return b_feel; }
                public void setB_feel(String b_feel) { this.b_feel = b_feel; }
            }
        }

        /**
         * GetUcateBean holds add_url, u_name, is_add and a list of rows; it has the same four
         * fields as TreatResBean in a different order, but the two are separate types.
         */
        public static class GetUcateBean {
            private String add_url;
            private String u_name;
            private String is_add;
            private List<ListBean> list;

            public String getAdd_url() { return add_url; }
            public void setAdd_url(String add_url) { this.add_url = add_url; }
            public String getU_name() { return u_name; }
            public void setU_name(String u_name) { this.u_name = u_name; }
            public String getIs_add() { return is_add; }
            public void setIs_add(String is_add) { this.is_add = is_add; }
            public List<ListBean> getList() { return list; }
            public void setList(List<ListBean> list) { this.list = list; }

            /**
             * Rows here add four result fields to the question, answer_options and msg trio:
             * has_res and is_res as string flags, plus res_msg and res_url. Nothing links has_res
             * to whether res_url is set.
             */
            public static class ListBean {
                private String question;
                private String has_res;
                private String is_res;
                private String res_msg;
                private String res_url;
                private List<AnswerOptionsBean> answer_options;
                private String msg;

                public String getQuestion() { return question; }
                public void setQuestion(String question) { this.question = question; }
                public String getHas_res() { return has_res; }
                public void setHas_res(String has_res) { this.has_res = has_res; }
                public String getIs_res() { return is_res; }
                public void setIs_res(String is_res) { this.is_res = is_res; }
                public String getRes_msg() { return res_msg; }
                public void setRes_msg(String res_msg) { this.res_msg = res_msg; }
                public String getRes_url() { return res_url; }
                public void setRes_url(String res_url) { this.res_url = res_url; }
                public List<AnswerOptionsBean> getAnswer_options() { return answer_options; }
                public void setAnswer_options(List<AnswerOptionsBean> answer_options) { this.answer_options = answer_options; }
                public String getMsg() { return msg; }
                public void setMsg(String msg) { this.msg = msg; }

                public static class AnswerOptionsBean {
                    private String options;
                    private List<String> img;

                    public String getOptions() { return options; }
                    public void setOptions(String options) { this.options = options; }
                    public List<String> getImg() { return img; }
                    public void setImg(List<String> img) { this.img = img; }
                }
            }
        }

        /**
         * ResultBean uses AnswerOptionsBeanXXXX for its options; otherwise it matches ContentBean.
         */
        public static class ResultBean {
            private String question;
            private String msg;
            private List<AnswerOptionsBeanXXXX> answer_options;

            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public String getMsg() { return msg; }
            public void setMsg(String msg) { this.msg = msg; }
            public List<AnswerOptionsBeanXXXX> getAnswer_options() { return answer_options; }
            public void setAnswer_options(List<AnswerOptionsBeanXXXX> answer_options) { this.answer_options = answer_options; }

            public static class AnswerOptionsBeanXXXX {
                private String options;
                private List<String> img;

                public String getOptions() { return options; }
                public void setOptions(String options) { this.options = options; }
                public List<String> getImg() { return img; }
                public void setImg(List<String> img) { this.img = img; }
            }
        }

        /**
         * SuggestBean uses AnswerOptionsBeanXXX for its options, with the same question and msg
         * strings.
         */
        public static class SuggestBean {
            private String question;
            private String msg;
            private List<AnswerOptionsBeanXXX> answer_options;

            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public String getMsg() { return msg; }
            public void setMsg(String msg) { this.msg = msg; }
            public List<AnswerOptionsBeanXXX> getAnswer_options() { return answer_options; }
            public void setAnswer_options(List<AnswerOptionsBeanXXX> answer_options) { this.answer_options = answer_options; }

            public static class AnswerOptionsBeanXXX {
                private String options;
                private List<String> img;

                public String getOptions() { return options; }
                public void setOptions(String options) { this.options = options; }
                public List<String> getImg() { return img; }
                public void setImg(List<String> img) { this.img = img; }
            }
        }

        /**
         * TreatBean backs the treat list; it lists answer_options before msg but holds the same
         * three members, with AnswerOptionsBeanX as its option type.
         */
        public static class TreatBean {
            private String question;
            private List<AnswerOptionsBeanX> answer_options;
            private String msg;

            public String getQuestion() { return question; }
            public void setQuestion(String question) { this.question = question; }
            public List<AnswerOptionsBeanX> getAnswer_options() { return answer_options; }
            public void setAnswer_options(List<AnswerOptionsBeanX> answer_options) { this.answer_options = answer_options; }
            public String getMsg() { return msg; }
            public void setMsg(String msg) { this.msg = msg; }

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
         * TreatResBean backs treat_res and repeats the grouped shape of DiagnosisResBean: add_url,
         * u_name, is_add and a list of question rows.
         */
        public static class TreatResBean {
            private String add_url;
            private String u_name;
            private String is_add;
            /**
             * list is stored by reference and is null until set.
             */
            private List<ListBean> list;

            public String getAdd_url() { return add_url; }
            public void setAdd_url(String add_url) { this.add_url = add_url; }
            public String getU_name() { return u_name; }
            public void setU_name(String u_name) { this.u_name = u_name; }
            public String getIs_add() { return is_add; }
            public void setIs_add(String is_add) { this.is_add = is_add; }
            public List<ListBean> getList() { return list; }
            public void setList(List<ListBean> list) { this.list = list; }

            /**
             * Its rows hold question, answer_options and msg only, without the result fields that
             * GetUcateBean rows carry.
             */
            public static class ListBean {
                private String question;
                private List<AnswerOptionsBean> answer_options;
                private String msg;

                public String getQuestion() { return question; }
                public void setQuestion(String question) { this.question = question; }
                public List<AnswerOptionsBean> getAnswer_options() { return answer_options; }
                public void setAnswer_options(List<AnswerOptionsBean> answer_options) { this.answer_options = answer_options; }
                public String getMsg() { return msg; }
                public void setMsg(String msg) { this.msg = msg; }

                /**
                 * Options again pair an options string with an img list; img is null until setImg
                 * runs.
                 */
                public static class AnswerOptionsBean {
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
}
