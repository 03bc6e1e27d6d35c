/*
 * Shows a feedback screen with the latest draw's issue and its red and blue numbers, copied from
 * MainView's static fields. It also has a text box capped at num characters with a live
 * remaining-characters counter, and a row of buttons that switch to other screens. On submit,
 * onClick reads the device's line-1 phone number, rejects empty text and checks for an active
 * network. It then runs addUserAdviceMethod on a new thread, which sends both strings as a SOAP
 * 1.1 request and posts a thank-you toast back to the UI thread. With no network it offers to open
 * the wireless settings instead.
 */
package com.tellavio.ssq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Prize_FeedBack_Page extends Activity implements View.OnClickListener{

	Button prize_Notes_MainView_Button;	// 中奖公告
	
	Button prize_FeedBack_Page_Help_Button;

	Button prize_Check_MainView_Button;	// 中奖计算器
	
	Button prize_Record_MainView_Button;	// 双色球记录
	
	Button prize_FeedBack_MainView_Button;	// 在线建议
	
	Button prize_Refresh_MainView_Button;	// 重写留言
	
	Button prize_FeedBack_Panel_Button;
	
	TextView prize_FeedBack_Panel_Issue;
	
	TextView prize_FeedBack_Panel_RedNumber;
	
	TextView prize_FeedBack_Panel_BlueNumber;
	
	EditText prize_FeedBack_Panel_EditText;
	
	TextView prize_FeedBack_WordNumber;
	
	/**
	 * Maximum length of the advice in chars; the counter shows num minus the current length, so
	 * with 10 characters typed it reads 246.
	 */
	int num = 256;  // 输入字限制（汉字或符号）
	
	// Web Service
    private static final String NAMESPACE = "http://tempuri.org/";  
    
    /**
     * Endpoint handed to HttpTransportSE on every submission.
     */
    private static String URL = "http://feedback.service.example/Service1.asmx";  
	
	private static final String METHOD_NAME_ADDUSERADVICE = "AddUserAdvice";

	/**
	 * The SOAP action is the namespace and method name joined with no separator.
	 */
	private static String SOAP_ACTION_ADDUSERADVICE = NAMESPACE+METHOD_NAME_ADDUSERADVICE;
	
    /**
     * Written by the worker thread in addUserAdviceMethod and only printed afterwards.
     */
    private SoapObject detail_get_adduseradvice = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.prize_feedback);
		
		// Assigns the view fields, so it must run before the setText calls below, which would
		// otherwise hit null fields.
		init();
		
		// 获取最近的的一期信息
		prize_FeedBack_Panel_Issue.setText(MainView.prize_LotteryResult_Issue);
		// Joins the six red values with single spaces, leaving a trailing space after the last
		// one.
		prize_FeedBack_Panel_RedNumber.setText(MainView.prize_LotteryResult_Red_Value1 + " "
				+ MainView.prize_LotteryResult_Red_Value2 + " " + MainView.prize_LotteryResult_Red_Value3 + " "
				+ MainView.prize_LotteryResult_Red_Value4 + " " + MainView.prize_LotteryResult_Red_Value5 + " "
				+ MainView.prize_LotteryResult_Red_Value6 + " ");
		prize_FeedBack_Panel_BlueNumber.setText(MainView.prize_LotteryResult_Blue_Value1);
		
		prize_FeedBack_Panel_EditText.addTextChangedListener(new TextWatcher() {

			private int selectionStart;

			private int selectionEnd;

			// Set by onTextChanged, which Android calls before afterTextChanged, so it already
			// holds the new text when the length check runs.
			private CharSequence temp;

			/**
			 * 文本改变前触发
			 */
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			/**
			 * 文本改变后触发，更新剩余字数，超出限制时删除多余的字符
			 */
			@Override
			public void afterTextChanged(Editable s) {
				// When the text goes over the limit this briefly shows a negative value; the
				// setText below fires the watcher again and rewrites the counter from the trimmed
				// text.
				int number = num - s.length();
				prize_FeedBack_WordNumber.setText("" + number);
				selectionStart = prize_FeedBack_Panel_EditText.getSelectionStart();
				selectionEnd = prize_FeedBack_Panel_EditText.getSelectionEnd();
				// Once over num, deletes from one character before the cursor up to the selection
				// end, writes the trimmed text back and puts the cursor at the saved start.
				if (temp.length() > num) {
					s.delete(selectionStart - 1, selectionEnd);
					int tempSelection = selectionStart;
					prize_FeedBack_Panel_EditText.setText(s);
					prize_FeedBack_Panel_EditText.setSelection(tempSelection);

				}
			}

			/**
			 * 正在改变
			 */
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				temp = s;
				System.out.println("s=" + s);
			}
		});
		
		// The help button gets its own listener here, because init does not route it to the shared
		// onClick.
		prize_FeedBack_Page_Help_Button.setOnClickListener(new View.OnClickListener() {  
			
            @Override  
            public void onClick(View v) {  
                Intent intent=new Intent();  
                intent.setClass(Prize_FeedBack_Page.this, Help.class);  
                startActivity(intent);  
            }  
        });
		
	};
	
	/* 友盟 */
	@Override
	public void onResume() {
        super.onResume();
        // Analytics lifecycle calls; each onResume is paired with the onPause below.
        MobclickAgent.onResume(this);
	};
	
	@Override
	public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
	};
	
	/**
	 * Looks up every view by id and routes each navigation and submit button to this activity's
	 * onClick.
	 */
	void init(){		
		prize_FeedBack_Panel_Issue = (TextView) findViewById(R.id.prize_feedback_Lottery_Prize_Notes1);
		
		prize_FeedBack_Panel_RedNumber = (TextView) findViewById(R.id.prize_feedback_Lottery_Prize_Number1);
		
		prize_FeedBack_Panel_BlueNumber = (TextView) findViewById(R.id.prize_feedback_Lottery_Prize_Number2);
		
		prize_FeedBack_WordNumber = (TextView) findViewById(R.id.feedback_wordnumber);
		
		prize_FeedBack_Panel_EditText = (EditText) findViewById(R.id.prize_feedback_edittext);
		
		prize_FeedBack_Panel_Button = (Button) findViewById(R.id.prize_feedback_button);
		prize_FeedBack_Panel_Button.setOnClickListener(this);  
		
		prize_Notes_MainView_Button = (Button) findViewById(R.id.prize_feedback_prize_note_button);
		prize_Notes_MainView_Button.setOnClickListener(this);
		
		prize_Check_MainView_Button = (Button) findViewById(R.id.prize_feedback_prize_check_button);
		prize_Check_MainView_Button.setOnClickListener(this);
		
		prize_Record_MainView_Button = (Button) findViewById(R.id.prize_feedback_prize_record_button);
		prize_Record_MainView_Button.setOnClickListener(this);
		
		prize_FeedBack_MainView_Button = (Button) findViewById(R.id.prize_feedback_prize_feedback_button);
		prize_FeedBack_MainView_Button.setOnClickListener(this);
		
		prize_Refresh_MainView_Button = (Button) findViewById(R.id.prize_feedback_prize_refresh_button);
		prize_Refresh_MainView_Button.setOnClickListener(this);
		
		prize_FeedBack_Page_Help_Button = (Button) findViewById(R.id.prize_feedback_help_button);
	};

