/*
 * Declares the station app's HTTP endpoints as a Retrofit interface. Each method maps to one
 * request and returns an RxJava Observable of a BaseResponse envelope whose payload type differs
 * per endpoint. Arguments travel in one of four ways: as a request object in the body (@Body), as
 * form-encoded fields, as query parameters, or as a single multipart part. Relative paths resolve
 * against the base URL of the Retrofit instance that builds the implementation, and some methods
 * add a fixed url_name header. The request is only issued when the returned Observable is
 * subscribed, so building a call by itself sends nothing.
 */
package app.station.net.api;

import com.ixdenia.jac.station.net.bean.CheckCarBean;
import com.ixdenia.jac.station.net.bean.ConfirmExchangeRequest;
import com.ixdenia.jac.station.net.bean.ExportBean;
import com.ixdenia.jac.station.net.bean.LoginRequest;
import com.ixdenia.jac.station.net.bean.PartsOrderRequest;
import com.ixdenia.jac.station.net.bean.PartsOrderResponse;
import com.ixdenia.jac.station.net.bean.StationPicResponse;
import com.ixdenia.jac.station.net.bean.User;
import com.ixdenia.jac.station.net.bean.VersionBean;
import com.ixdenia.jac.station.net.bean.alarm.InStationAlarmRequest;
import com.ixdenia.jac.station.net.bean.alarm.InStationAlarmResponse;
import com.ixdenia.jac.station.net.bean.coupon.AddCouponRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponDetailResponse;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;
import com.ixdenia.jac.station.net.bean.coupon.QueryStationRequest;
import com.ixdenia.jac.station.net.bean.coupon.QueryStationResponse;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailRequest;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailResponse;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListRequest;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListResponse;
import com.ixdenia.jac.station.net.bean.diagnose.DiagnoseDetailBean;
import com.ixdenia.jac.station.net.bean.exportRequest;
import com.ixdenia.jac.station.net.bean.message.MessageListRequest;
import com.ixdenia.jac.station.net.bean.message.MessageListResponse;
import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaRequest;
import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaResponse;
import com.ixdenia.jac.station.net.bean.order.AcceptOrderRequest;
import com.ixdenia.jac.station.net.bean.order.AddContactRecordBean;
import com.ixdenia.jac.station.net.bean.order.AddContactRecordRequest;
import com.ixdenia.jac.station.net.bean.order.AddOrderRequest;
import com.ixdenia.jac.station.net.bean.order.ApplyCloseWoRequest;
import com.ixdenia.jac.station.net.bean.order.AuthenticationStateBean;
import com.ixdenia.jac.station.net.bean.order.AuthenticationStateRequest;
import com.ixdenia.jac.station.net.bean.order.CancelRescueRequest;
import com.ixdenia.jac.station.net.bean.order.EndRepairRequest;
import com.ixdenia.jac.station.net.bean.order.FirstConfirmedResponse;
import com.ixdenia.jac.station.net.bean.order.HandoverCarRequest;
import com.ixdenia.jac.station.net.bean.order.HandoverOrderBean;
import com.ixdenia.jac.station.net.bean.order.HandoverOrderRequest;
import com.ixdenia.jac.station.net.bean.order.MaintenanceItem;
import com.ixdenia.jac.station.net.bean.order.OcrIdentifyBean;
import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;
import com.ixdenia.jac.station.net.bean.order.OrderDetailResponse;
import com.ixdenia.jac.station.net.bean.order.OrderListRequest;
import com.ixdenia.jac.station.net.bean.order.OrderListResponse;
import com.ixdenia.jac.station.net.bean.order.OrderReportingRequest;
import com.ixdenia.jac.station.net.bean.order.OrderStateCountResponse;
import com.ixdenia.jac.station.net.bean.order.QueryOrderListRequest;
import com.ixdenia.jac.station.net.bean.order.QueryOrderListResponse;
import com.ixdenia.jac.station.net.bean.order.ReUploadPhotoRequest;
import com.ixdenia.jac.station.net.bean.order.RepairDetailResponse;
import com.ixdenia.jac.station.net.bean.order.RepairHistoryResponse;
import com.ixdenia.jac.station.net.bean.order.RepairRecordResponse;
import com.ixdenia.jac.station.net.bean.order.RescueGoRequest;
import com.ixdenia.jac.station.net.bean.order.SaveRepairRequest;
import com.ixdenia.jac.station.net.bean.order.ScanOrderRequest;
import com.ixdenia.jac.station.net.bean.order.ScanOrderResponse;
import com.ixdenia.jac.station.net.bean.order.ScanReceiveRequest;
import com.ixdenia.jac.station.net.bean.order.StaffItemBean;
import com.ixdenia.jac.station.net.bean.order.StartRepairRequest;
import com.ixdenia.jac.station.net.bean.order.TimesRescueRequest;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPointRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPointResponse;
import com.ixdenia.jac.station.net.bean.parts.ProductSearchResponse;
import com.melvator.common.net.bean.BasePageResponse;
import com.melvator.common.net.bean.BaseResponse;

