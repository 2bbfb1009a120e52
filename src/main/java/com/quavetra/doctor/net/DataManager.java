/*
 * Gives the app one shared entry point for its server calls. A single DataManager instance holds
 * an ApiService reference taken from CTFactory. Each request method forwards its arguments to a
 * matching ApiService method and returns that Observable after composing it with
 * SchedulersCompat.applySchedulers(). The service reference is the only state, so initService must
 * run before any request method; otherwise dereferencing the null field throws
 * NullPointerException. Nothing here subscribes, caches, retries or checks arguments, so callers
 * subscribe and handle values and errors themselves.
 */
package com.quavetra.doctor.net;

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
import com.quavetra.doctor.net.api.ApiService;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.net.api.SchedulersCompat;

import java.util.ArrayList;

import rx.Observable;

/**
 * 数据管理加载器
 */
public class DataManager {

    /**
     * Set only by initService, and null from construction until then. Every request method
     * dereferences it without a check. If initService runs again the reference is replaced, so
     * later calls use the new service, while Observables already returned keep the one they were
     * built from.
     */
    private ApiService mControlApi;

    /**
     * Private, so the only instance is the one the holder creates. Nothing is initialised here,
     * which leaves mControlApi null until initService is called.
     */
    private DataManager() {
    }

    /**
     * 初始化接口服务
     */
    public void initService() {
        // Asks CTFactory for the service each time it runs; whether that yields a new or a shared
        // object is decided by CTFactory. This must happen before the first request method, and
        // getInstance does not call it for you.
        mControlApi = CTFactory.getControlApi();
    }

    /**
     * @return 单例
     */
    public static DataManager getInstance() {
        // Reading DataManagerHolder.INSTANCE triggers the holder class's initialisation on first
        // use. The instance is therefore built lazily, and the JVM's class-initialisation locking
        // makes that creation happen once even across threads.
        return DataManagerHolder.INSTANCE;
    }

    /**
     * 静态内部类持有单例
     */
    public static class DataManagerHolder {
        /**
         * Created when DataManagerHolder is first initialised and final, so every caller of
         * getInstance receives the same object.
         */
        private static final DataManager INSTANCE = new DataManager();
    }