// 点击事件
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// 提交建议
		case R.id.prize_feedback_button:	

			//获取手机电话号码 
			TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
			// Read on the UI thread and captured as final so the worker thread can use it.
			final String line1Number = tm.getLine1Number(); 
			
			// Only an exactly empty string is rejected; whitespace-only text is still sent.
			if (prize_FeedBack_Panel_EditText.getText().toString().equals("")) {
				
				Toast.makeText(this, "请您先写些什么~~",3000).show();
			}
			else {
				ConnectivityManager cwjManager = 
					(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);  
		        NetworkInfo info = cwjManager.getActiveNetworkInfo();  
		        // getActiveNetworkInfo returns null when no network is active, hence the null
		        // check before isAvailable.
		        if (info != null && info.isAvailable()) {  
		        	
		        	// Concatenation turns the Editable into a String snapshot, so the worker
		        	// thread never touches the view.
		        	final String advice = ""+prize_FeedBack_Panel_EditText.getText();
		        	//在子线程中提交，提交成功后致谢
		        	new Thread() {
		        		@Override
		        		public void run() {
		        			// The network call runs off the main thread, where Android would not
		        			// allow it.
		        			addUserAdviceMethod(line1Number,advice);
		        		}
		        	}.start();
		        }  
		        else {  
		            new AlertDialog.Builder(this)  
		            .setIcon(android.R.drawable.ic_dialog_alert)  
		            .setTitle("手机网络")  
		            .setMessage("亲！您的手机当前没有联网，是否打开联网设置页面")  
		            .setPositiveButton("确定", new DialogInterface.OnClickListener() {  
		                @Override  
		                public void onClick(DialogInterface dialog, int whichButton) {  
		                    // Opens the system wireless settings screen; the advice is not resent
		                    // on return.
		                    startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));  
		  
		                }  
		  
		            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {  
		                @Override  
		                public void onClick(DialogInterface dialog, int whichButton) {  
		                    dialog.cancel();
		                }  
		            }).show();  
		        }  	        
			}
            
                                       
			break;
		/**
		 * 主界面
		 * */
		// 中奖信息
		case R.id.prize_feedback_prize_note_button:
			// Closing this activity reveals the one beneath it on the back stack instead of
			// starting a new one.
			finish();		
			break;
		// 中奖计算
		case R.id.prize_feedback_prize_check_button:
			Intent prize_check_intent = new Intent();
			prize_check_intent.setClass(this, Prize_Check_Page.class);
			startActivity(prize_check_intent);
			// Finishing after startActivity keeps this page off the back stack, so Back does not
			// return to it.
			finish();
			break;
		// 双色球记录
		case R.id.prize_feedback_prize_record_button:
			Intent prize_record_intent = new Intent();
			prize_record_intent.setClass(this, Prize_Record_Page.class);
			startActivity(prize_record_intent);
			finish();
			break;
		// 在线建议
		case R.id.prize_feedback_prize_feedback_button:
			// 本界面
			break;
		// 重新书写留言
		case R.id.prize_feedback_prize_refresh_button:
			
			// Clearing the text fires the watcher, which resets the counter to num.
			prize_FeedBack_Panel_EditText.setText("");
			Toast.makeText(this, "亲，可以重新书写建议了！",4000).show();
			break;
		// 默认
		default:
			// 本界面
			break;
		}
	};
	
	/**
	 * 用户添加意见和建议
	 * 
	 * @param strMobile
	 *            手机号码
	 * @param strUserAdvice
	 *            建议内容
	 */
	public void addUserAdviceMethod(String strMobile, String strUserAdvice) {
		// Any exception from building, sending or reading the request is caught and printed, so on
		// failure the user sees no toast.
		try {
			System.out.println("rpc------");
			// 编辑请求参数对象
			SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME_ADDUSERADVICE);
			
			System.out.println("rpc"+rpc);
			System.out.println("strMobile is "+strMobile);
			System.out.println("strUserAdvice is"+strUserAdvice);
			
			// 设置参数
			rpc.addProperty("strMobile", strMobile); 
			// Property names must match the service method's parameter names for the server to
			// bind them.
			rpc.addProperty("strUserAdvice", strUserAdvice); 
			
			// 获取网络服务对象
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// 设置外出对象
			envelope.bodyOut = rpc;
			// 设置.net标志
			envelope.dotNet = true;
			// 设置请求参数对象
			envelope.setOutputSoapObject(rpc);
			// 获取网络请求传输对象
			HttpTransportSE ht = new HttpTransportSE(URL);
			// debug makes the transport keep the raw request and response text.
			ht.debug = true;
			// 发送和获取
			ht.call(SOAP_ACTION_ADDUSERADVICE, envelope);
			// 获取返回数据
			detail_get_adduseradvice = (SoapObject) envelope.getResponse();
			// Reached only when the call and the SoapObject cast both succeed; a failure in either
			// jumps to the catch and skips the thank-you.
			System.out.println("detail_get_adduseradvice2: "+detail_get_adduseradvice);
			System.out.println("detail_get_adduseradvice: "+detail_get_adduseradvice);
			// 提交成功，致谢
			runOnUiThread(new Runnable() {
				// Toasts must be shown from the UI thread, hence runOnUiThread from the worker.
				public void run() {
					Toast.makeText(Prize_FeedBack_Page.this, "感谢您的宝贵建议，请您见证我们的成长",7000).show();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			
		}
	}
	
}
