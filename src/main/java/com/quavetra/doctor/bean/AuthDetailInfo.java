/*
 * Response wrapper whose data object holds twelve string fields: name, mobile, sign and des, plus
 * four image fields avatar, img, license and sign_img, each paired with a field of the same name
 * ending in _show.
 */
package com.quavetra.doctor.bean;

public class AuthDetailInfo {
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
         * A string, so leading zeros or a plus sign survive unchanged.
         */
        private String mobile;
        private String sign;
        private String des;
        /**
         * avatar, img, license and sign_img each have a matching _show field below; the two are
         * set and read independently and nothing here keeps them in step.
         */
        private String avatar;
        private String img;
        private String license;
        private String sign_img;
        /**
         * The four _show fields are separate strings, so setting avatar leaves avatar_show as it
         * was.
         */
        private String avatar_show;
        private String img_show;
        private String license_show;
        private String sign_img_show;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
        public String getDes() { return des; }
        public void setDes(String des) { this.des = des; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getLicense() { return license; }
        public void setLicense(String license) { this.license = license; }
        public String getSign_img() { return sign_img; }
        public void setSign_img(String sign_img) { this.sign_img = sign_img; }
        public String getAvatar_show() { return avatar_show; }
        public void setAvatar_show(String avatar_show) { this.avatar_show = avatar_show; }
        public String getImg_show() { return img_show; }
        public void setImg_show(String img_show) { this.img_show = img_show; }
        public String getLicense_show() { return license_show; }
        public void setLicense_show(String license_show) { this.license_show = license_show; }
        public String getSign_img_show() { return sign_img_show; }
        public void setSign_img_show(String sign_img_show) { this.sign_img_show = sign_img_show; }
    }
}
