/*
 * Collects the app's server addresses as public static final String constants, grouped by short
 * comments, plus one Boolean flag. Most URLs share one https host on its default port.
 * BASEDOWNLOADURL, the CRM constants and the EXPRESS constants use ports 8444, 8666 and 8667.
 * NEWBANNER and NEWGETNEWSOROTHER use a separate host over plain http. CHECKALLORDER and CRMLOGIN
 * end in "?", and RICHENGGUANGLIUURL and ZHENGFUURL end in "user=", so callers append the query
 * text directly; AddFollowUpUtil adds its own "?" to the CRM_FOLLOW constants.
 */
package com.example.hmm.iaskmev2.util;

/**
 * The String constants are compile-time constants, so Java copies their values into every class
 * that uses them, and all callers must be recompiled after one changes. isToast is a boxed
 * Boolean, not a constant expression, so it is read at run time and unboxed where tested.
 * BASEDOWNLOADURL and CRMURL end in "/", so a relative path can be appended directly. Some names
 * share a value, such as OPENURL and GETOPENURL or SALEROOMURL and SUMMARYURL, and editing one
 * leaves the other as it was.
 */
public class Constant_askme {

    //通用
    public static final String BASEURL = "https://portal.example";
    //说明
    public static final String STATEMENT = "https://portal.example/note.html";
    //新版banner
    public static final String NEWBANNER = "http://site.example/api/Hero";
    //新版新闻
    public static final String NEWGETNEWSOROTHER = "http://site.example/api/Article";
    //资源库
    public static final String REPOSITORY = "https://portal.example/AjaxApp/GetKnowledge.cspx";
    //登陆
    public static final String LOGINURL = "https://portal.example/AjaxUser/Login.cspx";
    //获取地址
    public static final String GETLOCATIONURL = "https://portal.example/AjaxUserLocation/GetLocation.cspx";
    //登陆后用户信息
    public static final String USERNAME = "https://portal.example/AjaxUser/Get.cspx";
    //修改密码
    public static final String CHANGEPWDURL = "https://portal.example/AjaxUser/ChangePwd.cspx";
    //没有订单的议题
    public static final String LASTORMOSTURL = "https://portal.example/AjaxItem/GetMainItemListForQuick.cspx";
    //项目详情
    public static final String PROJECTDETAIL = "https://portal.example/AjaxItem/GetDetail.cspx";
    //检测项目
    public static final String PROJECTURL = "https://portal.example/AjaxItem/GetForOrder.cspx";
    //最常项目
    public static final String MOSTPROJECTURL = "https://portal.example/AjaxOrder/GetMostLastItems.cspx";;
    //获取送检号码
    public static final String GETSAVEURL = "https://portal.example/AjaxAttendance/Save.cspx";
    //签到
    public static final String OPENURL = "https://portal.example/AjaxAttendance/Open.cspx";
    //新下单
    public static final String GETALLORDERURL = "https://portal.example/AjaxgetSelect/Get.cspx";
    //日历
    public static final String RICHENGGUANGLIUURL = "https://portal.example/SPMA/Mobile_MUI/calendar.html?allowback=2&user=";
    //所有地址
    public static final String AGENCYURL = "https://portal.example/AjaxSellor/GetAddition.cspx";
    //所有名字和类型
    public static final String CHECKIALLNAME = "https://portal.example/AjaxUser/GetList.cspx";
    //类型
    public static final String GETUSERAREA = "https://portal.example/AjaxUserForOrder/GetDept.cspx";
    //宣传片
    public static final String ZHENGFUURL = "https://portal.example/SPMA/Mobile_MUI/index.html?user=";
    //所有名字
    public static final String GETALLUSERNAME = "https://portal.example/AjaxUserForOrder/GetGroupMember.cspx";
    //获取指南项目详情
    public static final String GETZHINANPROJECTDETAILS = "https://portal.example/AjaxisAppSelect/GetSelect.cspx";
    //获取订单类型
    public static final String GETORDERTYPEURL = "https://portal.example/AjaxOrderType/Get.cspx";
    //获取样本类型
    public static final String GETSAMPLETYPECODE = "https://portal.example/AjaxSample/Get.cspx";
    //提交订单
    public static final String TIJIAODONGDANURL = "https://portal.example/AjaxOrder/Insert.cspx";
    //获取订单状态
    public static final String GETORDERSTATUS = "https://portal.example/AjaxSellOrder/GetOrderState.cspx";
    //获取病人信息
    public static final String PATIENTINFOURL = "https://portal.example/AjaxPatient/Get.cspx";
    //获取订单详情
    public static final String VIEW = "https://portal.example/AjaxOrder/GetList.cspx";
    //获取验证码
    public static final String SENDEMAILURL = "https://portal.example/AjaxUser/SendResetCode.cspx";
    //查询修改密码账户信息
    public static final String SEARCHINFOFORRESETURL = "https://portal.example/AjaxUser/Search.cspx";
    //修改密码
    public static final String RESETPWDURL = "https://portal.example/AjaxUser/ResetPwd.cspx";
    //获取订单分析
    public static final String GETDINGDANFENXI = "https://portal.example/AjaxCount/Get.cspx";
    //获取订单审核列表
    public static final String GETDINGDANSHENHEURL = "https://portal.example/AjaxOrder/Get.cspx";
    //订单确认信息
    public static final String GETFORCONFIRMURL = "https://portal.example/AjaxItem/GetForConfirm.cspx";
    //订单验证
    public static final String PROJECTVERIFY = "https://portal.example/AjaxSellOrder/Save.cspx";
    //医生列表
    public static final String DOCTORINFOURL = "https://portal.example/AjaxDoctor/Get.cspx";
    //医生报告列表
    public static final String DOCTORREPORT = "https://portal.example/AjaxDoctorReport/GetList.cspx";
    //第一个轮播图
    public static final String GETCAROUSELTITLE = "https://portal.example/AjaxCarousel/GetCarouselTitle.cspx";
    //登出
    public static final String GUANBIAPP = "https://portal.example/AjaxUser/Logout.cspx";
    //新闻
    public static final String GETNEWSOROTHER = "https://portal.example/AjaxNews/Get.cspx";
    //所有医院
    public static final String HOSTPITALINFOURL = "https://portal.example/AjaxHospital/Get.cspx";
    //录入疾病
    public static final String INSERTPATIENTILLURL = "https://portal.example/AjaxIllness/Insert.cspx";
    //所有疾病
    public static final String GETPATIENTILLURL = "https://portal.example/AjaxIllness/Get.cspx";
    //获取个人信息
    public static final String CUSTOMERINFOURL = "https://portal.example/AjaxCustomer/Get.cspx";
    //配送地址列表
    public static final String GETHISTORYREPORTMSGURL = "https://portal.example/AjaxReportAddr/GetHistoryReportMsg.cspx";
    //获取医院地址
    public static final String GETHOSPITALNAMELISTURL = "https://portal.example/AjaxHospital/GetHospitalNameList.cspx";
    //更新地址
    public static final String FORQRCODE = "https://portal.example/AjaxOrder/InsertForQRCode.cspx";
    //无发票
    public static final String INVOICE = "https://portal.example/AjaxOrder/Invoice.cspx";
    //申请订单
    public static final String NEXTYOPROJECTURL = "https://portal.example/AjaxSellOrder/Insert.cspx";
    //AskMe地址
    public static final String CUSTOMERINFOURLWITHCHANGE = "https://portal.example/AjaxSellOrder/GetIds.cspx";
    //获取检测人
    public static final String GETSHOWBUTTONURL = "https://portal.example/AjaxAttendance/ShowButton.cspx";
    //检测人录入延误
    public static final String ORDERTIMENODE = "https://portal.example/AjaxOrder/GetOneOrderTimeNode.cspx";
    //检测中心地
    public static final String GETZHOGNXINDI = "https://portal.example/AjaxTestArea/Get.cspx";
    //供快递员使用的列表
    public static final String EXPRESSORDER = "https://portal.example:8667/Order/Get";
    //快递公司
    public static final String EXPRESSDEPARTMENT = "https://portal.example:8667/Department/Get";
    //输入快递单号
    public static final String EXPRESSINPUT = "https://portal.example:8667/Order/InputExpressage";
    //送检地址
    public static final String SAMPLETYPEIDURL = "https://portal.example/AjaxSampleType/Get.cspx";
    //新建日程
    public static final String INSERTSCHEDULING = "https://portal.example/AjaxCalendar/Insert.cspx";
    //获取日程
    public static final String GETSCHEDULING = "https://portal.example/AjaxCalendar/Get.cspx";
    //编辑日程
    public static final String EDITSCHEDULING = "https://portal.example/AjaxCalendar/Edit.cspx";
    //删除日程
    public static final String DELETESCHEDULING = "https://portal.example/AjaxCalendar/Delete.cspx";
    //获得业务数据
    public static final String GETORDERANALYZING = "https://portal.example/AjaxCountAndSum/Get.cspx";
    //获取业务销售额
    public static final String SALEROOMURL = "https://portal.example/AjaxStatistic/Get.cspx";
    //统计汇总
    public static final String SUMMARYURL = "https://portal.example/AjaxStatistic/Get.cspx";
    //月度统计
    public static final String GETMONTHTOTAL = "https://portal.example/AjaxDept/GetMonthTotal.cspx";
    //订单审核
    public static final String DINGDANSHENHEURL = "https://portal.example/AjaxOrder/Check.cspx";
    //撤回订单审核
    public static final String DINGDANCANCELURL = "https://portal.example/AjaxOrder/BackCheck.cspx";
    //删除订单
    public static final String DELEORDERURL = "https://portal.example/AjaxOrder/Delete.cspx";
    //可以驳回，未审核订单
    public static final String GETDINGDANSHENHEMORENURL = "https://portal.example/AjaxOrder/GetNoList.cspx";
    //和算余额和重发申请
    public static final String PAYORDERS = "https://portal.example/AjaxPay/PayOrders.cspx";
    //获取报告
    public static final String GETBAOGAO = "https://portal.example/AjaxReport/GetList.cspx";
    //获取电子报告
    public static final String GETBAOGAODOWNURL = "https://portal.example/AjaxReport/Down.cspx";
    //电子报告统计
    public static final String GETBAOGAODOWNREC = "https://portal.example/AjaxReport/DownRec.cspx";
    //最新APP版本
    public static final String ANDROIDVER = "https://portal.example/AjaxApp/Android.cspx";