import app.coupon.ticket.CouponRecordPage;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Methods with no body, field or query parameters, such as getUserInfo, countOrderStates and
 * cancelOrder, send nothing that names the user, station or order. Any such context has to come
 * from the client that executes them.
 */
public interface StationService {

    /**
     * The LoginRequest object is written into the request body by the converter registered on
     * Retrofit. The resulting User comes back inside BaseResponse, so callers must check the
     * envelope before using the payload.
     */
    @POST("servicestation/login")
    Observable<BaseResponse<User>> login(@Body LoginRequest body);

    @POST("servicestation/getUserInfo")
    Observable<BaseResponse<User>> getUserInfo();

    /**
     * Form fields with a null value are left out of the encoded body by Retrofit. Passing null for
     * phone therefore sends only accountName rather than an empty phone.
     */
    @FormUrlEncoded
    @POST("servicestation/updateUserInfo")
    Observable<BaseResponse<Object>> updateUserInfo(@Field("accountName") String accountName, @Field("phone") String phone);

    @POST("servicestation/logout")
    Observable<BaseResponse<Object>> logout();

    /**
     * The path has no servicestation prefix, unlike most endpoints here. The parameter named code
     * is sent under the form key sms, so the key and the Java name differ.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<BaseResponse<Object>> register(@Field("userName") String userName, @Field("sms") String code,
                                              @Field("password") String password);

    /**
     * The token travels as an ordinary form field next to both passwords. The caller must supply
     * it here instead of relying on anything attached elsewhere.
     */
    @FormUrlEncoded
    @POST("servicestation/updatePassword")
    Observable<BaseResponse<Object>> updatePassword(@Field("oldPassword") String oldPassword,
                                                    @Field("newPassword") String newPassword,
                                                    @Field("token") String token);

    @POST("servicestation/queryOrderList")
    Observable<BaseResponse<QueryOrderListResponse>> queryOrderList(@Body QueryOrderListRequest body);

    /**
     * The snake-case key page_number is what the server sees. Because pageNumber is a boxed
     * Integer, passing null drops the field entirely instead of sending zero.
     */
    @FormUrlEncoded
    @POST("servicestation/scanWo")
    Observable<BaseResponse<OrderListResponse>> scanWorkOrderList(@Field("chassisNum") String chassisNum,
                                                                  @Field("page_number") Integer pageNumber
                                                            );

    @FormUrlEncoded
    @POST("servicestation/orderCar")
    Observable<BaseResponse<OrderCarResponse>> orderCar(@Field("chassisNum") String chassisNum);

    /**
     * The woCode field picks the order, while deviceId is sent alongside the reason on every call.
     * refuseOrder uses the same three keys plus refuseType.
     */
    @FormUrlEncoded
    @POST("servicestation/applyModifyWo")
    Observable<BaseResponse<Object>> applyModifyOrder(@Field("woCode") String woCode,
                                                    @Field("modifyReason") String modifyReason,
                                                      @Field("deviceId") String deviceId);

    @POST("servicestation/acceptOrder")
    Observable<BaseResponse<Object>> acceptOrder(@Body AcceptOrderRequest request);

    @FormUrlEncoded
    @POST("servicestation/refuseOrder")
    Observable<BaseResponse<Object>> refuseOrder(@Field("woCode") String woCode,
                                                 @Field("refuseReason") String refuseReason,
                                                 @Field("deviceId") String deviceId,
                                                 @Field("refuseType") String refuseType);

    @POST("servicestation/countByStatus")
    Observable<BaseResponse<OrderStateCountResponse>> countOrderStates();

