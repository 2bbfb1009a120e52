/*
 * Models a response whose data holds seven lists of item types plus one tel string. Each item type
 * is a separate holder class with its own mix of id, title, picture and time fields. Every list
 * and string starts null, each setter stores the given reference and each getter returns it, so
 * the lists share no state and any one can be missing while others are filled. NoticeBean alone
 * overrides toString, returning its title, so a notice placed where text is expected shows that
 * title.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class SiteIndexInfo {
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
         * Each list is filled independently; a caller showing several sections should null-check
         * each one, since an absent section leaves its list null rather than empty.
         */
        private List<NoticeBean> notice;
        private List<LiveBean> live;
        private List<CourseBean> course;
        private List<VideoBean> video;
        private List<ShareBean> share;
        private List<NewsBean> news;
        private List<TeacherBean> teacher;
        /**
         * The only non-list field of data; kept as text, so leading zeros or separators stay
         * exactly as given.
         */
        private String tel;

        public List<NoticeBean> getNotice() { return notice; }
        public void setNotice(List<NoticeBean> notice) { this.notice = notice; }
        public List<LiveBean> getLive() { return live; }
        public void setLive(List<LiveBean> live) { this.live = live; }
        public List<CourseBean> getCourse() { return course; }
        public void setCourse(List<CourseBean> course) { this.course = course; }
        public List<VideoBean> getVideo() { return video; }
        public void setVideo(List<VideoBean> video) { this.video = video; }
        public List<ShareBean> getShare() { return share; }
        public void setShare(List<ShareBean> share) { this.share = share; }
        public List<NewsBean> getNews() { return news; }
        public void setNews(List<NewsBean> news) { this.news = news; }
        public List<TeacherBean> getTeacher() { return teacher; }
        public void setTeacher(List<TeacherBean> teacher) { this.teacher = teacher; }
        public String getTel() { return tel; }
        public void setTel(String tel) { this.tel = tel; }

        public static class CourseBean {
            private String id;
            /**
             * CourseBean holds cover and thumb as separate strings, and neither is filled from the
             * other.
             */
            private String cover;
            /**
             * work_id is a separate string from id, and nothing here ties the two together.
             */
            private String work_id;
            private String title;
            /**
             * time is kept as text, so sorting courses by it compares strings: "9:00" sorts after
             * "10:00" because '9' comes after '1'.
             */
            private String time;
            private String thumb;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getCover() { return cover; }
            public void setCover(String cover) { this.cover = cover; }
            public String getWork_id() { return work_id; }
            public void setWork_id(String work_id) { this.work_id = work_id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
        }

        public static class LiveBean {
            private String id;
            private String thumb;
            private String title;
            private String time;
            /**
             * type_status is text; checking it needs a string comparison such as
             * "1".equals(getType_status()), which is also null-safe.
             */
            private String type_status;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
            public String getType_status() { return type_status; }
            public void setType_status(String type_status) { this.type_status = type_status; }
        }

        /**
         * NewsBean uses date where ShareBean and VideoBean use create_time.
         */
        public static class NewsBean {
            private String id;
            private String title;
            private String date;
            /**
             * view is text, so getView() + 1 yields "12001" for "1200" rather than 1201; parse it
             * before doing arithmetic.
             */
            private String view;
            private String thumb;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getDate() { return date; }
            public void setDate(String date) { this.date = date; }
            public String getView() { return view; }
            public void setView(String view) { this.view = view; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
        }

        public static class NoticeBean {
            private String id;
            private String title;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            /**
             * Returns title as it is, so String.valueOf or string concatenation shows the notice
             * title; with title unset, "Notice: " + notice yields "Notice: null". Changing this
             * changes how every notice prints wherever it is turned into text.
             */
            @Override
            public String toString() { return title; }
        }

        public static class ShareBean {
            private String id;
            private String title;
            /**
             * cate is a plain string, not an object; any category lookup is left to the caller.
             */
            private String cate;
            private String view;
            private String create_time;
            private String thumb;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getCate() { return cate; }
            public void setCate(String cate) { this.cate = cate; }
            public String getView() { return view; }
            public void setView(String view) { this.view = view; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
        }

        public static class TeacherBean {
            private String id;
            private String name;
            private String grade;
            private String school;
            /**
             * TeacherBean names its picture field img while the other item types use thumb, so
             * code that handles items generically must call a different getter here.
             */
            private String img;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getGrade() { return grade; }
            public void setGrade(String grade) { this.grade = grade; }
            public String getSchool() { return school; }
            public void setSchool(String school) { this.school = school; }
            public String getImg() { return img; }
            public void setImg(String img) { this.img = img; }
        }

        public static class VideoBean {
            private String id;
            private String title;
            /**
             * VideoBean matches ShareBean field for field, except that it has des where ShareBean
             * has cate; the two stay separate types and are not interchangeable.
             */
            private String des;
            private String view;
            private String create_time;
            private String thumb;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getDes() { return des; }
            public void setDes(String des) { this.des = des; }
            public String getView() { return view; }
            public void setView(String view) { this.view = view; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
        }
    }
}
