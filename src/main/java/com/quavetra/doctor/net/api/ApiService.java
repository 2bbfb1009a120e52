/*
 * Declares the app's server endpoints for Retrofit. Each method maps to one relative path and is
 * sent either as a GET with @Query parameters or as a form-encoded POST with @Field values. Each
 * returns an rx Observable of a response bean built by the converter. ControlClient turns the
 * interface into a working implementation with its Gson converter and RxJava adapter, and
 * CTFactory hands that single instance to callers. With the RxJava adapter, a request goes out
 * when the Observable is subscribed, not when the method is called. Every argument is a String
 * except the image list in uploadMorePic, so paging values and numeric type selectors such as 1
 * for video travel as text.
 */
package com.quavetra.doctor.net.api;

import com.quavetra.doctor.bean.AboutInfo;
import com.quavetra.doctor.bean.AccetAmountInfo;
import com.quavetra.doctor.bean.AccetDescListInfo;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.AddGaugeInfo;
import com.quavetra.doctor.bean.AddHelperInfo;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ArticleCateInfo;
import com.quavetra.doctor.bean.ArticleDetailInfo;
import com.quavetra.doctor.bean.ArticleDetailTopInfo;
import com.quavetra.doctor.bean.ArticleListInfo;
import com.quavetra.doctor.bean.AuthDetailInfo;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.BigArticlePayDetailInfo;
import com.quavetra.doctor.bean.BigClasssAdvInfo;
import com.quavetra.doctor.bean.BigVideoDetailInfo;
import com.quavetra.doctor.bean.BrownHistoryListInfo;
import com.quavetra.doctor.bean.CaseDetailRedInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CollectListInfo;
import com.quavetra.doctor.bean.CommentDetailInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.ConsulationUpInfo;
import com.quavetra.doctor.bean.ConsultaionDetailInfo;
import com.quavetra.doctor.bean.ConsultationApplicationInfo;
import com.quavetra.doctor.bean.ConsultationListInfo;
import com.quavetra.doctor.bean.ContactUsInfo;
import com.quavetra.doctor.bean.CourseTimesInfo;
import com.quavetra.doctor.bean.FamousDoctorDetailInfo;
import com.quavetra.doctor.bean.FamousDoctorListInfo;
import com.quavetra.doctor.bean.FeedBackInfo;
import com.quavetra.doctor.bean.ForgetPswInfo;
import com.quavetra.doctor.bean.GetCashBankInfo;
import com.quavetra.doctor.bean.GetDepartmentInfo;
import com.quavetra.doctor.bean.GetQrCodeInfo;
import com.quavetra.doctor.bean.GetTimeInfo;
import com.quavetra.doctor.bean.GetUpUserInfo;
import com.quavetra.doctor.bean.HasAlertInfo;
import com.quavetra.doctor.bean.HasAuthInfo;
import com.quavetra.doctor.bean.HasNewsInfo;
import com.quavetra.doctor.bean.HelperListInfo;
import com.quavetra.doctor.bean.HelperPatientListInfo;
import com.quavetra.doctor.bean.HospitalInfo;
import com.quavetra.doctor.bean.HotWordsInfo;
import com.quavetra.doctor.bean.KefuListInfo;
import com.quavetra.doctor.bean.LiveDetailInfo;
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.bean.MDTPatientInfo;
import com.quavetra.doctor.bean.MakePayOrderInfo;
import com.quavetra.doctor.bean.MdtApplyDetailInfo;
import com.quavetra.doctor.bean.MdtListInfo;
import com.quavetra.doctor.bean.MeetingListRedInfo;
import com.quavetra.doctor.bean.MeetingSummaryInfo;
import com.quavetra.doctor.bean.MinePurchaseInfo;
import com.quavetra.doctor.bean.MineVideoListInfo;
import com.quavetra.doctor.bean.MyCommentInfo;
import com.quavetra.doctor.bean.PatientCaseDetail01Info;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;
import com.quavetra.doctor.bean.PatientCaseListInfo;
import com.quavetra.doctor.bean.PatientInfo;
import com.quavetra.doctor.bean.PatientListInfo;
import com.quavetra.doctor.bean.PatientTagInfo;
import com.quavetra.doctor.bean.PatientViewDetail01Info;
import com.quavetra.doctor.bean.PatientViewDetailInfo;
import com.quavetra.doctor.bean.PayMsgInfo;
import com.quavetra.doctor.bean.ProvinceAndCityInfo;
import com.quavetra.doctor.bean.ReleaseDetailInfo;
import com.quavetra.doctor.bean.RoomAdvInfo;
import com.quavetra.doctor.bean.RoomCaseListInfo;
import com.quavetra.doctor.bean.RoomConsultaitonAdvInfo;
import com.quavetra.doctor.bean.RoomLiveListInfo;
import com.quavetra.doctor.bean.RoomVideoListInfo;
import com.quavetra.doctor.bean.SearchHistoryInfo;
import com.quavetra.doctor.bean.SiteAllCateInfo;
import com.quavetra.doctor.bean.SiteCateInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.bean.SiteGradeInfo;
import com.quavetra.doctor.bean.SiteIndexInfo;
import com.quavetra.doctor.bean.SiteUserTypeInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.bean.SystemMsgInfo;
import com.quavetra.doctor.bean.SystemTagInfo;
import com.quavetra.doctor.bean.UpUserInfo;
import com.quavetra.doctor.bean.UpdateVersionInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.bean.UserViewInfo;
import com.quavetra.doctor.bean.VideoDetailInfo;
import com.quavetra.doctor.bean.VideoListInfo;
import com.quavetra.doctor.bean.VipBuyInfo;
import com.quavetra.doctor.bean.ZanAddInfo;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    /**
     * 发送手机验证码
     * @param mobile
     * @param type
     * @return
     * login  登录
     reg  注册
     edit 修改密码
     auth  认证
     consultation  会诊预约
     */
    @FormUrlEncoded
    @POST("login/code")
    Observable<SmsCodeInfo> getMobileCode(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * 获取登录码
     * @param noncestr
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/user/getLoginCode.json")
    Observable<Object> getLoginCode(@Field("noncestr") String noncestr, @Field("type") String type);

    /**
     * 验证码登录
     * @param mobile
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("login/login")
    Observable<LoginInfo> setLogin(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 更新版本
     * @param type 1(ios) 2(安卓)
     * @param version  要比较的版本号
     * @return
     */
    @FormUrlEncoded
    @POST("login/version")
    Observable<UpdateVersionInfo> getUpdateVersion(@Field("type") String type, @Field("version") String version);

    /**
     * 密码登录
     * @param mobile
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("login/login-pwd")
    Observable<LoginInfo> setPswLogin(@Field("mobile") String mobile, @Field("pwd") String pwd);

    /**
     * 注册
     * @param mobile
     * @param code
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("login/register")
    Observable<LoginInfo> setRegitser(@Field("mobile") String mobile, @Field("code") String code, @Field("pwd") String pwd);

    /**
     * 忘记密码-提交修改密码
     * @param mobile
     * @param code
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("login/set-pwd")
    Observable<ForgetPswInfo> setForgetPsw(@Field("mobile") String mobile, @Field("code") String code, @Field("pwd") String pwd);

    /**
     * 修改密码
     * @param mobile
     * @param code
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("user/up-pwd")
    Observable<AllBean> setChangePsw(@Field("mobile") String mobile, @Field("code") String code, @Field("pwd") String pwd);

    /**
     * 上传文件
     * @return
     */
    @FormUrlEncoded
    @POST("login/upload")
    Observable<UploadPicInfo> uploadMorePic(@Field("image[]") ArrayList<String> name);

    /**
     * 首页
     */
    @GET("site/index")
    Observable<SiteIndexInfo> getSiteIndex();


    /**
     * 疾病
     * @return
     */
    @GET("site/disease")
    Observable<SiteDiseaseListInfo> getSiteDiseaseList();

    /**
     * 省市区
     * @return
     */
    @GET("site/province")
    Observable<ProvinceAndCityInfo> getProvincesList();

    /**
     * 联级省市区
     * @return
     */
    @GET("site/citys")
    Observable<ProvinceAndCityInfo> getProvincesToCity(@Query("code") String code);

    /**
     * 获取用户类型
     * @return
     * 医生	Doctor
     * 护士	Nurse
     * 研究生	Graduate
     * 医学生	Medicalstudents
     * 其他	Other
     */
    @GET("site/user-type")
    Observable<SiteUserTypeInfo> getSiteUserType();

    /**
     *  设置认证信息
     */
    @FormUrlEncoded
    @POST("user/info-auth")
    Observable<AllBean> setInfoAuth(@Field("avatar") String avatar, @Field("name") String name, @Field("major") String major, @Field("school") String school, @Field("grade") String grade,
                                    @Field("sign") String sign,@Field("des") String des,@Field("license") String license,@Field("img") String img,
                                    @Field("sign_img") String sign_img,@Field("type") String type,
                                    @Field("province_code") String province_code,@Field("city_code") String city_code,
                                    @Field("s_id") String s_id);


    /**
     * 获取认证详情
     * @return
     */
    @GET("user/info-show")
    Observable<AuthDetailInfo> getAuthDetail();

    /**
     * 是否提交过认证以及认证是否成功
     * @return
     */
    @GET("site/has-auth")
    Observable<HasAuthInfo> getHasAuth();



    /**
     * 设置基本信息
     */
    @FormUrlEncoded
    @POST("user-info/info-up")
    Observable<UpUserInfo> getSiteUserType(@Field("avatar") String avatar, @Field("major") String major, @Field("school") String school, @Field("grade") String grade,
                                           @Field("sign") String sign, @Field("des") String des);


    /**
     * 获取基本信息
     * @return
     */
    @GET("user-info/info")
    Observable<GetUpUserInfo> getUpUserInfo();

    /**
     * 获取分类
     * @return
     */
    @GET("site/get-cate")
    Observable<SiteAllCateInfo> getAllSiteCate(@Query("one_cid") String one_cid);

    /**
     * 联系我们
     * @return
     */
    @GET("site/contact")
    Observable<ContactUsInfo> getContactUs();

    /**
     * 意见反馈原因
     * @return
     */
    @GET("site/feedback-msg")
    Observable<FeedBackInfo> getFeedback();

    /**
     * 提交意见反馈
     * @return
     */
    @FormUrlEncoded
    @POST("collect/feedback")
    Observable<AllBean> setFeedback(@Field("content") String content, @Field("mobile") String mobile);

    /**
     * 加载分类列表
     * @return
     */
    @GET("site/cate")
    Observable<SiteCateInfo> getSiteCate(@Query("type") String type);

    /**
     * 获取院校
     * @return
     */
    @GET("site/school")
    Observable<HospitalInfo> getHospital(@Query("p_code") String p_code, @Query("c_code") String c_code);

    /**
     * 科室列表
     * @return
     */
    @GET("site/department")
    Observable<GetDepartmentInfo> getDepartment();

    /**
     * 获取缴费信息
     * @return
     */
    @GET("site/pay-msg")
    Observable<PayMsgInfo> getPayMsg();

    /**
     * 发布动态
     * @return
     */
    @GET("site/release")
    Observable<ReleaseDetailInfo> getReleaseDetail();

    /**
     * 个人中心页面
     * @return
     */
    @GET("user/view")
    Observable<UserViewInfo> getUserView();

    /**
     * 组合搜索
     * @param words
     * @param type  1(视频)  2(文章) 3(会诊) 4(名医)
     * @param page
     * @param limit
     * @return
     */
    @GET("site/search")
    Observable<SearchHistoryInfo> getSiteSearch(@Query("type") String type, @Query("words") String words,
                                                @Query("page") String page, @Query("limit") String limit);

    /**
     * 是否已购买vip
     * @return
     */
    @GET("order/vip-info")
    Observable<VipBuyInfo> getVipInfo();

    /**
     * 视频列表
     * @return
     */
    @GET("course/video-list")
    Observable<VideoListInfo> getVideoList(@Query("type") String type,@Query("one_cid") String one_cid
            ,@Query("two_cid") String two_cid,@Query("three_cid") String three_cid,
                                           @Query("page") String page, @Query("limit") String limit);

    /**
     * 文章
     * @param type
     * @param cid
     * @param page
     * @param limit
     * @return
     */
    @GET("site/article-list")
    Observable<ArticleListInfo> getArticleList(@Query("type") String type,@Query("cid") String cid
            ,@Query("page") String page, @Query("limit") String limit);

    /**
     * 普通会诊
     * @param type
     * @param page
     * @param limit
     * @return
     */
    @GET("user/consultation-list")
    Observable<ConsultationListInfo> getConsultationList(@Query("type") String type,
                                                         @Query("page") String page, @Query("limit") String limit);

    /**
     * 获取会诊综述and获取留言信息
     * @param meeting_id
     * @return
     */
    @GET("user/meeting-view")
    Observable<ConsultaionDetailInfo> getConsultationDetail(@Query("meeting_id") String meeting_id);

    /**
     * 会诊申请详情
     * @param id
     * @return
     */
    @GET("user/order-view")
    Observable<ConsultationApplicationInfo> getConsultationApplication(@Query("id") String id);

    /**
     * 文章首页分类
     * @param type 1.偶先分类 2.三级分类
     * @return
     */
    @GET("site/article-cate")
    Observable<ArticleCateInfo> getArticleCate(@Query("type") String type);

    /**
     * 视频详情页面
     * @param id
     * @return
     */
    @GET("course/video-view")
    Observable<VideoDetailInfo> getVideoDetail(@Query("id") String id);

    /**
     * 文章详情页面
     * @return
     */
    @GET("site/article-view")
    Observable<ArticleDetailInfo> getArticleDetail(@Query("id") String id);

    /**
     * 详情页顶部信息
     * @param id
     * @param type
     * @return
     */
    @GET("site/view")
    Observable<ArticleDetailTopInfo> getArticleDetail(@Query("id") String id, @Query("type") String type);

    /**
     *  点赞
     * @param id
     * @param type  1(视频)  2(文章) 3(会诊) 4(名医)
     * @return
     */
    @FormUrlEncoded
    @POST("collect/add-zan")
    Observable<ZanAddInfo> setAddZan(@Field("id") String id, @Field("type") String type);

    /**
     * 视频章节详情
     * @return
     */
    @GET("course/course-view")
    Observable<BigVideoDetailInfo> getCourseChaterDetail(@Query("id") String id);

    /**
     * 收藏操作
     * @param id
     * @param type  1(视频)  2(文章) 3(会诊) 4(名医)
     * @return
     */
    @FormUrlEncoded
    @POST("collect/add")
    Observable<CollectAddInfo> setCollect(@Field("id") String id, @Field("type") String type);

    /**
     * 是否有新的消息
     * @return
     */
    @GET("collect/has-news")
    Observable<HasNewsInfo> getHasNews();

    /**
     * 是否有新的提醒
     * @return
     */
    @GET("collect/has-alert")
    Observable<HasAlertInfo> getHasAlert();

    /**
     * 特色专题页面
     * @return
     */
    @GET("site/banner")
    Observable<BannerListInfo> getBannerList(@Query("cid") String cid);

    /**
     * 获取名医列表
     * @param sort 1.案例最多2.点赞最多
     * @param cid 栏目id
     * @param code 医院code
     * @param page
     * @param limit
     * @return
     */
    @GET("user/teacher")
    Observable<FamousDoctorListInfo> onFamousDoctorList(@Query("sort") String sort, @Query("cid") String cid, @Query("code") String code,
                                                        @Query("page") String page, @Query("limit") String limit);

    /**
     * 名医详情
     * @param id
     * @return
     */
    @GET("user/teacher-view")
    Observable<FamousDoctorDetailInfo> getFamousDoctorDetail(@Query("id") String id);

    /**
     * 常见问题页面
     * @return
     */
    @GET("site/about")
    Observable<AboutInfo> getAbout();

    /**
     * 获取客服二维码
     * @return (service  限制语  qq)
     */
    @GET("user/get-qr")
    Observable<GetQrCodeInfo> getQrCode();

    /**
     * 热搜词
     * @return
     */
    @GET("site/hotwords")
    Observable<HotWordsInfo> getHotwords();

    /**
     * 收藏浏览访问列表
     * @return
     */
    @GET("collect/list")
    Observable<CollectListInfo> getCollectList(@Query("type") String type, @Query("page") String page, @Query("limit") String limit);

    /** 浏览历史数据
     * 浏览记录
     * @return
     */
    @GET("collect/browse-list")
    Observable<BrownHistoryListInfo> getBrownHistoryList(@Query("type") String type, @Query("page") String page, @Query("limit") String limit);

    /**
     * 我的购物
     * @return
     */
    @GET("collect/my-buy")
    Observable<MinePurchaseInfo> getMinePurchaseList(@Query("type") String type, @Query("page") String page, @Query("limit") String limit);

    /**
     * 我的评价
     * @return
     */
    @GET("collect/my-comment")
    Observable<MyCommentInfo> getMyComment(@Query("type") String type, @Query("page") String page, @Query("limit") String limit);

    /**
     * 添加评论
     * @param id  所评论的目标  视频或者文章id
     * @param type  目标所属  视频(1) 或者 会诊(2)
     * @param com_id  评论对象  一级评论传0 二级评论传一级评论id
     * @param pid  评论人id
     * @param content  评价内容
     * @return
     */
    @FormUrlEncoded
    @POST("collect/comment")
    Observable<AllBean> setComment(@Field("id") String id, @Field("type") String type,
                                                         @Field("com_id") String com_id,@Field("pid") String pid,
                                                         @Field("content") String content);
    /**
     * 评论列表
     * @param id 评论对象id
     * @param type  评论对象所属 1.视频 2.文章
     * @return
     */
    @GET("course/comment-list")
    Observable<CommentInfo> getCommentList(@Query("id") String id, @Query("type") String type);

    /**
     * 评论二级列表
     * @param com_id 评论id
     * @return
     */
    @GET("course/comment-view")
    Observable<CommentDetailInfo> getCommentDetail(@Query("com_id") String com_id);

    /************************************我的*******************************************/
    /**
     * 系统消息列表
     * @param page
     * @param limit
     * @return
     */
    @GET("user/news")
    Observable<SystemMsgInfo> getSystemMsgList(@Query("page") String page, @Query("limit") String limit);

    /**
     * 患者列表
     * @param type
     * @param cid
     * @return
     */
    @GET("user/patient-list")
    Observable<PatientListInfo> onPatientList(@Query("type") String type, @Query("cid") String cid);

    /**
     * 患者标签
     * @param id
     * @param tag  血压血糖
     * @return
     */
    @FormUrlEncoded
    @POST("user/patient-tag")
    Observable<PatientTagInfo> setPatientTag(@Field("id") String id,  @Field("tag") String tag);

    /**
     * 删除标签
     * @param index
     * @param pid
     * @return
     */
    @FormUrlEncoded
    @POST("user/patient-tag-del")
    Observable<AllBean> setPatientTagDel(@Field("index") String index,  @Field("pid") String pid);


    /**
     * user/withdraw  提现
     * @param money  提现金额
     * @param code  验证码
     * @param card_id  银行类型
     * @param card_num  银行卡号
     * @param address  支行信息
     * @return
     */
    @FormUrlEncoded
    @POST("user/withdraw")
    Observable<AllBean> setTixian(@Field("money") String money,  @Field("code") String code,
                                  @Field("card_id") String card_id,  @Field("card_num") String card_num,
                                   @Field("address") String address);

    /**
     * 支持银行列表
     * @return
     */
    @GET("user/cash-info")
    Observable<GetCashBankInfo> getBankCashoutInfo();

    /**
     * 调整会诊时间
     * @param id
     * @param time   会诊时间
     * @return
     */
    @FormUrlEncoded
    @POST("user/times")
    Observable<AllBean> setUserTimes(@Field("id") String id, @Field("time")  String time);

    /**
     * 提交会诊评价
     * @param id 会诊id
     * @param content 评论内容
     * @return
     */
    @FormUrlEncoded
    @POST("user/comment")
    Observable<AllBean> setUserComment(@Field("id") String id, @Field("star") String star, @Field("content")  String content);

    /** 上午下午
     *获取会诊时间
     */
    @GET("user/get-time")
    Observable<GetTimeInfo> getGetTime(@Query("id") String id, @Query("date") String date,
                                       @Query("type")  String type);

    /**
     * 生成订单
     */
    @FormUrlEncoded
    @POST("order/add-order")
    Observable<AddOrderInfo> addOrder(@Field("cid") String cid,@Field("type") String type);


    /**
     *发起支付（1 微信  2支付宝）
     */
    @FormUrlEncoded
    @POST("pay/make-pay")
    Observable<MakePayOrderInfo> getOrderMakePay(@Field("order_num") String order_num, @Field("type") String type);


    /**
     *是否购买（1课程 2会诊）
     */
    @GET("user/is-order")
    Observable<AllBean> getIsOrder(@Query("type") String type);

    /**
     * 客户列表
     */
    @GET("site/kefu-list")
    Observable<KefuListInfo> getKefuList();

    /**
     * 会后总结
     * @param meeting_id
     * @param res
     * @param plan
     * @param content
     * @param sign_img
     * @return
     */
    @FormUrlEncoded
    @POST("user/meeting-summary")
    Observable<MeetingSummaryInfo> setMeetingSummary(@Field("meeting_id") String meeting_id, @Field("res") String res,
                                                   @Field("plan") String plan,
                                                   @Field("content") String content,@Field("sign_img") String sign_img);

    /**
     *获取直播详情页  直播
     */
    @GET("course/live-view")
    Observable<LiveDetailInfo> getLiveDetail(@Query("id") String id);

    /**贡献记录
     * 折现记录和佣金
     * @param page
     * @param limit
     * @return
     */
    @GET("user/commission")
    Observable<AccetDescListInfo> getAccetdescList(@Query("page") String page, @Query("limit") String limit);

    /**
     * 账户所有信息
     * 账户详情
     * @return
     */
    @GET("user/commission-count")
    Observable<AccetAmountInfo> getAccetAmount();

    /**
     * 课程时长天数
     * @return
     */
    @FormUrlEncoded
    @POST("course/times")
    Observable<CourseTimesInfo> setCourseTimes(@Field("type") String type);


    /**
     * 个人中心-我的上传
     * @return
     */
    @GET("course/my-video")
    Observable<MineVideoListInfo> getMineVideoList(@Query("type") String type,
                                                   @Query("page") String page,
                                                   @Query("limit") String limit);

    /**
     * 患者病例列表
     * @return
     */
    @GET("users/patient-case")
    Observable<PatientCaseListInfo> getPatientCaseList(@Query("id") String id);

    /**
     * Sends a GET to user/patient-info with the id as a query, so an id of "12" requests
     * user/patient-info?id=12 below the base URL, and the reply is parsed into PatientInfo. This
     * path uses the user/ prefix, while the patient case list and case views use users/. The two
     * prefixes are separate server paths, so a path must be copied exactly when an endpoint is
     * added or changed.
     */
    @GET("user/patient-info")
    Observable<PatientInfo> getPatientInfo(@Query("id") String id);

    /**获取优质病例中的标签
     * 优质病例中的标签
     * @return
     */
    @GET("collect/tag")
    Observable<SystemTagInfo> getPatientTag();

    /**
     * 优质病例添加进展
     * @return
     */
    @FormUrlEncoded
    @POST("users/diagnosis")
    Observable<AddDiagnosisInfo> setAddDiagnosis(@Field("id") String id,@Field("cid") String cid);

    /* 普通会诊(会诊申请)
     */
    @FormUrlEncoded
    @POST("user/meeting-apply")
    Observable<AllBean> setConsultationApply(@Field("tid") String tid,
                                             @Field("core") String core, @Field("uid") String uid,
                                             @Field("imgs") String imgs,
                                             @Field("cate") String cate,
                                             @Field("order_time") String order_time,
                                             @Field("time_id") String time_id);
    /** 添加辅助者
     */
    @FormUrlEncoded
    @POST("helper/add")
    Observable<AddHelperInfo> addHelper(@Field("mobile") String mobile,
                                        @Field("code") String code);

    /** 解绑
     */
    @FormUrlEncoded
    @POST("helper/binding")
    Observable<AllBean> deleteHelper(@Field("type") String type,
                                     @Field("zid") String zid,
                                     @Field("pid") String pid);

    /** 医生辅助者列表
     */
    @GET("helper/list")
    Observable<HelperListInfo> getHelperList(@Query("page") String page, @Query("limit") String limit);

    /** 辅助者名下患者列表
     * @param zid  辅助者id
     */
    @GET("helper/patient")
    Observable<HelperPatientListInfo> getHelperPatient(@Query("zid") String zid,
                                                       @Query("type") String type,
                                                       @Query("page") String page, @Query("limit") String limit);

    /** 更新辅助者信息
     */
    @FormUrlEncoded
    @POST("helper/update")
    Observable<AllBean> upDataHelper(@Field("old_mobile") String old_mobile,
                                     @Field("old_code") String old_code,
                                     @Field("mobile") String mobile,
                                     @Field("code") String code);


    /**
     * 获取报告单子的数值图表信息
     */
    @GET("user/add-gauge")
    Observable<AddGaugeInfo> getAddGauge(@Query("cid") String cid, @Query("pid") String pid);

    /**
     * 接受/拒绝会诊
     * type    1接受2拒绝
     * @param auth
     * @param mid
     * @return
     */
    @FormUrlEncoded
    @POST("user/consultation-up")
    Observable<ConsulationUpInfo> getConsulationUp(@Field("auth") String auth, @Field("mid") String mid, @Field("mes") String mes);

    /**
     * 获取MDT患者类型数量
     * @return
     */
    @GET("users/mdt-patient")
    Observable<MDTPatientInfo> getMDTPatient();

    /**
     * 上传MDT信息
     * @return
     */
    @FormUrlEncoded
    @POST("users/mdt-apply")
    Observable<AllBean> setMDTApply(@Field("tid") String tid, @Field("core") String core, @Field("uid") String uid,
                             @Field("imgs") String imgs,@Field("start_time") String start_time,
                             @Field("need") String need,@Field("sign_img") String sign_img);

    /**
     * 获取本人的mdt列表
     * @return
     * @param type
     * @param limit
     * @param page
     */
    @GET("users/mdt-center")
    Observable<MdtListInfo> getMdtList(@Query("type") String type, @Query("page") String page, @Query("limit") String limit);

    /**
     * 获取患者mdt申请详情
     * @param meeting_id
     * @return
     */
    @GET("users/mdt-apply-view")
    Observable<MdtApplyDetailInfo> getMdtApplyDetail(@Query("meeting_id") String meeting_id);

    /**
     * 会诊时间处理
     * @param id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("user/meeting-times")
    Observable<AllBean> getMettingTimes(@Field("meeting_id") String id,@Field("type") String type);

    /**
     * 是否有mdt消息以及是否有课程消息
     * @return
     */
    @GET("collect/meeting-red")
    Observable<MeetingListRedInfo> getMeetingListRed();

    /**
     * 优质病例详情页
     * @param cid
     * @return
     */
    @GET("users/case-view")
    Observable<PatientCaseDetailInfo> getPatientCashDetail(@Query("cid") String cid);

    /**
     * 获取患者视角
     * @param id
     * @return
     */
    @GET("users/patient-view")
    Observable<PatientViewDetail01Info> getPatientView01Detail(@Query("id") String id);

    /**获取患者视角左划页面
     * @param id
     * @return
     */
    @GET("user/patient-view")
    Observable<PatientViewDetailInfo> getPatientViewDetail(@Query("id") String id);

    /**获取优质病例详情
     * @param cid
     * @return
     */
    @GET("users/case-show")
    Observable<PatientCaseDetail01Info> getPatientCash01Detail(@Query("cid") String cid);

    /**
     *
     *开放给用户接口
     * @param cid
     * @param type 类型: 1.主诉 2.现病史 3.病史 4.病史 5.历史治疗 6.备注 7.体检 8.报告单 9.进展
     * @return
     */
    @GET("user-gauge/read")
    Observable<CaseDetailRedInfo> setUserGaugeRead(@Query("cid") String cid, @Query("type") String type);

    /**
     * 优质病例亮点
     * @param cid
     * @return
     */
    @GET("user-gauge/has-red")
    Observable<CaseDetailRedInfo> getUserGaugeRed(@Query("cid") String cid);

    /**
     * 获取级别列表
     * @return
     */
    @GET("site/grade")
    Observable<SiteGradeInfo> getSiteGrade();

    /**
     * 专科病例详情页
     * @param id
     * @return
     */
    @GET("big/article-view")
    Observable<BigArticlePayDetailInfo> getBigArticleView(@Query("id") String id);

    //科室专家聚合页
    /**
     * 专家部队预约列表
     * @return
     */
    @GET("big/order-list")
    Observable<BigClasssAdvInfo> getRoomAdvList(@Query("tid") String tid, @Query("page") String page,
                                                @Query("limit") String limit);

    /**
     * 专家部队详情
     * @param tid
     */
    @GET("big/order-view")
    Observable<RoomAdvInfo> getRoomAdvApplication(@Query("tid") String tid);

    /*
    专家视频
     */
    @GET("big/video-list")
    Observable<RoomVideoListInfo> getRoomVideoList(@Query("tid") String tid, @Query("page") String page, @Query("limit") String limit);

    /******
     *
     * 专家病例
     */
    @GET("big/article-list")
    Observable<RoomCaseListInfo> getRoomCaseList(@Query("tid") String tid, @Query("page") String page, @Query("limit") String limit);

    /*专家直播
     */
    @GET("big/live-list")
    Observable<RoomLiveListInfo> getRoomLiveList(@Query("tid") String tid, @Query("page") String page, @Query("limit") String limit);

    /**
     * 科室专家会诊预约申请
     * @param tid 专家部队id
     * @param core  医生姓名
     * @param imgs 医生证件地址
     * @param order_time 会诊时间
     * @return
     */
    @FormUrlEncoded
    @POST("big/order-apply")
    Observable<RoomConsultaitonAdvInfo> setRoomConsultationApply(@Field("tid") String tid,
                                                                 @Field("core") String core,
                                                                 @Field("imgs") String imgs,
                                                                 @Field("order_time") String order_time,
                                                                 @Field("time_id") String time_id);

}