    @POST("servicestation/nearbyCars")
    Observable<BaseResponse<DraneLiaResponse>> getNearbyCars(@Body DraneLiaRequest body);

    /**
     * Paging uses page_number and page_size form keys. getRepairHistory sends only page_number, so
     * its page size is left to the server.
     */
    @FormUrlEncoded
    @POST("servicestation/repairRecords")
    Observable<BaseResponse<RepairRecordResponse>> getRepairRecords(@Field("woCode") String woCode,
                                                                    @Field("page_number") Integer pageNum,
                                                                    @Field("page_size") Integer pageSize);

    /**
     * A detail record is addressed by the pair woCode and operateId. One work order can therefore
     * have several records, each distinguished by operateId.
     */
    @FormUrlEncoded
    @POST("servicestation/repairRecordDetail")
    Observable<BaseResponse<RepairDetailResponse>> getRepairRecordDetail(@Field("woCode") String woCode, @Field("operateId") String operateId);

    @POST("servicestation/repairRecordSave")
    Observable<BaseResponse<Object>> saveRepairRecord(@Body SaveRepairRequest body);

    @POST("servicestation/addRecord")
    Observable<BaseResponse<AddContactRecordBean>> addContactRecord(@Body AddContactRecordRequest request);

    @POST("servicestation/endRepair")
    Observable<BaseResponse<Object>> endRepair(@Body EndRepairRequest body);

    /**
     * The payload here is a bare List, not a paged wrapper, so the whole staff list arrives in one
     * response.
     */
    @POST("servicestation/staffList")
    Observable<BaseResponse<List<StaffItemBean>>> getStaffList();

    @FormUrlEncoded
    @POST("servicestation/repairHistory")
    Observable<BaseResponse<RepairHistoryResponse>> getRepairHistory(@Field("chassisNum") String chassisNum, @Field("page_number") Integer pageNum);

    /**
     * This posts a full AddOrderRequest to newWoSta and only reports success or failure, because
     * the payload is Object.
     */
    @POST("servicestation/newWoSta")
    Observable<BaseResponse<Object>> addOrder(@Body AddOrderRequest request);

    @FormUrlEncoded
    @POST("servicestation/firstConfirmed")
    Observable<BaseResponse<FirstConfirmedResponse>> getFirstConfirmed(@Field("carVin") String carVin);

    /**
     * This is a GET with no parameters, unlike most endpoints here, which are POSTs. Its list
     * elements are deserialized as HandoverOrderBean.
     */
    @GET("servicestation/areaService")
    Observable<BaseResponse<List<HandoverOrderBean>>> getAreaServices();

    /**
     * 获取在站预警车辆
     */
    @POST("servicestation/stationStayWarnCars")
    Observable<BaseResponse<InStationAlarmResponse>> getInStationAlarms(@Body InStationAlarmRequest request);

    @POST("servicestation/rescueGo")
    Observable<BaseResponse<Object>> goRescue(@Body RescueGoRequest request);

    /**
     * This is one of three v2 paths, with startRepair and reportWorkOrder. The order is looked up
     * by the woCode form field alone.
     */
    @FormUrlEncoded
    @POST("servicestation/v2/woInfo")
    Observable<BaseResponse<OrderDetailResponse>> getOrderDetail(@Field("woCode") String woCode);

    @POST("servicestation/v2/startRepair")
    Observable<BaseResponse<Object>> startRepair(@Body StartRepairRequest request);

    @POST("servicestation/v2/workOrderReport")
    Observable<BaseResponse<Object>> reportWorkOrder(@Body OrderReportingRequest request);

    @POST("servicestation/scanOrder")
    Observable<BaseResponse<ScanOrderResponse>> scanOrder(@Body ScanOrderRequest request);

    @POST("servicestation/reUploadPhoto")
    Observable<BaseResponse<Object>> reUploadPhoto(@Body ReUploadPhotoRequest request);

    @POST("servicestation/uploadPhoto")
    Observable<BaseResponse<Object>> uploadPhoto(@Body UploadPhotoRequest request);

    @POST("servicestation/msgs")
    Observable<BaseResponse<MessageListResponse>> getMessages(@Body MessageListRequest request);

