/*
 * Start screen that checks for a network connection and, if one is present, fetches the latest
 * draw of the lottery named 双色球 plus two recent-history batches from a SOAP web service on a
 * worker thread, then opens Prize_Notes_Page. The calls must run in order: getLotteryResultMethod
 * sets prize_LotteryResult_Issue, onCreate derives two issue ranges from it, and those ranges go
 * to getRowsLotteryResultMethod2 and getDitailResultMethod2. Each get method builds a ksoap2
 * request, takes the text form of property 1 of the reply, and passes it to a parse method. The
 * parse method splits that text on a field name and picks values by their position among regex
 * matches. Results are kept in package-private static arrays and strings, so they outlive this
 * activity instance. Without a network it offers the wireless settings screen or ends the process.
 */
package com.tellavio.ssq;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.tellavio.ssq.client.ServiceManager;
import com.mobclick.android.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * All parsed data lives in static fields below, so the worker thread, the static get/parse methods
 * and anything else in the package share one copy per process; a new run overwrites the slots it
 * reaches and leaves the rest holding earlier values.
 */
public class MainView extends Activity
{

	// ---------------------------------------------------------------------
	/*
	 * 声明变量
	 */
	public static boolean isFirstLaunching = true;
	/**
	 * Static so the anonymous worker thread started in onCreate can reach it; it is dismissed
	 * there only after the bonus6[9] check passes, just before the next screen starts.
	 */
	public static ProgressDialog pd;
	
	static int prize_notes_list_item_recorder = 0;	
	private SoapObject detail_get_lottery_result;
	private SoapObject detail_get_ditail_result;
	private static SoapObject detail_get_ditail_result2;
	private SoapObject detail_get_rows_lottery_result;
	private static SoapObject detail_get_rows_lottery_result2;
	/**
	 * Operation names sent as the body element of each request, under NAMESPACE; ksoap2 builds the
	 * element as NAMESPACE plus one of these names.
	 */
	private static final String METHOD_NAME_GET_LOTTERY_RESULT = "GetLotteryResult";
	private static final String METHOD_NAME_GET_DITAIL_RESULT = "GetDetailResult";
	private static final String METHOD_NAME_GET_ROWS_LOTTERY_RESULT = "GetRowsLottResult";
	private static final String METHOD_NAME_GET_DITAIL_RESULT2 = "GetDetailResult2";
	private static final String METHOD_NAME_GET_ROWS_LOTTERY_RESULT2 = "GetRowsLottResult2";
	
	// The namepace of webservice
	private static final String NAMESPACE = "http://tempuri.org/";

	/**
	 * Endpoint for every call in this class; each get method builds a fresh HttpTransportSE from
	 * it, so no connection object is shared between calls or threads.
	 */
	private static String URL = "http://lottery.example/Service1.asmx";
	
	/**
	 * Each action is NAMESPACE followed by the matching METHOD_NAME value; HttpTransportSE.call
	 * sends it as the SOAPAction header, so an action and its body method name have to change
	 * together.
	 */
	private static String SOAP_ACTION_GET_LOTTERY_RESULT = "http://tempuri.org/GetLotteryResult";
	private static String SOAP_ACTION_GET_DITAIL_RESULT = "http://tempuri.org/GetDetailResult";
	private static String SOAP_ACTION_GET_ROWS_LOTTERY_RESULT = "http://tempuri.org/GetRowsLottResult";
	private static String SOAP_ACTION_GET_DITAIL_RESULT2 = "http://tempuri.org/GetDetailResult2";
	private static String SOAP_ACTION_GET_ROWS_LOTTERY_RESULT2 = "http://tempuri.org/GetRowsLottResult2";
	
	// 之前保存的数据
	static String[] prize_CheckStore_Issue = new String[26];
	/**
	 * The prize_CheckStore arrays hold one entry per history record read by
	 * parseRowsLotteryResult2, at index record number − 1, so 26 slots cover records 1–26. Records
	 * 1–10 are also copied into the rows2_ arrays.
	 */
	static String[] prize_CheckStore_DrawTime = new String[26];
	static String[] prize_CheckStore_EndTime = new String[26];
	static String[] prize_CheckStore_Red1 = new String[26];
	static String[] prize_CheckStore_Red2 = new String[26];
	static String[] prize_CheckStore_Red3 = new String[26];
	static String[] prize_CheckStore_Red4 = new String[26];
	static String[] prize_CheckStore_Red5 = new String[26];
	static String[] prize_CheckStore_Red6 = new String[26];
	static String[] prize_CheckStore_Blue1 = new String[26];

	
	/**
	 * Filled by parseLotteryResult from the latest draw. onCreate passes the Issue string to
	 * Integer.parseInt to derive both issue ranges, so it has to be a plain decimal number such as
	 * 12020.
	 */
	static String prize_LotteryResult_Issue = null;
	static String prize_LotteryResult_LotteryValue_un = null;
	static String prize_LotteryResult_Red_Value1 = null;
	static String prize_LotteryResult_Red_Value2 = null;
	static String prize_LotteryResult_Red_Value3 = null;
	static String prize_LotteryResult_Red_Value4 = null;
	static String prize_LotteryResult_Red_Value5 = null;
	static String prize_LotteryResult_Red_Value6 = null;
	static String prize_LotteryResult_Blue_Value1 = null;
	static String prize_LotteryResult_DrawTime = null;
	static String prize_LotteryResult_EndTime = null;
	/**
	 * Ten slots match the i < 11 test in parseRowsLotteryResult2: only records 1–10 are written to
	 * the rows2_ arrays, while records 11 and later go only to the prize_CheckStore arrays.
	 */
	static String[] rows2_Issue = new String[10];
	/**
	 * Scratch holder for one record's raw number string. It is overwritten for every record, so
	 * after parsing it holds the string of the last record read.
	 */
	static String rows2_LotteryValue_un = null;
	static String[] rows2_Red_Value1 = new String[10];
	static String[] rows2_Red_Value2 = new String[10];
	static String[] rows2_Red_Value3 = new String[10];
	static String[] rows2_Red_Value4 = new String[10];
	static String[] rows2_Red_Value5 = new String[10];
	static String[] rows2_Red_Value6 = new String[10];
	static String[] rows2_Blue_Value1 = new String[10];
	static String[] rows2_DrawTime = new String[10];
	static String[] rows2_EndTime = new String[10];
	static String[] rows2_Saleroom = new String[10];
	static String[] rows2_Pool_Nonce = new String[10];
	static String str_win = null;
	static String str_bonus = null;