    /**
     * 搜索框热词
     */
    public Observable<HotWordsInfo> getHotwords() {
        // Shows the pattern every request method below repeats: call the service, then compose
        // with the shared transformer. The Observable is returned unsubscribed, and a null
        // mControlApi throws at this line before any Observable exists.
        return mControlApi.getHotwords().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取验证码
     */
    public Observable<SmsCodeInfo> getMobileCode(String username, String type) {
        // Both strings go to the service in the order given. No check of type happens here, so any
        // value, including null or empty, is forwarded.
        return mControlApi.getMobileCode(username, type).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 添加助理
     */
    public Observable<AddHelperInfo> addHelper(String userId, String helperName) {
        // Only the name is sent with the user id; unlike upDataHelper, no mobile number is passed.
        return mControlApi.addHelper(userId, helperName).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 删除助理
     */
    public Observable<AllBean> deleteHelper(String userId, String helperId, String token) {
        // Unlike the other helper calls, this one takes a token argument explicitly and forwards
        // it unchanged after the two ids.
        return mControlApi.deleteHelper(userId, helperId, token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 编辑助理
     */
    public Observable<AllBean> upDataHelper(String userId, String helperId, String helperName, String helperMobile) {
        // The four fields are forwarded in order, and the result is the generic AllBean rather
        // than a dedicated bean.
        return mControlApi.upDataHelper(userId, helperId, helperName, helperMobile).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 验证码登录
     */
    public Observable<LoginInfo> setLogin(String username, String phoneCode) {
        // Code login and password login both yield LoginInfo, so the same response handling serves
        // either path.
        return mControlApi.setLogin(username, phoneCode).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 密码登录
     */
    public Observable<LoginInfo> setPswLogin(String username, String password) {
        // The password string is forwarded as given; this class does no hashing, trimming or
        // emptiness check.
        return mControlApi.setPswLogin(username, password).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 注册
     */
    public Observable<LoginInfo> setRegister(String username, String phoneCode, String password) {
        // Delegates to the service method spelled setRegitser, so renaming either side must keep
        // the two paired. Registration returns the same LoginInfo type as the login calls.
        return mControlApi.setRegitser(username, phoneCode, password).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 忘记密码重置密码
     */
    public Observable<ForgetPswInfo> setForgetPsw(String username, String phonecode, String Password) {
        // Forwards username, code and new password in that order, unchanged.
        return mControlApi.setForgetPsw(username, phonecode, Password).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 加载首页数据
     */
    public Observable<SiteIndexInfo> getSiteIndex() {
        // Takes no arguments and returns whatever SiteIndexInfo the service produces.
        return mControlApi.getSiteIndex().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取首页轮播
     */
    public Observable<BannerListInfo> getBannerList(String position) {
        // The position string is forwarded untouched; no default is supplied when it is null or
        // empty.
        return mControlApi.getBannerList(position).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 服务器时间请求
     */
    public Observable<GetTimeInfo> getGetTime(String SiteID, String time, String ProductCode) {
        // The three values keep their order, and the service method carries the same doubled name,
        // getGetTime.
        return mControlApi.getGetTime(SiteID, time, ProductCode).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 批量上传图片
     */
    public Observable<UploadPicInfo> uploadMorePic(ArrayList<String> filelist) {
        // Passes the list reference itself to the service. An empty or null list is forwarded
        // without a check, and how the listed files are read is left to the service.
        return mControlApi.uploadMorePic(filelist).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取进修类目
     */
    public Observable<SiteGradeInfo> getSiteGrade() {
        // Takes no arguments; the full response comes back as SiteGradeInfo.
        return mControlApi.getSiteGrade().compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 上传认证信息
     */
    public Observable<AllBean> setInfoAuth(String userId,
                                           String name, String job,
                                           String department, String hospitallevel,
                                           String province, String city,
                                           String hospitalname, String picture,
                                           String pics, String hospitalcard,
                                           String degree, String isalabel,String profile) {
        // All fourteen fields are forwarded by position, so this order must match the service
        // signature exactly. Swapping two of these same-typed Strings would still compile and
        // would send the values under the wrong fields.
        return mControlApi.setInfoAuth(userId,
                name, job,
                department, hospitallevel,
                province, city,
                hospitalname, picture,
                pics, hospitalcard,
                degree, isalabel,profile).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 获取认证详情
     */
    public Observable<AuthDetailInfo> getAuthDetail() {
        // No arguments are passed, so nothing in this call identifies the user.
        return mControlApi.getAuthDetail().compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 获取科室
     */
    public Observable<GetDepartmentInfo> getDepartment() {
        // Takes no arguments; the result bean is GetDepartmentInfo.
        return mControlApi.getDepartment().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取父类目下的子类目
     */
    public Observable<SiteCateInfo> getSiteCate(String cateId) {
        // Takes the same cateId as getAllSiteCate but returns SiteCateInfo rather than
        // SiteAllCateInfo, so choose by the response shape needed.
        return mControlApi.getSiteCate(cateId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 获取父ID下所有子类目
     */
    public Observable<SiteAllCateInfo> getAllSiteCate(String cateId) {
        // Differs from getSiteCate only in the service method called and the bean returned.
        return mControlApi.getAllSiteCate(cateId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 视频列表
     */
    public Observable<VideoListInfo> getVideoList(String cate, String userId,
                                                  String keyWords, String authorId,
                                                  String page, String pagesize) {
        // Six strings are forwarded by position: category, user, keywords, author, then page and
        // pagesize. Paging values stay strings and are neither parsed nor bounds-checked here.
        return mControlApi.getVideoList(cate, userId,
                keyWords, authorId,
                page, pagesize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 视频详情
     */
    public Observable<VideoDetailInfo> getVideoDetail(String articleId) {
        // articleId is the only key sent.
        return mControlApi.getVideoDetail(articleId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 收藏
     */
    public Observable<CollectAddInfo> setCollect(String userId, String articleId) {
        // Sends the user id first and the article id second; setAddZan uses the same order.
        return mControlApi.setCollect(userId, articleId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 点赞
     */
    public Observable<ZanAddInfo> setAddZan(String userId, String articleId) {
        // Same argument order as setCollect, but the result comes back as ZanAddInfo.
        return mControlApi.setAddZan(userId, articleId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 获取我的收藏列表
     */
    public Observable<CollectListInfo> getCollectList(String userId, String types, String page) {
        // Sends types and page but no pagesize, unlike most paged lists in this class.
        return mControlApi.getCollectList(userId, types, page).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 详情里评价查询
     */
    public Observable<CommentInfo> getCommentList(String articleId, String page) {
        // Paged by page alone, with articleId choosing whose comments are returned.
        return mControlApi.getCommentList(articleId, page).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 底部评论
     */
    public Observable<AllBean> setComment(String userId, String articleId, String content, String typeId, String score) {
        // The five strings are forwarded in order. Because score is a string, any range or format
        // check has to happen before this call.
        return mControlApi.setComment(userId, articleId, content, typeId, score).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 评论详情
     */
    public Observable<CommentDetailInfo> getCommentDetail(String articleId) {
        // Takes an articleId, not a comment id, as its only key.
        return mControlApi.getCommentDetail(articleId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 直播详情
     */
    public Observable<LiveDetailInfo> getLiveDetail(String liveId) {
        // liveId is forwarded as the sole argument.
        return mControlApi.getLiveDetail(liveId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 课程章节详情
     */
    public Observable<BigVideoDetailInfo> getCourseChaterDetail(String coursechaterid) {
        // coursechaterid is forwarded under that spelling, and the result reuses the
        // BigVideoDetailInfo bean.
        return mControlApi.getCourseChaterDetail(coursechaterid).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 文章类目数据条
     */
    public Observable<ArticleCateInfo> getArticleCate(String cateId) {
        // cateId is forwarded unchanged.
        return mControlApi.getArticleCate(cateId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 文章列表
     */
    public Observable<ArticleListInfo> getArticleList(String cateId, String userId, String page, String pagesize) {
        // The four strings keep their order, with page and pagesize last as in the other paged
        // lists.
        return mControlApi.getArticleList(cateId, userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 文章详情
     */
    public Observable<ArticleDetailInfo> getArticleDetail(String articleId) {
        // This is the one-argument overload and returns ArticleDetailInfo. The two-argument
        // getArticleDetail further down returns ArticleDetailTopInfo, so the number of arguments
        // decides which bean comes back.
        return mControlApi.getArticleDetail(articleId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 名医列表
     */
    public Observable<FamousDoctorListInfo> onFamousDoctorList(String cateId, String userId, String searchKeyWords, String page, String pagesize) {
        // searchKeyWords sits third, between userId and the paging pair; a null or empty value is
        // forwarded as is.
        return mControlApi.onFamousDoctorList(cateId, userId, searchKeyWords, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 疾病列表
     */
    public Observable<SiteDiseaseListInfo> getSiteDiseaseList() {
        // Takes no arguments.
        return mControlApi.getSiteDiseaseList().compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 在线客服
     */
    public Observable<KefuListInfo> getKefuList() {
        // Takes no arguments.
        return mControlApi.getKefuList().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取省
     */
    public Observable<ProvinceAndCityInfo> getProvincesList() {
        // Returns the same ProvinceAndCityInfo type as getProvincesToCity, so one parser can
        // handle both levels.
        return mControlApi.getProvincesList().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 根据省id获取市区
     */
    public Observable<ProvinceAndCityInfo> getProvincesToCity(String provinceId) {
        // Passes provinceId unchanged and returns the same bean type as the province list.
        return mControlApi.getProvincesToCity(provinceId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 名医详情
     */
    public Observable<FamousDoctorDetailInfo> getFamousDoctorDetail(String doctorId) {
        // doctorId is the only key.
        return mControlApi.getFamousDoctorDetail(doctorId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 在线咨询信息
     */
    public Observable<ConsultationApplicationInfo> getConsultationApplication(String userId) {
        // userId is forwarded alone.
        return mControlApi.getConsultationApplication(userId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 包房信息
     */
    public Observable<RoomAdvInfo> getRoomAdvApplication(String userId) {
        // Takes only userId, the same input as getConsultationApplication, but returns
        // RoomAdvInfo.
        return mControlApi.getRoomAdvApplication(userId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 在线咨询
     */
    public Observable<AllBean> setConsultationApply(String siteId, String userId, String name, String sex, String phone, String doctorId, String desc) {
        // Seven strings are forwarded in order; sex and phone are not validated here.
        return mControlApi.setConsultationApply(siteId, userId, name, sex, phone, doctorId, desc).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 包房咨询
     */
    public Observable<RoomConsultaitonAdvInfo> setRoomConsultationApply(String roomId, String userId, String name, String phone, String desc) {
        // Unlike setConsultationApply, it sends no siteId or sex and returns
        // RoomConsultaitonAdvInfo instead of AllBean.
        return mControlApi.setRoomConsultationApply(roomId, userId, name, phone, desc).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 查看权限接口
     */
    public Observable<UserViewInfo> getUserView() {
        // Takes no arguments.
        return mControlApi.getUserView().compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 助理列表
     */
    public Observable<HelperListInfo> getHelperList(String userId, String page) {
        // Paged by page only, with no pagesize argument.
        return mControlApi.getHelperList(userId, page).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 助理患者列表
     */
    public Observable<HelperPatientListInfo> getHelperPatient(String userId, String helperId, String page, String pagesize) {
        // userId and helperId come before the paging pair.
        return mControlApi.getHelperPatient(userId, helperId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 患者列表
     */
    public Observable<PatientListInfo> onPatientList(String userId, String page) {
        // Paged by page only.
        return mControlApi.onPatientList(userId, page).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 查询账户金额
     */
    public Observable<AccetAmountInfo> getAccetAmount() {
        // No arguments, so the account being queried is not chosen in this class.
        return mControlApi.getAccetAmount().compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 账户流水列表
     */
    public Observable<AccetDescListInfo> getAccetdescList(String userId, String page) {
        // Paged by page only.
        return mControlApi.getAccetdescList(userId, page).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 提现
     */
    public Observable<AllBean> setTixian(String userId, String amount, String bankid, String times, String code) {
        // amount is a string forwarded unchanged, so any numeric or balance check must happen
        // before this call. The five values keep their order.
        return mControlApi.setTixian(userId, amount, bankid, times, code).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 提现信息
     */
    public Observable<GetCashBankInfo> getBankCashoutInfo() {
        // Takes no arguments.
        return mControlApi.getBankCashoutInfo().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 我的购买列表
     */
    public Observable<MinePurchaseInfo> getMinePurchaseList(String userId, String page, String pagesize) {
        // Uses the userId, page, pagesize triple shared by the other personal lists.
        return mControlApi.getMinePurchaseList(userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 我的视频列表
     */
    public Observable<MineVideoListInfo> getMineVideoList(String userId, String page, String pagesize) {
        // Uses the same three-string triple as getMinePurchaseList.
        return mControlApi.getMineVideoList(userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 浏览历史列表
     */
    public Observable<BrownHistoryListInfo> getBrownHistoryList(String userId, String page, String pagesize) {
        // Uses the same three-string triple as getMinePurchaseList.
        return mControlApi.getBrownHistoryList(userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 关于我们
     */
    public Observable<AboutInfo> getAbout() {
        // Takes no arguments.
        return mControlApi.getAbout().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 修改密码
     */
    public Observable<AllBean> setChangePsw(String userId, String oldpassword, String newpassword) {
        // The old and new passwords travel together in one call, in that order after userId.
        return mControlApi.setChangePsw(userId, oldpassword, newpassword).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 联系方式
     */
    public Observable<ContactUsInfo> getContactUs() {
        // Takes no arguments.
        return mControlApi.getContactUs().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 意见反馈信息
     */
    public Observable<FeedBackInfo> getFeedback() {
        // The read side of feedback takes no arguments; setFeedback below is the write side.
        return mControlApi.getFeedback().compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 意见反馈
     */
    public Observable<AllBean> setFeedback(String siteId, String note) {
        // Sends siteId and note in that order; an empty note is not rejected here.
        return mControlApi.setFeedback(siteId, note).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 我的评论
     */
    public Observable<MyCommentInfo> getMyComment(String userId, String page, String pagesize) {
        // Uses the userId, page, pagesize triple.
        return mControlApi.getMyComment(userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 是否有消息
     */
    public Observable<HasNewsInfo> getHasNews() {
        // Takes no arguments.
        return mControlApi.getHasNews().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 会诊患者列表
     */
    public Observable<ConsultationListInfo> getConsultationList(String userId, String page, String pagesize) {
        // Uses the userId, page, pagesize triple.
        return mControlApi.getConsultationList(userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 会诊患者详情
     */
    public Observable<ConsultaionDetailInfo> getConsultationDetail(String studyId) {
        // Keyed by studyId rather than a user or patient id.
        return mControlApi.getConsultationDetail(studyId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 患者提交会诊
     */
    public Observable<MeetingSummaryInfo> setMeetingSummary(String studyId, String userId, String diagnosis, String orderId, String applyId) {
        // Sends four ids plus the diagnosis text, in the order studyId, userId, diagnosis,
        // orderId, applyId.
        return mControlApi.setMeetingSummary(studyId, userId, diagnosis, orderId, applyId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * mdt患者列表
     */
    public Observable<MdtListInfo> getMdtList(String userId, String page, String pagesize) {
        // Uses the userId, page, pagesize triple.
        return mControlApi.getMdtList(userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * mdt患者详情
     */
    public Observable<MdtApplyDetailInfo> getMdtApplyDetail(String applyId) {
        // Keyed by applyId.
        return mControlApi.getMdtApplyDetail(applyId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * mdt患者
     */
    public Observable<MDTPatientInfo> getMDTPatient() {
        // Takes no arguments.
        return mControlApi.getMDTPatient().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 申请mdt
     */
    public Observable<AllBean> setMDTApply(String userId, String patid, String users, String name, String note, String pics, String type) {
        // Forwards seven strings. users and pics are single strings, so any list must already be
        // joined by the caller.
        return mControlApi.setMDTApply(userId, patid, users, name, note, pics, type).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 查看患者信息
     */
    public Observable<PatientInfo> getPatientInfo(String patientId) {
        // patientId is forwarded alone.
        return mControlApi.getPatientInfo(patientId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 查看患者信息详情
     */
    public Observable<PatientViewDetailInfo> getPatientViewDetail(String patientId) {
        // Takes the same patientId as getPatientView01Detail; the two differ only in the service
        // method called and the bean returned.
        return mControlApi.getPatientViewDetail(patientId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 查看患者信息详情
     */
    public Observable<PatientViewDetail01Info> getPatientView01Detail(String patientId) {
        // Returns PatientViewDetail01Info for the same input as getPatientViewDetail.
        return mControlApi.getPatientView01Detail(patientId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 删除患者标签
     */
    public Observable<AllBean> setPatientTagDel(String patientId, String tagId) {
        // Sends patientId then tagId; setPatientTag uses the same order.
        return mControlApi.setPatientTagDel(patientId, tagId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 患者打标签
     */
    public Observable<PatientTagInfo> setPatientTag(String patientid, String tagid) {
        // Same argument order as setPatientTagDel, but returns PatientTagInfo instead of AllBean.
        return mControlApi.setPatientTag(patientid, tagid).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 查看方案列表
     */
    public Observable<PatientCaseListInfo> getPatientCaseList(String patientId) {
        // Keyed by patientId.
        return mControlApi.getPatientCaseList(patientId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 患者信息详情
     */
    public Observable<PatientCaseDetailInfo> getPatientCashDetail(String caseId) {
        // Takes a caseId and returns PatientCaseDetailInfo.
        return mControlApi.getPatientCashDetail(caseId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 患者信息详情
     */
    public Observable<PatientCaseDetail01Info> getPatientCash01Detail(String caseId) {
        // Takes the same caseId as getPatientCashDetail and returns PatientCaseDetail01Info
        // instead.
        return mControlApi.getPatientCash01Detail(caseId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 问诊建议计数(读了存用户已读列表询问)
     */
    public Observable<CaseDetailRedInfo> getUserGaugeRed(String userId) {
        // The query and setUserGaugeRead both return CaseDetailRedInfo, so a caller can refresh
        // the count from either response.
        return mControlApi.getUserGaugeRed(userId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 问诊建议计数(读了存用户已读列表)
     */
    public Observable<CaseDetailRedInfo> setUserGaugeRead(String userId, String gaugeId) {
        // Sends userId then gaugeId and returns the same bean type as getUserGaugeRed.
        return mControlApi.setUserGaugeRead(userId, gaugeId).compose(SchedulersCompat.applySchedulers());
    }



    /**
     * 追加诊断信息
     */
    public Observable<AddDiagnosisInfo> setAddDiagnosis(String gaugeId, String message) {
        // Sends gaugeId then the message text, unchanged.
        return mControlApi.setAddDiagnosis(gaugeId, message).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 添加问诊建议
     */
    public Observable<AddGaugeInfo> getAddGauge(String userId, String caseId) {
        // Forwards userId then caseId.
        return mControlApi.getAddGauge(userId, caseId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 判断订单是否成功
     */
    public Observable<AllBean> getIsOrder(String orderId) {
        // Takes only an order id and returns the generic AllBean.
        return mControlApi.getIsOrder(orderId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 评价
     */
    public Observable<AllBean> setUserComment(String userId, String isover, String score) {
        // isover and score are strings forwarded without checks.
        return mControlApi.setUserComment(userId, isover, score).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 创建购买订单
     */
    public Observable<AddOrderInfo> addOrder(String userId, String goodsId) {
        // Sends userId and goodsId and returns AddOrderInfo.
        return mControlApi.addOrder(userId, goodsId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 订单支付信息
     */
    public Observable<PayMsgInfo> getPayMsg() {
        // Takes no arguments.
        return mControlApi.getPayMsg().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 订单支付
     */
    public Observable<MakePayOrderInfo> getOrderMakePay(String userId, String orderid) {
        // Sends userId then the order id, forwarded under the parameter name orderid.
        return mControlApi.getOrderMakePay(userId, orderid).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 课程次数
     */
    public Observable<CourseTimesInfo> setCourseTimes(String userId) {
        // userId is the only argument.
        return mControlApi.setCourseTimes(userId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取更新信息
     */
    public Observable<UpdateVersionInfo> getUpdateVersion(String code, String type) {
        // Passes type first and code second, the reverse of this method's own parameter order. A
        // call getUpdateVersion(c, t) reaches the service as getUpdateVersion(t, c), so reordering
        // either signature changes what the service receives.
        return mControlApi.getUpdateVersion(type, code).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 检测是否认证权限
     */
    public Observable<HasAuthInfo> getHasAuth() {
        // Takes no arguments.
        return mControlApi.getHasAuth().compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 文章详情页的头部信息
     */
    public Observable<ArticleDetailTopInfo> getArticleDetail(String articleId, String userId) {
        // This two-argument overload returns ArticleDetailTopInfo. The one-argument
        // getArticleDetail above returns ArticleDetailInfo for the same articleId.
        return mControlApi.getArticleDetail(articleId, userId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 大搜索接口
     */
    public Observable<SearchHistoryInfo> getSiteSearch(String USerID, String keywords, String Page, String Pagesize) {
        // The parameter names differ in case from the rest of the class, but all four are
        // forwarded in the same positions.
        return mControlApi.getSiteSearch(USerID, keywords, Page, Pagesize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 系统通知列表
     */
    public Observable<SystemMsgInfo> getSystemMsgList(String userId, String page) {
        // Paged by page only.
        return mControlApi.getSystemMsgList(userId, page).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * vip相关信息
     */
    public Observable<VipBuyInfo> getVipInfo() {
        // Takes no arguments.
        return mControlApi.getVipInfo().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 系统标签
     */
    public Observable<SystemTagInfo> getPatientTag() {
        // Takes no arguments and returns SystemTagInfo, unlike setPatientTag, which takes two ids.
        return mControlApi.getPatientTag().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 是否有新会诊
     */
    public Observable<MeetingListRedInfo> getMeetingListRed() {
        // Takes no arguments.
        return mControlApi.getMeetingListRed().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 是否有新预警
     */
    public Observable<HasAlertInfo> getHasAlert() {
        // Takes no arguments.
        return mControlApi.getHasAlert().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 加载代发列表
     */
    public Observable<ConsulationUpInfo> getConsulationUp(String userId, String page, String pagese) {
        // The third argument, named pagese, is forwarded in third position like pagesize in the
        // other paged lists here.
        return mControlApi.getConsulationUp(userId, page, pagese).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 加载代发详情
     */
    public Observable<ReleaseDetailInfo> getReleaseDetail() {
        // Takes no arguments.
        return mControlApi.getReleaseDetail().compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 查看会诊次数
     */
    public Observable<AllBean> getMettingTimes(String userId, String patientId) {
        // Takes the same two ids in the same order as setUserTimes, and both return AllBean.
        return mControlApi.getMettingTimes(userId, patientId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 会诊次数
     */
    public Observable<AllBean> setUserTimes(String userId, String patientId) {
        // Mirrors getMettingTimes in its arguments and result type.
        return mControlApi.setUserTimes(userId, patientId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 视频列表
     */
    public Observable<RoomVideoListInfo> getRoomVideoList(String userId, String page, String pagesize) {
        // The four room lists below all share the userId, page, pagesize triple.
        return mControlApi.getRoomVideoList(userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 直播列表
     */
    public Observable<RoomLiveListInfo> getRoomLiveList(String userId, String page, String pagesize) {
        // Same triple as getRoomVideoList, returning RoomLiveListInfo.
        return mControlApi.getRoomLiveList(userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 房间列表
     */
    public Observable<RoomCaseListInfo> getRoomCaseList(String userId, String page, String pagesize) {
        // Same triple as getRoomVideoList, returning RoomCaseListInfo.
        return mControlApi.getRoomCaseList(userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 头部广告轮播
     */
    public Observable<BigClasssAdvInfo> getRoomAdvList(String userId, String page, String pagesize) {
        // Takes paging arguments like a list, but returns BigClasssAdvInfo.
        return mControlApi.getRoomAdvList(userId, page, pagesize).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 大文章页面接口
     */
    public Observable<BigArticlePayDetailInfo> getBigArticleView(String articleId) {
        // articleId is the only key.
        return mControlApi.getBigArticleView(articleId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取二维码
     */
    public Observable<GetQrCodeInfo> getQrCode() {
        // Takes no arguments.
        return mControlApi.getQrCode().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取用户类型
     */
    public Observable<SiteUserTypeInfo> getSiteUserType() {
        // The zero-argument overload of getSiteUserType on the service.
        return mControlApi.getSiteUserType().compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 完善账户信息
     */
    public Observable<UpUserInfo> setUpUserInfo(String id, String pic, String nickname, String name, String phone, String pro) {
        // Calls the six-argument getSiteUserType overload on the service, not a setUpUserInfo
        // method. The six strings are forwarded in order and the result is typed as UpUserInfo.
        return mControlApi.getSiteUserType(id, pic, nickname, name, phone, pro).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 获取用户信息
     */
    public Observable<GetUpUserInfo> getUpUserInfo() {
        // Takes no arguments and returns GetUpUserInfo.
        return mControlApi.getUpUserInfo().compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 获取医院
     */
    public Observable<HospitalInfo> getHospital(String keword, String keyword) {
        // Forwards both keword and keyword in that order; this class neither compares nor merges
        // them.
        return mControlApi.getHospital(keword, keyword).compose(SchedulersCompat.applySchedulers());
    }


}
