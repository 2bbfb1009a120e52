/*
 * Holds code, message and a DataBean with String profile fields plus two lists: video_list of
 * VideoListBean and comment_list of CommentListBean. The three nested static classes only store
 * and return what they are given. Each list is returned as the same reference that was set, so
 * edits through a getter reach the bean. Both lists read null until set.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class FamousDoctorDetailInfo {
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
        private String school;
        private String grade;
        private String sign;
        /**
         * star appears both here and in CommentListBean as separate Strings with no link between
         * them. Nothing here derives the DataBean value from the comments' values.
         */
        private String star;
        private String order_num;
        private String des;
        private String thumb;
        /**
         * video_list and comment_list are independent: setting one leaves the other untouched, and
         * it stays null if never set.
         */
        private List<VideoListBean> video_list;
        private List<CommentListBean> comment_list;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getSchool() { return school; }
        public void setSchool(String school) { this.school = school; }
        public String getGrade() { return grade; }
        public void setGrade(String grade) { this.grade = grade; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
        public String getStar() { return star; }
        public void setStar(String star) { this.star = star; }
        public String getOrder_num() { return order_num; }
        public void setOrder_num(String order_num) { this.order_num = order_num; }
        public String getDes() { return des; }
        public void setDes(String des) { this.des = des; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public List<VideoListBean> getVideo_list() { return video_list; }
        public void setVideo_list(List<VideoListBean> video_list) { this.video_list = video_list; }
        public List<CommentListBean> getComment_list() { return comment_list; }
        public void setComment_list(List<CommentListBean> comment_list) { this.comment_list = comment_list; }

        public static class VideoListBean {
            private String id;
            private String title;
            private String des;
            /**
             * view is a String, so numeric use needs parsing, and Integer.parseInt throws
             * NumberFormatException on null.
             */
            private String view;
            /**
             * thumb also exists on DataBean, but the two are separate fields, and each
             * VideoListBean carries its own value.
             */
            private String thumb;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getDes() { return des; }
            public void setDes(String des) { this.des = des; }
            public String getView() { return view; }
            public void setView(String view) { this.view = view; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
        }

        public static class CommentListBean {
            /**
             * CommentListBean has the same user fields as CommentInfo's ListBean but is a separate
             * type, so neither can be assigned to the other. Here star is a String, and there is
             * no com_id, zan_num, is_zan or rep_num.
             */
            private String user_name;
            private String create_time;
            private String user_school;
            private String star;
            private String content;
            private String user_img;

            public String getUser_name() { return user_name; }
            public void setUser_name(String user_name) { this.user_name = user_name; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getUser_school() { return user_school; }
            public void setUser_school(String user_school) { this.user_school = user_school; }
            public String getStar() { return star; }
            public void setStar(String star) { this.star = star; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getUser_img() { return user_img; }
            public void setUser_img(String user_img) { this.user_img = user_img; }
        }
    }
}