    //客户查询listOrderURL
    public static final String CHECKALLORDER_CHECKORFINISH = "https://portal.example/AjaxSellOrder/GetSummary.cspx";
    //客户查询未审核订单
    public static final String CHECKALLNOCHECKORDER = "https://portal.example/AjaxSellOrder/GetNotChecked.cspx";
    //客户查询未完成订单
    public static final String CHECKALLNOFINISHORDER = "https://portal.example/AjaxSellOrder/GetNotFinished.cspx";
    //客户查询
    public static final String CHECKALLORDER = "https://portal.example/AjaxSellOrder/Get.cspx?";
    //医生报告上传
    public static final String UPPIC = "https://portal.example/AjaxAskMeNew/UploadPic.cspx";
    //下载图片调用AjaxAskMeNew
    public static final String UPPICDOWN = "https://portal.example/AjaxAskMeNew/GetOrderPicPath.cspx";
    //获取签到地址
    public static final String GETOPENURL = "https://portal.example/AjaxAttendance/Open.cspx";
    //获取报告PDF
    public static final String GETOTHERDETAIL = "https://portal.example/AjaxItem/SpecialGet.cspx";
    //获取通讯录
    public static final String GETADDRESSBOOK = "https://portal.example/AjaxOA/GetUser.cspx";
    //获取新闻内容
    public static final String GETOANEWS ="https://portal.example/AjaxOA/GetDoc.cspx";
    //获取工作流的内容
    public static final String GETOAWORKFLOW ="https://portal.example/AjaxOA/GetWorkflow.cspx";
    //上传图片
    public static final String UPLOADPICURL ="https://portal.example/AjaxFile/Upload.cspx";
    //类似踢出下线
    public static final String CHECKINURL = "https://portal.example/AjaxAttendance/Get.cspx";
    //签到
    public static final String GETSIGIN = "https://portal.example/AjaxMeeting/SignIn.cspx";