	static String[] array1 = new String[200];
	static String[] array2 = new String[200];
	/**
	 * parseDitailResult2 writes only indices 0–9 of these 155-slot arrays, one index per detail
	 * record. For N from 1 to 6, win_AmountN gets the winner count of tier N with 注 appended, and
	 * bonusN gets that tier's prize text as returned.
	 */
	static String[] win_Amount1 = new String[155];
	static String[] win_Amount2 = new String[win_Amount1.length];
	static String[] win_Amount3 = new String[win_Amount1.length];
	static String[] win_Amount4 = new String[win_Amount1.length];
	static String[] win_Amount5 = new String[win_Amount1.length];
	static String[] win_Amount6 = new String[win_Amount1.length];
	static String[] win_Amount7 = new String[win_Amount1.length];
	static String[] bonus1 = new String[win_Amount1.length];
	static String[] bonus2 = new String[win_Amount1.length];
	static String[] bonus3 = new String[win_Amount1.length];
	static String[] bonus4 = new String[win_Amount1.length];
	static String[] bonus5 = new String[win_Amount1.length];
	static String[] bonus6 = new String[win_Amount1.length];
	static String[] bonus7 = new String[win_Amount1.length];
	/**
	 * Scratch string reused for the year, month and day slices of each draw date in
	 * parseRowsLotteryResult2.
	 */
	static String rows2_time_temp = null;
	
	/**
	 * Issue numbers are handled as ints like 12020 and sent to the service as decimal strings;
	 * begin and end are set in onCreate before the history calls use them.
	 */
	static int  rows2_beginIssue = 0;
	static int  rows2_endIssue = 0;
	static int  ROWS2_ISSUENUMBER = 10;
	
	static int  details2_beginIssue = 0;
	static int  details2_endIssue = 0;
	/**
	 * Distance back from the latest issue for the detail range in onCreate. parseDitailResult2
	 * fills at most indices 0–9, which is ten records.
	 */
	static int  DETAILS2_ISSUENUMBER = 10;
	// ---------------------------------------------------------------------
	
	// ---------------------------------------------------------------------
	/*
	 * 调用方法
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		//调用后提示更新
		MobclickAgent.update(this);
		//取消标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        //全屏
		setContentView(R.layout.main);
		// requestWindowFeature has to be called before setContentView or Android throws; window
		// flags such as fullscreen can still be set after the content view, as done here.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,       
				WindowManager.LayoutParams.FLAG_FULLSCREEN);      
		// The service is started on both branches, before the network check, so it runs even when
		// the no-network dialog is shown.
		ServiceManager serviceManager = new ServiceManager(this);
        serviceManager.setNotificationIcon(R.drawable.notification);
        serviceManager.startService();
        
        ConnectivityManager cwjManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // 用于获取网络连接情况，手机WIFI或GPRS是否可用
        NetworkInfo info = cwjManager.getActiveNetworkInfo();
        // The branch depends only on the active network: a null result (no active network) or one
        // that is not available leads to the settings dialog, and no fetch is attempted.
        if (info != null && info.isAvailable()) {
		// Built before the thread starts and declared final so the anonymous Thread can capture it
		// and start Prize_Notes_Page from run().
		final Intent intent = new Intent();
		intent.setClass(MainView.this, Prize_Notes_Page.class);
		//等待中的progressbar
		pd = new ProgressDialog(this);
		pd.setMessage("加载中……");
		// The dialog stays up while the worker runs; only the success path below dismisses it.
		pd.show();
		//新建子线程
		Thread t = new Thread() {
			// All network I/O runs on this thread; Android throws NetworkOnMainThreadException for
			// network calls made on the main thread.
			@Override
			public void run() {
				try {
					// getLotteryResultMethod catches its own exceptions, so a failed call does not
					// reach the catch here directly. It leaves prize_LotteryResult_Issue
					// unchanged; if that is still null, Integer.parseInt throws
					// NumberFormatException and the catch below returns without leaving this
					// screen.
					getLotteryResultMethod("全国", "双色球");
					
					//跨年的期号对应到上一年的起始期号
					rows2_endIssue = Integer.parseInt(prize_LotteryResult_Issue);
					System.out.println("rows2_endIssue: " + rows2_endIssue);
					// Issues 12001–12009 take their begin issue from this fixed table; every other
					// issue uses the formula in the final else branch.
					if(rows2_endIssue == 12001)
					{
						rows2_beginIssue = 11128;
					}
					else if (rows2_endIssue == 12002)
					{
						rows2_beginIssue = 11129;
					}
					else if (rows2_endIssue == 12003)
					{
						rows2_beginIssue = 11130;
					}
					else if (rows2_endIssue == 12004)
					{
						rows2_beginIssue = 11131;
					}
					else if (rows2_endIssue == 12005)
					{
						rows2_beginIssue = 11132;
					}
					else if (rows2_endIssue == 12006)
					{
						rows2_beginIssue = 11133;
					}
					else if (rows2_endIssue == 12007)
					{
						rows2_beginIssue = 11134;
					}
					else if (rows2_endIssue == 12008)
					{
						rows2_beginIssue = 11135;
					}
					else if (rows2_endIssue == 12009)
					{
						rows2_beginIssue = 11136;
					}
					else
					{
						// The formula goes back 26 issues. When the last three digits are 26 or
						// less, the result falls into the previous year's numbering, so the year
						// part is dropped by 1000 and 154 issues are added. Example: 12020 − 26 =
						// 11994; since 20 ≤ 26, 11994 − 1000 + 154 = 11148. Without the wrap,
						// 12050 gives 12024.
						rows2_beginIssue =  rows2_endIssue - 26;
						if (rows2_endIssue % 1000 <= 26) //跨年：接上一年的期号（每年至多154期）
							rows2_beginIssue = rows2_beginIssue - 1000 + 154;
					}
					
					// Same derivation for the detail range, measured from the same latest issue,
					// with its own table for 12001–12009 and DETAILS2_ISSUENUMBER as the distance.
					details2_endIssue =Integer.parseInt(prize_LotteryResult_Issue);
					if(details2_endIssue == 12001)
					{
						details2_beginIssue = 11145;
					}
					else if (details2_endIssue == 12002)
					{
						details2_beginIssue = 11146;
					}
					else if (details2_endIssue == 12003)
					{
						details2_beginIssue = 11147;
					}
					else if (details2_endIssue == 12004)
					{
						details2_beginIssue = 11148;
					}
					else if (details2_endIssue == 12005)
					{
						details2_beginIssue = 11149;
					}
					else if (details2_endIssue == 12006)
					{
						details2_beginIssue = 11150;
					}
					else if (details2_endIssue == 12007)
					{
						details2_beginIssue = 11151;
					}
					else if (details2_endIssue == 12008)
					{
						details2_beginIssue = 11152;
					}
					else if (details2_endIssue == 12009)
					{
						details2_beginIssue = 11153;
					}
					else
					{
						// Example: 12030 − 10 = 12020. At 12010, 10 ≤ 10 triggers the wrap: 12000
						// − 1000 + 154 = 11154.
						details2_beginIssue =  details2_endIssue - DETAILS2_ISSUENUMBER;
						if (details2_endIssue % 1000 <= DETAILS2_ISSUENUMBER) //跨年：接上一年的期号（每年至多154期）
							details2_beginIssue = details2_beginIssue - 1000 + 154;
					}
					// Both history calls run only after both ranges are set. Like the first call,
					// each one prints and swallows its own exceptions, so a failed batch shows up
					// here only through the bonus6 check that follows.
					getRowsLotteryResultMethod2("双色球",Integer.toString(rows2_beginIssue)
							, Integer.toString(rows2_endIssue));
					getDitailResultMethod2(Integer.toString(details2_beginIssue),
							Integer.toString(details2_endIssue),"双色球");
				} catch (Exception ex) {
					ex.printStackTrace();
					return; //没有取到最新一期，不跳转
				}
				// bonus6[9] is written only when the detail reply has segment 70 (70 % 7 == 0
				// gives tier 6, and (70 − 1) / 7 = 9 gives index 9), so it marks that ten detail
				// records were read. The literal text null is rejected as well as a Java null.
				if (bonus6[9] != null && !bonus6[9].equals("null")) //全部需要传递过来的信息没问题
				{
					pd.dismiss();
					// dismiss runs before finish so the dialog is closed before its activity ends;
					// finish removes this screen from the back stack, so Back from
					// Prize_Notes_Page does not return here.
					startActivity(intent); // 开始跳转指定的Layout
					MainView.this.finish(); // 结束本类
				}
			}
		};
		t.start();
	} //没有网络时提示打开联网设置
	 else {
		 // No usable network: the positive button opens the system wireless settings, and the
		 // negative button ends the whole process.
		 new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("手机网络")
			.setMessage("亲！您的手机当前没有联网，是否打开联网设置页面")
			.setPositiveButton("确定", new DialogInterface.OnClickListener()
		{
		@Override
		public void onClick(DialogInterface dialog, int whichButton)
		{
		// This activity stays open behind the settings screen. It does not fetch again on return,
		// because fetching happens only in onCreate.
		startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
		}
		})
		.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int whichButton)
			{
				dialog.cancel();
				// System.exit(0) ends the process, not just this activity, so any services started
				// in this process stop along with it.
				System.exit(0);
			}
		}
		).show();
	}
	// Reached on both branches right after the thread starts or the dialog is shown, not after the
	// fetch completes.
	System.out.println("Intent has been inlized");
	}
	// ---------------------------------------------------------------------
	
	// ---------------------------------------------------------------------
	/*
	 * Umeng statistics
	 */
	@Override
	public void onResume() {  
	       // Paired with onPause below so MobclickAgent sees when this screen comes to the front
	       // and when it leaves. super is called first, as Activity requires.
	       super.onResume();   
	       MobclickAgent.onResume(this);
	       System.out.println("onResume");
	}  
	@Override
	public void onPause() {  
	        super.onPause(); 
	        MobclickAgent.onPause(this);
	        System.out.println("onPause");
	}  
	// ---------------------------------------------------------------------
	
