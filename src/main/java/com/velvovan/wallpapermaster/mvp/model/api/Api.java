/*
 * Declares the Retrofit service used for all of the app's HTTP traffic, together with the host
 * URLs and local storage folders it relies on. Each method's annotation carries a full absolute
 * URL, so Retrofit sends the request there instead of resolving it against a base URL. Calling a
 * method returns an RxJava Observable; the request is built from the annotations and sent when the
 * caller subscribes. The response body is parsed into the declared wrapper, mostly BaseBean or
 * BaseBean2 around the payload. The string constants are joined at compile time, which is what
 * lets the annotations use them.
 */
package com.velvovan.wallpapermaster.mvp.model.api;

import com.velvovan.wallpapermaster.app.utils.ContextHolder;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean2;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingBean;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingPlayerInfo;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicBena;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicTotal;
import com.velvovan.wallpapermaster.mvp.model.entity.FollowBean;
import com.velvovan.wallpapermaster.mvp.model.entity.GoodsBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SearchBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;
import com.velvovan.wallpapermaster.mvp.model.entity.Template;
import com.velvovan.wallpapermaster.mvp.model.entity.TencentUploadBean;
import com.velvovan.wallpapermaster.mvp.model.entity.UpCailingResp;
import com.velvovan.wallpapermaster.mvp.model.entity.VipBean;
import com.velvovan.wallpapermaster.mvp.model.entity.VipNumBean;
import com.velvovan.wallpapermaster.mvp.model.entity.WXRequestBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * All fields here are implicitly public static final, and all methods are abstract request
 * declarations whose implementation Retrofit generates at runtime.
 */
public interface Api {

    String APP_DOMAIN = "https://api.github.com";
    String APP_NAME = "手机壁纸大师";
    String ip = "http://bz.service-b.example/";
    /**
     * Host for payment orders, VIP price and status, and usage-count endpoints.
     */
    String IP2 = "http://study.service-a.example/";
    /**
     * Host for the scrolling-broadcast template, bell upload, feedback and dubbing-player
     * endpoints.
     */
    String IP3 = "http://music.service-b.example/";
    /**
     * Used only by tencentUpload as the prefix for its multipart upload path.
     */
    String TencentURL = "http://upload.service-a.example/";

    /**
     * Like the two codes below, this is a compile-time constant, so comparisons against it are
     * inlined wherever it is used.
     */
    int httpSuccess = 0;   //返回成功请求
    int httpError = 1;      //返回错误码
    int httpNoData = 2;     //返回没有数据
    /**
     * Unlike the URL strings, this value is computed at runtime, so ContextHolder must already
     * hold a context when the interface is first initialized. With an external files directory
     * "<dir>", it yields "<dir>//wallpapermaster/wallpaper/", because File.separator is followed
     * by a literal leading slash.
     */
    public String SAVE_IMG_PATH = ContextHolder.getContext().getExternalFilesDir("") + File.separator + "/wallpapermaster/wallpaper" + File.separator;
    /**
     * Built the same way as SAVE_IMG_PATH; the trailing separator lets callers append a file name
     * directly.
     */
    public String SAVE_VOICE_PATH = ContextHolder.getContext().getExternalFilesDir("") + File.separator + "/wallpapermaster/Dynamic" + File.separator;
    public String SAVE_Ring_Tone_PATH = ContextHolder.getContext().getExternalFilesDir("") + File.separator + "/wallpapermaster/RingTone" + File.separator;
    public String BG_MUSIC_PATH = ContextHolder.getContext().getExternalFilesDir("") + File.separator + "/wallpapermaster/bgMusic" + File.separator;

    public String TEMPLATE = IP3 + "api/MusicWordsModel/MessageList";  //滚动播报

    /**
     * Absolute URL on its own host, used by adSwitch with the app name as a query parameter.
     */
    public String AD_SWITCH = "http://admin.service-a.example/api/adv/GetAdvControll.aspx"; //广告开关
    public String wxPay = IP2 + "payWeChet/VipPayCreateOrder";    //微信支付
    public String payAliPay = IP2 + "payAliPay/VipCreateOrder";  //支付宝支付
    /**
     * Equal to IP3 itself, so bellUpload posts its multipart form to the root of that host.
     */
    public String BellUpload = IP3; //上传铃声、播报
    /**
     * Only a host prefix; addExamine appends "app/common.addpic" to it.
     */
    public String AddExamine = "http://query.service-a.example/";
    /**
     * Used by feedBack, which sends the app name as a query parameter and the feedback content as
     * the raw body.
     */
    public String FEEDBACK = IP3 + "Feedback.aspx";
    public String VIPMONEY = IP2 + "home/GetVipPrice";//开通vip金额
    public String getNum = IP2 + "home/GetNum";//获取剩余次数
    /**
     * POST target of minustimes; getNum reads the remaining count from the endpoint on the line
     * above.
     */
    public String minustimes = IP2 + "home/updateNum";//扣减次数