    /**
     * There are no parameters at all, so nothing in the request names which order or account is
     * being cancelled.
     */
    @POST("servicestation/cancellation")
    Observable<BaseResponse<Object>> cancelOrder();

    @POST("servicestation/handOverWorkOrder")
    Observable<BaseResponse<Object>> handOverOrder(@Body HandoverOrderRequest request);

    @POST("servicestation/handOverCar")
    Observable<BaseResponse<Object>> handOverCar(@Body HandoverCarRequest request);

    @POST("servicestation/rescueCancel")
    Observable<BaseResponse<Object>> cancelRescue(@Body CancelRescueRequest request);

    @POST("servicestation/timesRescue")
    Observable<BaseResponse<Object>> timesRescue(@Body TimesRescueRequest request);

    @POST("servicestation/orderItems")
    Observable<BaseResponse<MaintenanceItem>> getMaintenanceItems();

    @POST("servicestation/prepositionEndRepair")
    Observable<BaseResponse<List<UnfinishedOrderBean>>> getUnfinishedOrders(@Body UnfinishedOrderRequest body);

    /**
     * The path sits under kafka rather than servicestation. It still resolves against the same
     * base URL because no url_name header is set.
     */
    @POST("kafka/uploadRescuePoint")
    Observable<BaseResponse<UploadPointResponse>> uploadRescuePoint(@Body UploadPointRequest request);

    @POST("servicestation/uploadPhotoSimple")
    @Multipart
    Observable<BaseResponse<UploadPhotoBean>> uploadPhotoSimple(@Part MultipartBody.Part file);

    /**
     * The picture is given as a plain string field, not as a file. Uploading bytes goes through
     * uploadPhotoSimple instead.
     */
    @FormUrlEncoded
    @POST("servicestation/station/info/setPic")
    Observable<BaseResponse<Object>> setStationPic(@Field("pic") String pic);

    @POST("servicestation/station/info")
    Observable<BaseResponse<StationPicResponse>> getStationInfo();

    @POST("servicestation/applyCloseWo")
    Observable<BaseResponse<Object>> applyCloseOrder(@Body ApplyCloseWoRequest request);

    /**
     * Details are fetched by cumNumber, while exchangeCoupon and submitFirstExchange below take
     * cumId. The two identifiers are different keys.
     */
    @FormUrlEncoded
    @POST("servicestation/coupon/detail")
    Observable<BaseResponse<CouponDetailResponse>> getCouponDetail(@Field("cumNumber") String cumNumber);

    @FormUrlEncoded
    @POST("servicestation/coupon/exchange")
    Observable<BaseResponse<Object>> exchangeCoupon(@Field("cumId") String cumId);

    @FormUrlEncoded
    @POST("servicestation/firstExchange")
    Observable<BaseResponse<Object>> submitFirstExchange(@Field("cumId") String cumId);

    @POST("servicestation/scanReceive")
    Observable<BaseResponse<Object>> receiveScan(@Body ScanReceiveRequest request);

    /**
     * 获取用户认证状态，工单状态，工单信息
     */
    @POST("servicestation/getAuthenticationAndStatusAndDistance")
    Observable<BaseResponse<AuthenticationStateBean>> getAuthenticationState(@Body AuthenticationStateRequest body);

    /**
     * The image is referenced by URL through a query parameter rather than uploaded. Retrofit
     * URL-encodes the value, so an unescaped URL can be passed in.
     */
    @GET("servicestation/hw/ocr/getOcrCarLicenseInfo")
    Observable<BaseResponse<OcrIdentifyBean>> recognizeCarLicense(@Query("imageUrl") String url);

    /**
     * The url_name header carries a fixed value that is shared with getAppVersions and
     * getDiagnoseDetail. Most other methods send no such header.
     */
    @FormUrlEncoded
    @Headers("url_name:http://api-test.example:15667/")
    @POST("driver/feedback/add")
    Observable<BaseResponse<Object>> addFeedback(@Field("message") String message,
                                                 @Field("phone") String phone);

    /**
     * Both actionCode and type are strings. Passing null for either removes that field from the
     * form.
     */
    @FormUrlEncoded
    @Headers("url_name:http://api-test.example:15667/")
    @POST("driver/getAppVersion")
    Observable<BaseResponse<List<VersionBean>>> getAppVersions(@Field("actionCode") String actionCode, @Field("type") String type);