    //用于下载Pdf
    public static final String BASEDOWNLOADURL = "https://portal.example:8444/download/";
    //重置密码
    public static final String RESETPSWURL = "https://portal.example/AjaxUser/ResetPwdAdmin.cspx";
    //CRM相关
    //CRM地址
    public static final String CRMURL = "https://portal.example:8666/";
    //CRM登陆
    public static final String CRMLOGIN = "https://portal.example:8666/login.check.xhd?";
    //CRM用户信息
    public static final String CRMUSERINFO = "https://portal.example:8666/home/Sys_base.GetUserInfo.xhd";
    //CRM客户列表 CRM_CUSTOMER
    public static final String CRM_CUSTOMER = "https://portal.example:8666/crm/Customer/CRM_Customer.grid.xhd";
    //CRM客户添加、修改 CRM_CUSTOMER_SAVE
    public static final String CRM_CUSTOMER_SAVE = "https://portal.example:8666/crm/Customer/CRM_Customer.save.xhd";
    //CRM客户删除 CRM_CUSTOMER_DELETE
    public static final String CRM_CUSTOMER_DELETE = "https://portal.example:8666/crm/Customer/CRM_Customer.AdvanceDelete.xhd";
    //CRM跟进列表 CRM_FOLLOW
    public static final String CRM_FOLLOW = "https://portal.example:8666/crm/Contact/CRM_follow.grid.xhd";
    //CRM跟进添加、修改 CRM_FOLLOW_SAVE
    public static final String CRM_FOLLOW_SAVE = "https://portal.example:8666/crm/Contact/CRM_follow.save.xhd";
    //CRM跟进删除 CRM_FOLLOW_DELETE
    public static final String CRM_FOLLOW_DELETE = "https://portal.example:8666/crm/Contact/CRM_follow.del.xhd";
    //CRM跟进获取客户列表 CRM_FOLLOW_CUSTOMER
    public static final String CRM_FOLLOW_CUSTOMER = "https://portal.example:8666/crm/customer/CRM_Customer.grid.xhd";
    //CRM跟进获取目的、跟进方式列表 CRM_FOLLOW_OBJECTIVE_AND_MODE
    public static final String CRM_FOLLOW_OBJECTIVE_AND_MODE = "https://portal.example:8666/CRM/contact/Sys_Param.combo.xhd";
    //CRM跟进获取联系人列表 CRM_FOLLOW_CONTACTS
    public static final String CRM_FOLLOW_CONTACTS = "https://portal.example:8666/crm/customer/CRM_Contact.grid.xhd";

    //始终提示
    public static final Boolean isToast = false;

}