    /**
     * 首页数据查询
     */
    @GET(ip + "pape_Home/GetHomeSource")
    Observable<BaseBean<List<HomeImgBean>>> GetHomeSource(@Query("typeid") int typeNum, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    /**
     * Shares the GetSubjectList path name with the topic query below, but this one goes to
     * pape_type rather than pape_source and takes only the type id, with no paging.
     */
    @GET(ip + "pape_type/GetSubjectList")
    Observable<BaseBean<List<ImgBean>>> GetSubject(@Query("typeid") int typeNum);

    /**
     * 社区动态查询
     */
    @GET(ip + "pape_dynamic/GetCommunityList")
    Observable<BaseBean<List<DynamicBena>>> GetCommunityList(@Query("account") String account, @Query("typeDetailid") String typeid);

    /**
     * 原创数据查询
     */
    @GET(ip + "pape_Home/GetOriginalSource")
    Observable<BaseBean<List<HomeImgBean>>> GetOriginalSource(@Query("typeid") String typeNum, @Query("account") String account, @Query("pageSize") String pageSize,
                                                              @Query("pageIndex") String pageIndex);

    /**
     * 专题数据查询
     */
    @GET(ip + "pape_source/GetSubjectList")
    Observable<BaseBean<List<SpecialBean>>> GetSubjectList(@Query("typeid") int typeNum, @Query("account") String account, @Query("pageSize") int pageSize,
                                                           @Query("pageIndex") int pageIndex);

    /**
     * 动态产品数据查询
     */
    @GET(ip + "pape_Home/GetDynamicSource")
    Observable<BaseBean<List<SpecialBean>>> getDynamicWallpaper(@Query("typeid") String typeNum, @Query("account") String account, @Query("pageSize") String pageSize,
                                                                @Query("pageIndex") String pageIndex);
    /**
     * 分类数据查询
     */
    @GET(ip + "pape_type/GetTypeList")
    Observable<BaseBean<List<ImgBean>>> getTypeList(@Query("typeid") int typeNum);

    /**
     * 分类查找壁纸
     */
    @GET(ip + "pape_source/GeSourceListByPage")
    Observable<BaseBean<List<HomeImgBean>>> getSourceListByPage(@Query("typeid") String typeNum, @Query("account") String account, @Query("pageSize") String pageSize,
                                                                @Query("pageIndex") String pageIndex);

    /**
     * 搜索关键字
     */
    @GET(ip + "/pape_Home/GetSkeyWordearch")
    Observable<BaseBean<List<SearchBean>>> getSearchList();

    /**
     * 搜索数据
     */
    @GET(ip + "pape_Home/GetSearchSource")
    Observable<BaseBean<List<HomeImgBean>>> getSearchSource(@Query("searchInfo") String searchInfo, @Query("account") String account, @Query("pageSize") int pageSize,
                                                            @Query("pageIndex") int pageIndex);

    /**
     * 登录
     */
    @POST(ip + "User/registe")
    Observable<BaseBean> registe(@Body RequestBody body);

    /**
     * 修改用户资料
     */
    @POST(ip + "User/updateUser")
    Observable<BaseBean> updateUser(@Body RequestBody body);

    /**
     * 注销
     */
    @POST(ip + "/User/LogOff")
    Observable<BaseBean> logOff(@Body RequestBody body);

    /**
     * 查询用户信息
     */
    @GET(ip + "pape_user/GetUserInfo?")
    Observable<BaseBean<PersonalNewsBean>> getUserInfo(@Query("account") String account);

    /**
     * 腾讯云对象存储
     */
    @Multipart
    @POST(TencentURL + "upload/add.ashx")
    Observable<TencentUploadBean> tencentUpload(@Part List<MultipartBody.Part> parts, @Part("name") RequestBody requestBody);

    /**
     * 发布动态
     */
    @POST(ip + "pape_dynamic/addDynamic")
    Observable<BaseBean> addDynamic(@Body RequestBody body);

    @GET(ip + "pape_dynamic/GetDynamicList")
    Observable<BaseBean<DynamicTotal>> getDynamicList(@Query("account") String account, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex, @Query("appname") String departPic);


    /**
     * 查询个人动态信息
     */
    @GET(ip + "pape_dynamic/GetUserDynamicList")
    Observable<BaseBean<PersonalNewsBean>> GetUserDynamicList(@Query("account") String account, @Query("userid") String userid);

    /**
     * 我的关注列表
     */
    @GET(ip + "pape_user/GetAttentionList")
    Observable<BaseBean<List<FollowBean>>> getAttentionList(@Query("account") String account);

    /**
     * 粉丝列表
     */
    @GET(ip + "pape_user/GetFansList")
    Observable<BaseBean<List<FollowBean>>> getFansList(@Query("account") String account);


    /**
     * 是否关注
     */
    @GET(ip + "pape_user/isAttention")
    Observable<BaseBean> isAttention(@Query("account") String account, @Query("attention") String attention);

    /**
     * 添加关注
     */
    @POST(ip + "pape_user/attention")
    Observable<BaseBean> attention(@Body RequestBody body);

    /**
     * 上传商品图片
     */
    @POST(ip + "pape_source/addGoods")
    Observable<BaseBean> addGoods(@Body RequestBody body);

    /**
     * 删除商品图片
     */
    @POST(ip + "pape_source/delGoods")
    Observable<BaseBean> delGoods(@Body RequestBody body);

    /**
     * 查询商品列表
     */
    @GET(ip + "pape_user/GetGoodsList")
    Observable<BaseBean<List<GoodsBean>>> getGoodsList(@Query("account") String account);

    /**
     * 提交图片审核
     */
    @POST(AddExamine + "app/common.addpic")
    Observable<BaseBean> addExamine(@Body RequestBody body);

    /**
     * 意见反馈
     */
    @POST(FEEDBACK)
    Observable<BaseBean> feedBack(@Query("APPName") String appName, @Body RequestBody body);

    /**
     * 首次打开应用调用统计接口
     */
    @GET("http://admin.service-c.example/API/DownLoad_Open.aspx")
    Observable<BaseBean> firstOpenStatics(@Query("AppName") String appName, @Query("StoreName") String storeName, @Query("Version") String versionCode);

    /**
     * 首次安装调用统计接口
     */
    @GET("http://admin.service-c.example/API/Insert_Activation.aspx")
    Observable<BaseBean> setStatics(@Query("Client_type") String setAppId, @Query("pid") String ChannelId, @Query("AppName") String appName);

    /**
     * 上传铃声
     */
    @Multipart
    @POST(BellUpload)
    Observable<UpCailingResp> bellUpload(@Part("Mobile_Phone") RequestBody mobile_Phone, @Part("Bell_Name") RequestBody bell_Name, @Part("Bell_Text") RequestBody bell_Text, @Part("Bell_industry") RequestBody bell_industry, @Part MultipartBody.Part part);

    /**
     * 滚动字幕
     */
    @GET(TEMPLATE)
    Observable<Template> getTemplate();

    /**
     * 增加次数
     */
    @POST(IP2 + "home/addNum")
    Observable<BaseBean> addCount(@Query("account") String account, @Query("appname") String appName);

    /**
     * 广告开关
     */
    @GET(AD_SWITCH)
    Observable<BaseBean> adSwitch(@Query("appname") String appName);

    /**
     * 创建微信订单
     */
    @POST(wxPay)
    Observable<BaseBean> wxPay(@Body RequestBody body);

    /**
     * 创建支付宝订单
     */
    @POST(payAliPay)
    Observable<BaseBean> aliPay(@Body RequestBody body);

    /**
     * 创建微信订单
     */
    @POST("http://music.service-b.example/allWebchat_Cailingyi/CreateOrder")
    Observable<WXRequestBean> wxallAliPay(@Body RequestBody body);

    /**
     * Uses a fixed absolute URL and returns the same WXRequestBean type as wxallAliPay above; the
     * caller must build the RequestBody, including its media type, before calling.
     */
    @POST("http://music.service-b.example/allAliPay_Cailingyi/CreateOrder")
    Observable<WXRequestBean> allAliPay(@Body RequestBody body);

    /**
     * 是否是会员
     */
    @GET(IP2 + "home/GetVIPInfo")
    Observable<BaseBean> isVip(@Query("userPhone") String userPhone, @Query("appName") String appName);

    /**
     * 主播信息
     */
    @GET(IP3 + "api/UploadBell/GetGetDubbingPlayerInfo")
    Observable<BaseBean2<DubbingPlayerInfo>> getGetDubbingPlayerInfo(@Query("playerid") int playerid);

    /**
     * 播报主播列表
     */
    @GET(IP3 + "api/UploadBell/GetDubbingPlayer")
    Observable<BaseBean2<List<DubbingBean>>> getListAnchor(@Query("customtype") String todaytarot, @Query("playerlevel") String appName);

    /**
     * 开通会员金额
     */
    @GET(VIPMONEY)
    Observable<BaseBean<List<VipBean>>> VIPMONEY(@Query("appName") String appName);

    /**
     * 获取剩余次数
     */
    @GET(getNum)
    Observable<VipNumBean> getNum(@Query("account") String account, @Query("appname") String appname);

    /**
     * Sends its data as a request body, while getNum and addCount pass account and app name as
     * query parameters; the reply is parsed into the plain BaseBean wrapper.
     */
    @POST(minustimes)
    Observable<BaseBean> minustimes(@Body RequestBody body);


}