    /**
     * 获取底盘号实时车况
     */
    @GET("servicestation/getChassisNumberRealTimeVehicleCondition")
    Observable<BaseResponse<CheckCarBean>> getChassisVehicleCondition(@Query("chassisNumber") String chassisNumber);

    /*获取车辆体检*/
    @FormUrlEncoded
    @Headers("url_name:http://api-test.example:15667/")
    @POST("driver/carPhysicalExaminationDetail")
    Observable<BaseResponse<DiagnoseDetailBean>> getDiagnoseDetail(@Field("carId") String carId,
                                                                   @Field("type") String type);

    /**
     * This url_name value differs from the one used by the driver endpoints and is repeated on the
     * other three peijian methods. Changing it means editing all four.
     */
    @Headers("url_name:http://api-test.example:13017/")
    @POST("peijian/api/orderGoods/confirmExchange")
    Observable<BaseResponse<Object>> confirmExchange(@Body ConfirmExchangeRequest confirmExchangeRequest);

    @Headers("url_name:http://api-test.example:13017/")
    @POST("peijian/api/orderGoods/getVerification")
    Observable<BaseResponse<PartsOrderResponse>> verifyPartsOrder(@Body PartsOrderRequest partsOrderRequest);

    /**
     * A path that starts with a slash replaces any path segment of the base URL and keeps only its
     * scheme and host. page and size are primitive ints, so they are always sent, while null
     * strings are left out of the query.
     */
    @GET("/peijian/api/orderGoodsExchange/selectWriteOffRecord")
    @Headers("url_name:http://api-test.example:13017/")
    Observable<BaseResponse<CouponRecordPage>> selectWriteOffRecords(
            @Query("phone") String phone,
            @Query("stationId") String stationId,
            @Query("page") int page,
            @Query("size") int size,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime
    );
    @GET("/peijian/api/orderGoodsExchange/exportWriteOffRecord")
    @Headers("url_name:http://api-test.example:13017/")
    Observable<BaseResponse<Object>> exportWriteOffRecords(
            @Query("stationId") String stationId,
            @Query("phone") String phone,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime
    );

    /**
     * This is the first of several coupon2/new endpoints that take a request object in the body,
     * together with getSendCouponDetail, addWorkCoupon and queryStationAreaList.
     */
    @POST("servicestation/coupon2/new/list")
    Observable<BaseResponse<List<SendCouponListResponse>>> getSendCouponList(@Body SendCouponListRequest request);

    @POST("servicestation/coupon2/new/detail")
    Observable<BaseResponse<SendCouponDetailResponse>> getSendCouponDetail(@Body SendCouponDetailRequest request);

    /**
     * The request type exportRequest is lower-case as declared. The call returns an ExportBean
     * instead of the condition data that getChassisVehicleCondition returns.
     */
    @POST("servicestation/exportChassisNumberRealTimeVehicleCondition")
    Observable<BaseResponse<ExportBean>> exportChassisNumberRealTimeVehicleCondition(@Body exportRequest requests);

    /**
     * The response type is the same OrderListResponse that scanWorkOrderList returns. Both can
     * feed the same list handling.
     */
    @POST("servicestation/queryWoListByStatus")
    Observable<BaseResponse<OrderListResponse>> queryWoListByStatus(@Body OrderListRequest requests);

    /**
     * All items are sent in one string field. How several items are joined is up to the caller.
     */
    @FormUrlEncoded
    @POST("servicestation/vehicleProductSearch")
    Observable<BaseResponse<ProductSearchResponse>> vehicleProductSearch(@Field("vin")String vin,@Field("items")String items);

    @POST("servicestation/coupon2/new/add")
    Observable<BaseResponse<Object>> addWorkCoupon(@Body AddCouponRequest addCouponRequest);

    @POST("servicestation/coupon2/new/queryStationList")
    Observable<BaseResponse<List<QueryStationResponse>>> queryStationAreaList(@Body QueryStationRequest request);

    /**
     * Unlike getSendCouponList, which returns a plain List, the payload here is a BasePageResponse
     * of CouponItemBean, so results come back one page at a time.
     */
    @POST("servicestation/coupon/approvalList")
    Observable<BaseResponse<BasePageResponse<CouponItemBean>>> couponApprovalList(@Body CouponApprovalRequest couponApprovalBean);
}