	// ---------------------------------------------------------------------
	/*
	 * 获取最新一次的开奖结果（双色球）
	 */
	public void getLotteryResultMethod(String sArea, String sLotteryName) {

		// Sends sArea and sLotteryName to GetLotteryResult and parses the reply into the
		// prize_LotteryResult statics. Any failure in the call, the cast or the parsing is printed
		// and swallowed, so callers can tell success only by those fields.
		try {
			SoapObject rpc = null;
			SoapSerializationEnvelope envelope = null;
			HttpTransportSE ht = null;

			System.out.println("rpc------");
			rpc = new SoapObject(NAMESPACE, METHOD_NAME_GET_LOTTERY_RESULT);

			System.out.println("rpc" + rpc);
			System.out.println("sArea is " + sArea);
			System.out.println("sLottery is" + sLotteryName);

			rpc.addProperty("sArea", sArea);
			rpc.addProperty("sLotteryName", sLotteryName);
			// SOAP 1.1 envelope. dotNet = true makes ksoap2 encode parameters the way ASP.NET
			// .asmx services read them. bodyOut and setOutputSoapObject both make rpc the request
			// body.
			envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = true;
			envelope.setOutputSoapObject(rpc);

			ht = new HttpTransportSE(URL);
			// debug keeps the raw request and response text on ht as requestDump and responseDump,
			// which helps when inspecting the reply format the parser depends on.
			ht.debug = true;

			ht.call(SOAP_ACTION_GET_LOTTERY_RESULT, envelope);

			// getResponse returns the first element of the response body. A primitive reply makes
			// the cast throw ClassCastException, and a SOAP fault is thrown as an exception; both
			// end in the catch below.
			detail_get_lottery_result = (SoapObject) envelope.getResponse();

			System.out.println("detail_get_lottery_result: "
					+ detail_get_lottery_result);
			parseLotteryResult(detail_get_lottery_result);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// ---------------------------------------------------------------------
	/*
	 * 解析最新一次的开奖结果（双色球）
	 */
	private void parseLotteryResult(SoapObject detail)
			throws UnsupportedEncodingException {
		// Takes the text form of property 1 of the reply and keeps only what follows the first
		// occurrence of ID; the field values are then found by counting regex matches in that
		// text.
		String date = null;
		String str = null;
		date = detail.getProperty(1).toString();

		System.out.println("date are: " + date);

		// array[0] is only logged. date.split("ID")[1] throws ArrayIndexOutOfBoundsException when
		// ID does not occur, and getLotteryResultMethod catches that.
		String[] array = date.split("ID");
		System.out.println("array[0]: " + array[0]);

		str = date.split("ID")[1];
		System.out.println("str: " + str);

		// [^=;]* matches a run with no '=' or ';', and also matches the empty string. After a run
		// that ends at a delimiter, the next find returns an empty match at that delimiter, and
		// the find after it moves past it. For text shaped like =v1; name2=v2; name3=v3, values
		// therefore fall on finds 1, 5, 9, … (4k + 1) and names on 3, 7, 11, ….
		Pattern p = Pattern.compile("[^=;]*");
		Matcher m = p.matcher(str);

		// Find 13 is the fourth value after ID and find 17 the fifth. The result of find is not
		// checked, so text with too few fields makes m.group() throw IllegalStateException.
		for (int i = 0; i < 41; i++) {
			m.find();

			if (i == 13)
			{
				prize_LotteryResult_Issue = m.group(); // 赛期号
				System.out.println("prize_LotteryResult_Issue: "
						+ prize_LotteryResult_Issue);
			}
			
			else if (i == 17)
			{
				prize_LotteryResult_LotteryValue_un = m.group(); // 开奖号码
				System.out.println("prize_LotteryResult_LotteryValue_un: "
						+ prize_LotteryResult_LotteryValue_un);
				// The number string is read as seven two-digit numbers at offsets 0, 3, 6, 9, 12,
				// 15 and 18, each followed by one separator character. For example,
				// 01,05,12,20,28,33,09 gives reds 01 to 33 and blue 09. A string shorter than 20
				// characters throws StringIndexOutOfBoundsException.
				prize_LotteryResult_Red_Value1 = prize_LotteryResult_LotteryValue_un
						.substring(0, 2); // 纯数字字符串红球数值1
				System.out.println("prize_LotteryResult_Red_Value1: "
						+ prize_LotteryResult_Red_Value1);
				prize_LotteryResult_Red_Value2 = prize_LotteryResult_LotteryValue_un
						.substring(3, 5); // 纯数字字符串红球数值2
				System.out.println("prize_LotteryResult_Red_Value2: "
						+ prize_LotteryResult_Red_Value2);
				prize_LotteryResult_Red_Value3 = prize_LotteryResult_LotteryValue_un
						.substring(6, 8); // 纯数字字符串红球数值3
				System.out.println("prize_LotteryResult_Red_Value3: "
						+ prize_LotteryResult_Red_Value3);
				prize_LotteryResult_Red_Value4 = prize_LotteryResult_LotteryValue_un
						.substring(9, 11); // 纯数字字符串红球数值4
				System.out.println("prize_LotteryResult_Red_Value4: "
						+ prize_LotteryResult_Red_Value4);
				prize_LotteryResult_Red_Value5 = prize_LotteryResult_LotteryValue_un
						.substring(12, 14); // 纯数字字符串红球数值5
				System.out.println("prize_LotteryResult_Red_Value5: "
						+ prize_LotteryResult_Red_Value5);
				prize_LotteryResult_Red_Value6 = prize_LotteryResult_LotteryValue_un
						.substring(15, 17); // 纯数字字符串红球数值6
				System.out.println("prize_LotteryResult_Red_Value6: "
						+ prize_LotteryResult_Red_Value6);
				prize_LotteryResult_Blue_Value1 = prize_LotteryResult_LotteryValue_un
						.substring(18, 20); // 纯数字字符串蓝球数值
				System.out.println("prize_LotteryResult_Blue_Value1: "
						+ prize_LotteryResult_Blue_Value1);
			}

		}
	}
	
	// ---------------------------------------------------------------------
	/*
	 * 获取近期开奖结果2（双色球）
	 */
	public static void getRowsLotteryResultMethod2(String sLotteryName,
			String sBeginIssue, String sEndIssue) {

		// Static so onCreate's worker can call it without an instance. It sends the lottery name
		// and issue range to GetRowsLottResult2 and parses the reply; exceptions, including parse
		// failures partway through, are printed and swallowed, so records stored before a failure
		// stay written.
		try {

			SoapObject rpc = null;
			SoapSerializationEnvelope envelope = null;
			HttpTransportSE ht = null;

			System.out.println("rpc------");
			rpc = new SoapObject(NAMESPACE,
					METHOD_NAME_GET_ROWS_LOTTERY_RESULT2);

			System.out.println("rpc" + rpc);
			System.out.println("sLotteryName is " + sLotteryName);
			System.out.println("sBeginIssue is" + sBeginIssue);
			System.out.println("sEndIssue is" + sEndIssue);

			// ksoap2 writes properties in the order they are added, so this is the parameter order
			// the service receives.
			rpc.addProperty("sLotteryName", sLotteryName);
			rpc.addProperty("sBeginIssue", sBeginIssue);
			rpc.addProperty("sEndIssue", sEndIssue);

			envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

			envelope.bodyOut = rpc;
			envelope.dotNet = true;
			envelope.setOutputSoapObject(rpc);

			ht = new HttpTransportSE(URL);
			ht.debug = true;

			ht.call(SOAP_ACTION_GET_ROWS_LOTTERY_RESULT2, envelope);

			detail_get_rows_lottery_result2 = (SoapObject) envelope
					.getResponse();
			System.out.println("detail2: " + detail_get_rows_lottery_result2);
			parseRowsLotteryResult2(detail_get_rows_lottery_result2);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// ---------------------------------------------------------------------
	/*
	 * 解析近期开奖结果2（双色球）
	 */
	private static void parseRowsLotteryResult2(SoapObject detail2)
			throws UnsupportedEncodingException {

		// Splits the text of property 1 on Issue. Segment 0, the text before the first Issue, is
		// skipped, and segments 1–26 are records 1–26, each stored at index i − 1.
		String date2 = null;

		date2 = detail2.getProperty(1).toString();

		System.out.println("date2 are: " + date2);

		// The loop reads segments 0–26; if the reply has fewer, array2[i] throws and the records
		// already stored remain. The split is repeated on every pass but gives the same array each
		// time.
		for (int i = 0; i < 27; i++) {
			System.out.println("i= " + i);
			String[] array2 = date2.split("Issue");

			System.out.println("array[" + i + "]: " + array2[i]);

			String str = array2[i];
			System.out.println("str: " + str);

			Pattern p = Pattern.compile("[^=;]*");
			Matcher m = p.matcher(str);

			// Each segment starts right after Issue, so by the 4k + 1 rule described in
			// parseLotteryResult, finds 1, 5, 13, 17 and 21 are the 1st, 2nd, 4th, 5th and 6th
			// values: issue, number string, draw time, sales and pool.
			if (i != 0) {
				for (int j = 0; j < 22; j++) {
					System.out.println("j= " + j);
					m.find();

					if (j == 1) {
						if (i < 11) {
							// 期 is appended here, so these entries are display text; anything that
							// needs the number has to strip the suffix first.
							rows2_Issue[i - 1] = m.group() + "期"; // 赛期号
							System.out.println("rows2_Issue[" + (i - 1) + "]: "
									+ rows2_Issue[i - 1]);
							prize_CheckStore_Issue[i - 1] = rows2_Issue[i - 1];
							System.out
									.println("prize_CheckStore_Issue["
											+ (i - 1)
											+ "]: "
											+ prize_CheckStore_Issue[i - 1]);
						} else if (i >= 11) {
							prize_CheckStore_Issue[i - 1] = m.group() + "期"; // 赛期号
							System.out
									.println("prize_CheckStore_Issue["
											+ (i - 1)
											+ "]: "
											+ prize_CheckStore_Issue[i - 1]);
						}
					} else if (j == 5) {
						rows2_LotteryValue_un = m.group(); // 开奖号码
						System.out.println("rows2_LotteryValue_un: "
								+ rows2_LotteryValue_un);
						if (i < 11) {
							// Same two-digit slicing as the latest draw, at offsets 0, 3, 6, 9,
							// 12, 15 and 18; each value goes to both its rows2_ slot and its
							// prize_CheckStore slot.
							rows2_Red_Value1[i - 1] = rows2_LotteryValue_un
									.substring(0, 2); // 纯数字字符串红球数值1
							System.out.println("rows2_Red_Value1[" + (i - 1)
									+ "]: " + rows2_Red_Value1[i - 1]);
							prize_CheckStore_Red1[i - 1] = rows2_Red_Value1[i - 1];
							System.out.println("prize_CheckStore_Red1["
									+ (i - 1) + "]: "
									+ prize_CheckStore_Red1[i - 1]);

							rows2_Red_Value2[i - 1] = rows2_LotteryValue_un
									.substring(3, 5); // 纯数字字符串红球数值2
							System.out.println("rows2_Red_Value2[" + (i - 1)
									+ "]: " + rows2_Red_Value2[i - 1]);
							prize_CheckStore_Red2[i - 1] = rows2_Red_Value2[i - 1];
							System.out.println("prize_CheckStore_Red2["
									+ (i - 1) + "]: "
									+ prize_CheckStore_Red2[i - 1]);

							rows2_Red_Value3[i - 1] = rows2_LotteryValue_un
									.substring(6, 8); // 纯数字字符串红球数值3
							System.out.println("rows2_Red_Value3[" + (i - 1)
									+ "]: " + rows2_Red_Value3[i - 1]);
							prize_CheckStore_Red3[i - 1] = rows2_Red_Value3[i - 1];
							System.out.println("prize_CheckStore_Red3["
									+ (i - 1) + "]: "
									+ prize_CheckStore_Red3[i - 1]);

							rows2_Red_Value4[i - 1] = rows2_LotteryValue_un
									.substring(9, 11); // 纯数字字符串红球数值4
							System.out.println("rows2_Red_Value4[" + (i - 1)
									+ "]: " + rows2_Red_Value4[i - 1]);
							prize_CheckStore_Red4[i - 1] = rows2_Red_Value4[i - 1];
							System.out.println("prize_CheckStore_Red4["
									+ (i - 1) + "]: "
									+ prize_CheckStore_Red4[i - 1]);

							rows2_Red_Value5[i - 1] = rows2_LotteryValue_un
									.substring(12, 14); // 纯数字字符串红球数值5
							System.out.println("rows2_Red_Value5[" + (i - 1)
									+ "]: " + rows2_Red_Value5[i - 1]);
							prize_CheckStore_Red5[i - 1] = rows2_Red_Value5[i - 1];

							System.out.println("prize_CheckStore_Red5["
									+ (i - 1) + "]: "
									+ prize_CheckStore_Red5[i - 1]);
							rows2_Red_Value6[i - 1] = rows2_LotteryValue_un
									.substring(15, 17); // 纯数字字符串红球数值6
							System.out.println("rows2_Red_Value6[" + (i - 1)
									+ "]: " + rows2_Red_Value6[i - 1]);
							prize_CheckStore_Red6[i - 1] = rows2_Red_Value6[i - 1];
							System.out.println("prize_CheckStore_Red6["
									+ (i - 1) + "]: "
									+ prize_CheckStore_Red6[i - 1]);

							rows2_Blue_Value1[i - 1] = rows2_LotteryValue_un
									.substring(18, 20); // 纯数字字符串蓝球数值
							System.out.println("rows2_Blue_Value1[" + (i - 1)
									+ "]: " + rows2_Blue_Value1[i - 1]);
							prize_CheckStore_Blue1[i - 1] = rows2_Blue_Value1[i - 1];
							System.out.println("prize_CheckStore_Blue1["
									+ (i - 1) + "]: "
									+ prize_CheckStore_Blue1[i - 1]);

						} else if (i >= 11) {
							// Records 11 and later get the same slicing but are stored only in the
							// prize_CheckStore arrays.
							prize_CheckStore_Red1[i - 1] = rows2_LotteryValue_un
									.substring(0, 2); // 纯数字字符串红球数值1
							System.out
									.println("prize_CheckStore_Red1["
											+ (i - 1)
											+ "]: "
											+ prize_CheckStore_Red1[i - 1]);
							prize_CheckStore_Red2[i - 1] = rows2_LotteryValue_un
									.substring(3, 5); // 纯数字字符串红球数值2
							System.out
									.println("prize_CheckStore_Red2["
											+ (i - 1)
											+ "]: "
											+ prize_CheckStore_Red2[i - 1]);

							prize_CheckStore_Red3[i - 1] = rows2_LotteryValue_un
									.substring(6, 8); // 纯数字字符串红球数值3
							System.out
									.println("prize_CheckStore_Red3["
											+ (i - 1)
											+ "]: "
											+ prize_CheckStore_Red3[i - 1]);

							prize_CheckStore_Red4[i - 1] = rows2_LotteryValue_un
									.substring(9, 11); // 纯数字字符串红球数值4
							System.out
									.println("prize_CheckStore_Red4["
											+ (i - 1)
											+ "]: "
											+ prize_CheckStore_Red4[i - 1]);

							prize_CheckStore_Red5[i - 1] = rows2_LotteryValue_un
									.substring(12, 14); // 纯数字字符串红球数值5
							System.out
									.println("prize_CheckStore_Red5["
											+ (i - 1)
											+ "]: "
											+ prize_CheckStore_Red5[i - 1]);

							prize_CheckStore_Red6[i - 1] = rows2_LotteryValue_un
									.substring(15, 17); // 纯数字字符串红球数值6
							System.out
									.println("prize_CheckStore_Red6["
											+ (i - 1)
											+ "]: "
											+ prize_CheckStore_Red6[i - 1]);

							prize_CheckStore_Blue1[i - 1] = rows2_LotteryValue_un
									.substring(18, 20); // 纯数字字符串蓝球数值
							System.out.println("prize_CheckStore_Blue1["
									+ (i - 1) + "]: "
									+ prize_CheckStore_Blue1[i - 1]);
						}

					} else if (j == 13) {
						if (i < 11) {
							rows2_DrawTime[i - 1] = m.group(); // 开奖时间
							System.out.println("rows2_DrawTime[" + (i - 1)
									+ "]: " + rows2_DrawTime[i - 1]);
							prize_CheckStore_DrawTime[i - 1] = rows2_DrawTime[i - 1];
							System.out.println("prize_CheckStore_DrawTime["
									+ (i - 1) + "]: "
									+ prize_CheckStore_DrawTime[i - 1]);

							// The draw time has to start with yyyyMMdd digits: year, month and day
							// are sliced from offsets 0–4, 4–6 and 6–8 and parsed as ints. The
							// stored value is then replaced by a zero-padded MM-dd. Example:
							// 20120105 gives year 2012, month 1, day 5, stored as 01-05.
							rows2_time_temp = rows2_DrawTime[i - 1].substring(
									0, 4);
							int year = Integer.parseInt(rows2_time_temp);
							System.out.println(year);

							rows2_time_temp = rows2_DrawTime[i - 1].substring(
									4, 6);
							int month = Integer.parseInt(rows2_time_temp);

							rows2_time_temp = rows2_DrawTime[i - 1].substring(
									6, 8);
							int day = Integer.parseInt(rows2_time_temp);

							// Each of the four branches adds a leading 0 to whichever of month and
							// day is below 10, so the result is always two digits, a dash and two
							// digits.
							if (month < 10 && day < 10) {
								rows2_DrawTime[i - 1] = "0" + month + "-0"
										+ day;
								prize_CheckStore_DrawTime[i - 1] = rows2_DrawTime[i - 1];
							} else if (month < 10 && day >= 10) {
								rows2_DrawTime[i - 1] = "0" + month + "-" + day;
								prize_CheckStore_DrawTime[i - 1] = rows2_DrawTime[i - 1];
							} else if (month >= 10 && day < 10) {
								rows2_DrawTime[i - 1] = month + "-0" + day;
								prize_CheckStore_DrawTime[i - 1] = rows2_DrawTime[i - 1];
							}

							else {
								rows2_DrawTime[i - 1] = month + "-" + day;
								prize_CheckStore_DrawTime[i - 1] = rows2_DrawTime[i - 1];
							}

							System.out.println("rows2_DrawTime[" + (i - 1)
									+ "]: " + rows2_DrawTime[i - 1]);
							System.out.println("prize_CheckStore_DrawTime["
									+ (i - 1) + "]: "
									+ prize_CheckStore_DrawTime[i - 1]);

							if ( year/4 == 0) {
								if ((day - 1) == 0) {
									if (month == 1) {
										month = month + 1;
										day = 29;

										rows2_EndTime[i - 1] = "0" + month
												+ "-" + day;
										prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
									}

									else if (month == 2 || month == 4
											|| month == 6 || month == 7
											|| month == 9 || month == 11) {
										month = month + 1;
										day = 31;

										if (month < 10) {
											rows2_EndTime[i - 1] = "0" + month
													+ "-" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										} else {
											rows2_EndTime[i - 1] = month + "-"
													+ day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}

									}

									else if (month == 3 || month == 5
											|| month == 8 || month == 10) {
										month = month + 1;
										day = 30;

										if (month < 10) {
											rows2_EndTime[i - 1] = "0" + month
													+ "-" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										} else {
											rows2_EndTime[i - 1] = month + "-"
													+ day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}

									}

									else if (month == 12) {
										year = year + 1;
										month = 1;
										day = 31;

										rows2_EndTime[i - 1] = "0" + month
												+ "-" + day;
										prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
									}

								} else {
									if ((month + 2) > 12) {
										year = year + 1;
										month = month + 2;
										month = month - 12;
										day = day - 1;
									}

									else {
										month = month + 2;
										day = day - 1;
									}

								}
							} else {
								// When the draw falls on the 1st, the end date is written directly
								// as the last day of the next month. January gives 02-28;
								// February, April, June, July, September and November give the
								// next month with day 31; March, May, August and October give day
								// 30; December gives 01-31 of the next year.
								if ((day - 1) == 0) {
									if (month == 1) {
										month = month + 1;
										day = 28;

										rows2_EndTime[i - 1] = "0" + month
												+ "-" + day;
										prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
									}

									else if (month == 2 || month == 4
											|| month == 6 || month == 7
											|| month == 9 || month == 11) {
										month = month + 1;
										day = 31;

										if (month < 10) {
											rows2_EndTime[i - 1] = "0" + month
													+ "-" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										} else {
											rows2_EndTime[i - 1] = month + "-"
													+ day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}

									}

									else if (month == 3 || month == 5
											|| month == 8 || month == 10) {
										month = month + 1;
										day = 30;

										if (month < 10) {
											rows2_EndTime[i - 1] = "0" + month
													+ "-" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										} else {
											rows2_EndTime[i - 1] = month + "-"
													+ day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}

									}

									else if (month == 12) {
										year = year + 1;
										month = 1;
										day = 31;

										rows2_EndTime[i - 1] = "0" + month
												+ "-" + day;
										prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
									}

								} else {
									// On any other day, the end date is two months later and one
									// day earlier. Example: 2012-11-30 gives month 13 − 12 = 1,
									// day 29, year 2013, written 01-29. A February date past the
									// 28th is cut to 29 in years divisible by 4 and to 28
									// otherwise: 2011-12-30 gives 2012, month 2, day 29, written
									// 02-29.
									if ((month + 2) > 12) {
										year = year + 1;
										month = month + 2;
										month = month - 12;
										day = day - 1;
										if (month == 2 && day > 28) //二月没有30、31日，平年没有29日
											day = year % 4 == 0 ? 29 : 28;
										
										if (month < 10&& day < 10) {
											rows2_EndTime[i - 1] = "0" + month
													+ "-" + "0" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}
										else if (month < 10&& day >=10){
											rows2_EndTime[i - 1] = "0" + month
													+ "-" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}
										else if (month >= 10&& day <10){
											rows2_EndTime[i - 1] = month
													+ "-" + "0" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}
										else {
											rows2_EndTime[i - 1] = month
													+ "-" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}
									}

									else {
										// No year change here. Example: 2012-01-05 gives month 3,
										// day 4, written 03-04. month + 2 is at least 3 and day −
										// 1 is at most 30, so no February clamp is needed.
										month = month + 2;
										day = day - 1;
										
										if (month < 10&& day < 10) {
											rows2_EndTime[i - 1] = "0" + month
													+ "-" + "0" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}
										else if (month < 10&& day >=10){
											rows2_EndTime[i - 1] = "0" + month
													+ "-" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}
										else if (month >= 10&& day <10){
											rows2_EndTime[i - 1] = month
													+ "-" + "0" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}
										else {
											rows2_EndTime[i - 1] = month
													+ "-" + day;
											prize_CheckStore_EndTime[i - 1] = rows2_EndTime[i - 1];
										}
									}

								}
							}

							System.out.println("rows2_EndTime[" + (i - 1) + "]: "
									+ rows2_EndTime[i - 1]);

							System.out.println("year: " + year);

							System.out.println("month: " + month);

							System.out.println("day: " + day);

							System.out.println("prize_CheckStore_EndTime["
									+ (i - 1) + "]: "
									+ prize_CheckStore_EndTime[i - 1]);

						} else if (i >= 11) {
							// Records 11 and later: same date handling as above, but only the
							// prize_CheckStore arrays are written. The raw yyyyMMdd text is stored
							// first and then overwritten with MM-dd.
							prize_CheckStore_DrawTime[i - 1] = m.group(); // 开奖时间
							System.out.println("prize_CheckStore_DrawTime["
									+ (i - 1) + "]: "
									+ prize_CheckStore_DrawTime[i - 1]);

							rows2_time_temp = prize_CheckStore_DrawTime[i - 1]
									.substring(0, 4);
							int year = Integer.parseInt(rows2_time_temp);
							System.out.println(year);

							rows2_time_temp = prize_CheckStore_DrawTime[i - 1]
									.substring(4, 6);
							int month = Integer.parseInt(rows2_time_temp);

							rows2_time_temp = prize_CheckStore_DrawTime[i - 1]
									.substring(6, 8);
							int day = Integer.parseInt(rows2_time_temp);

							if (month < 10 && day < 10) {
								prize_CheckStore_DrawTime[i - 1] = "0" + month
										+ "-0" + day;
							} else if (month < 10 && day >= 10) {
								prize_CheckStore_DrawTime[i - 1] = "0" + month
										+ "-" + day;
							} else if (month >= 10 && day < 10) {
								prize_CheckStore_DrawTime[i - 1] = month
										+ "-0" + day;
							}

							else {
								prize_CheckStore_DrawTime[i - 1] = month + "-"
										+ day;
							}

							System.out.println("prize_CheckStore_DrawTime["
									+ (i - 1) + "]: "
									+ prize_CheckStore_DrawTime[i - 1]);
							if ( year/4 == 0) {
								if ((day - 1) == 0) {
									if (month == 1) {
										month = month + 1;
										day = 29;

										prize_CheckStore_EndTime[i - 1] = "0"
												+ month + "-" + day;
									}

									else if (month == 2 || month == 4
											|| month == 6 || month == 7
											|| month == 9 || month == 11) {
										month = month + 1;
										day = 31;

										if (month < 10) {
											prize_CheckStore_EndTime[i - 1] = "0"
													+ month + "-" + day;										
										} else {
											prize_CheckStore_EndTime[i - 1] = month
													+ "-" + day;
										}

									}

									else if (month == 3 || month == 5
											|| month == 8 || month == 10) {
										month = month + 1;
										day = 30;

										if (month < 10) {
											prize_CheckStore_EndTime[i - 1] = "0"
													+ month + "-" + day;
										} else {
											prize_CheckStore_EndTime[i - 1] = month
													+ "-" + day;
										}

									}

									else if (month == 12) {
										year = year + 1;
										month = 1;
										day = 31;

										prize_CheckStore_EndTime[i - 1] = "0"
												+ month + "-" + day;
									}

								} else {
									if ((month + 2) > 12) {
										year = year + 1;
										month = month + 2;
										month = month - 12;
										day = day - 1;
									}

									else {
										month = month + 2;
										day = day - 1;
									}

								}
							} else {
								if ((day - 1) == 0) {
									if (month == 1) {
										month = month + 1;
										day = 28;

										prize_CheckStore_EndTime[i - 1] = "0"
												+ month + "-" + day;
									}

									else if (month == 2 || month == 4
											|| month == 6 || month == 7
											|| month == 9 || month == 11) {
										month = month + 1;
										day = 31;

										if (month < 10) {
											prize_CheckStore_EndTime[i - 1] = "0"
													+ month + "-" + day;										
										} else {
											prize_CheckStore_EndTime[i - 1] = month
													+ "-" + day;
										}

									}

									else if (month == 3 || month == 5
											|| month == 8 || month == 10) {
										month = month + 1;
										day = 30;

										if (month < 10) {
											prize_CheckStore_EndTime[i - 1] = "0"
													+ month + "-" + day;
										} else {
											prize_CheckStore_EndTime[i - 1] = month
													+ "-" + day;
										}

									}

									else if (month == 12) {
										year = year + 1;
										month = 1;
										day = 31;

										prize_CheckStore_EndTime[i - 1] = "0"
												+ month + "-" + day;
									}

								} else {
									// Same rules as for records 1–10: two months later, one day
									// earlier, with the year rolling over past December and
									// February clamped to 28 or 29.
									if ((month + 2) > 12) {
										year = year + 1;
										month = month + 2;
										month = month - 12;
										day = day - 1;
										if (month == 2 && day > 28) //二月没有30、31日，平年没有29日
											day = year % 4 == 0 ? 29 : 28;
										
										if (month < 10&& day < 10) {
											prize_CheckStore_EndTime[i - 1] = "0"
													+ month + "-" + "0" + day;																				
										}
										else if (month < 10&& day >=10){
											prize_CheckStore_EndTime[i - 1] = "0"
													+ month + "-" + day;		
										}
										else if (month >= 10&& day <10){
											prize_CheckStore_EndTime[i - 1] = month + "-" + "0" + day;
										}
										else {
											prize_CheckStore_EndTime[i - 1] = month + "-" + day;
										}
									}

									else {
										month = month + 2;
										day = day - 1;
										
										if (month < 10&& day < 10) {
											prize_CheckStore_EndTime[i - 1] = "0"
													+ month + "-" + "0" + day;																				
										}
										else if (month < 10&& day >=10){
											prize_CheckStore_EndTime[i - 1] = "0"
													+ month + "-" + day;		
										}
										else if (month >= 10&& day <10){
											prize_CheckStore_EndTime[i - 1] = month + "-" + "0" + day;
										}
										else {
											prize_CheckStore_EndTime[i - 1] = month + "-" + day;
										}
									}

								}
							}
							
							System.out.println("year: " + year);

							System.out.println("month: " + month);

							System.out.println("day: " + day);

							System.out.println("prize_CheckStore_EndTime["
									+ (i - 1) + "]: "
									+ prize_CheckStore_EndTime[i - 1]);
						}

					} else if (j == 17) {
						if (i < 11) {
							// Sales (find 17) and pool (find 21) are kept only for records 1–10,
							// with 元 appended, since rows2_Saleroom and rows2_Pool_Nonce have ten
							// slots each.
							rows2_Saleroom[i - 1] = m.group() + "元"; // 本期销量
							System.out.println("rows2_Saleroom[" + (i - 1)
									+ "]: " + rows2_Saleroom[i - 1]);
						}
					} else if (j == 21) {
						if (i < 11) {
							rows2_Pool_Nonce[i - 1] = m.group() + "元"; // 奖池累计
							System.out.println("rows2_Pool_Nonce[" + (i - 1)
									+ "]: " + rows2_Pool_Nonce[i - 1]);
						}
					}
				}
			}
		}
	}
	
	// ---------------------------------------------------------------------
	/*
	 * 获取开奖详情2（双色球）
	 */
    public static void getDitailResultMethod2(String sBeginIssue,String sEndIssue, String sLotteryName) {

            // Sends the detail range and the lottery name to GetDetailResult2 and parses the reply
            // into win_Amount1–6 and bonus1–6. As with the other calls, failures are printed and
            // swallowed here, and onCreate detects them only through bonus6[9].
            try {

                    SoapObject rpc2 = null;
                    SoapSerializationEnvelope envelope = null;
                    HttpTransportSE ht = null;

                    System.out.println("rpc------");
                    rpc2 = new SoapObject(NAMESPACE,
                                    METHOD_NAME_GET_DITAIL_RESULT2);

                    System.out.println("rpc" + rpc2);
                    
                    System.out.println("sLotteryName is" + sLotteryName);
                    System.out.println("sBeginIssue is " + sBeginIssue);
                    System.out.println("sEndIssue is " + sEndIssue);

                    
                    // Added in the order begin, end, name, which is also the order the service
                    // receives them.
                    rpc2.addProperty("sBeginIssue", sBeginIssue);
                    rpc2.addProperty("sEndIssue", sEndIssue);
                    rpc2.addProperty("sLotteryName", sLotteryName);

                    envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

                    envelope.bodyOut = rpc2;
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc2);

                    ht = new HttpTransportSE(URL);
                    ht.debug = true;

                    ht.call(SOAP_ACTION_GET_DITAIL_RESULT2, envelope);

                    detail_get_ditail_result2 = (SoapObject) envelope.getResponse();
                    System.out.println("detail_get_ditail_result2: "
                                    + detail_get_ditail_result2);
                    parseDitailResult2(detail_get_ditail_result2);

            } catch (Exception e) {
                    e.printStackTrace();
            }
    }
    
	// ---------------------------------------------------------------------
	/*
	 * 解析开奖详情2（双色球）
	 */
    private static void parseDitailResult2(SoapObject detail2)
                    throws UnsupportedEncodingException {

            // Splits the text of property 1 on Win_Amount and reads segments 1–70 as ten records
            // of seven segments: record k uses segments 7k + 1 to 7k + 7 and is stored at index (i
            // − 1) / 7 = k.
            String ditailresult2 = null;

            ditailresult2 = detail2.getProperty(1).toString();

            System.out.println("ditailresult2:" + ditailresult2);

            // Covers segment 0 plus segments 1–70. A reply with fewer segments makes array[i]
            // throw, leaving the entries already written in place. The split is repeated on every
            // pass but gives the same array.
            for (int i = 0; i < 71; i++) {
                    String[] array = ditailresult2.split("Win_Amount");

                    System.out.println("array[" + i + "]: " + array[i]);

                    String str = array[i];
                    System.out.println("str: " + str);

                    Pattern p = Pattern.compile("[^=;]*");
                    Matcher m = p.matcher(str);

            if (i != 0)
            {
                // 每7段为一期, 第1个字段为中奖注数, 第5个字段为奖金
                for (int j = 0; j < 6; j++) {
                    // Each segment starts right after Win_Amount, so by the 4k + 1 rule find 1 is
                    // the Win_Amount value itself and find 5 is the next field's value. Only six
                    // finds are made per segment, which is enough to reach find 5.
                    m.find();

                    // i % 7 selects the prize tier: 2→1, 3→2, 4→3, 5→4, 6→5 and 0→6. Segments with
                    // i % 7 == 1, the first of each record, are read but not stored. Example: i =
                    // 14 gives 14 % 7 = 0, so tier 6 at index (14 − 1) / 7 = 1.
                    if (i % 7 == 2) {
                        if (j == 1) {
                            win_Amount1[(i - 1) / 7] = m.group() + "注";
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("win_Amount1["
                                    + (i - 1) / 7 + "]: "
                                    + win_Amount1[(i - 1) / 7]);
                        }
                    }
                    if (i % 7 == 3) {
                        if (j == 1) {
                            win_Amount2[(i - 1) / 7] = m.group() + "注";
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("win_Amount2["
                                    + (i - 1) / 7 + "]: "
                                    + win_Amount2[(i - 1) / 7]);
                        }
                    }
                    if (i % 7 == 4) {
                        if (j == 1) {
                            win_Amount3[(i - 1) / 7] = m.group() + "注";
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("win_Amount3["
                                    + (i - 1) / 7 + "]: "
                                    + win_Amount3[(i - 1) / 7]);
                        }
                    }

                    if (i % 7 == 5) {
                        if (j == 1) {
                            win_Amount4[(i - 1) / 7] = m.group() + "注";
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("win_Amount4["
                                    + (i - 1) / 7 + "]: "
                                    + win_Amount4[(i - 1) / 7]);
                        }
                    }

                    if (i % 7 == 6) {
                        if (j == 1) {
                            win_Amount5[(i - 1) / 7] = m.group() + "注";
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("win_Amount5["
                                    + (i - 1) / 7 + "]: "
                                    + win_Amount5[(i - 1) / 7]);
                        }
                    }
                    if (i % 7 == 0) {
                        if (j == 1) {
                            win_Amount6[(i - 1) / 7] = m.group() + "注";
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("win_Amount6["
                                    + (i - 1) / 7 + "]: "
                                    + win_Amount6[(i - 1) / 7]);
                        }
                    }

                    // Each bonus comes from find 5 of the same segment that gave the tier's winner
                    // count, and is stored without any unit.
                    if (i % 7 == 2) {
                        if (j == 5) {
                            bonus1[(i - 1) / 7] = m.group();
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("bonus1["
                                            + (i - 1) / 7 + "]: "
                                            + bonus1[(i - 1) / 7]);
                        }
                    }
                    if (i % 7 == 3) {
                        if (j == 5) {
                            bonus2[(i - 1) / 7] = m.group();
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("bonus2["
                                            + (i - 1) / 7 + "]: "
                                            + bonus2[(i - 1) / 7]);
                        }
                    }
                    if (i % 7 == 4) {
                        if (j == 5) {
                            bonus3[(i - 1) / 7] = m.group();
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("bonus3["
                                            + (i - 1) / 7 + "]: "
                                            + bonus3[(i - 1) / 7]);
                        }
                    }

                    if (i % 7 == 5) {
                        if (j == 5) {
                            bonus4[(i - 1) / 7] = m.group();
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("bonus4["
                                            + (i - 1) / 7 + "]: "
                                            + bonus4[(i - 1) / 7]);
                        }
                    }

                    if (i % 7 == 6) {
                        if (j == 5) {
                            bonus5[(i - 1) / 7] = m.group();
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("bonus5["
                                            + (i - 1) / 7 + "]: "
                                            + bonus5[(i - 1) / 7]);
                        }
                    }
                    if (i % 7 == 0) {
                        if (j == 5) {
                            // Segment 70 writes bonus6[9], the value onCreate checks before
                            // leaving the start screen.
                            bonus6[(i - 1) / 7] = m.group();
                            System.out.println("i: " + i);
                            System.out.println("j: " + j);
                            System.out.println("bonus6["
                                            + (i - 1) / 7 + "]: "
                                            + bonus6[(i - 1) / 7]);
                        }
                    }
                }
            }
        }
    }
}
