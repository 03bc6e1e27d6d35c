/*
 * Shows a pull-to-refresh list of past lottery draws built from static arrays held by MainView:
 * each row has an issue, six red balls and one blue ball as drawable ids, closing and draw times,
 * pool, sales and six prize tiers. onCreate fills the list once through getData and binds it with
 * a SimpleAdapter. Each pull runs GetDataTask, which moves MainView's issue windows back, calls
 * MainView's fetch methods on a worker thread, then appends ten more rows to the same list and
 * notifies the adapter. A header panel shows MainView's latest draw, buttons open other screens,
 * and the back key ends the whole process.
 */
package com.tellavio.ssq;

import android.app.ListActivity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.markupartist.android.widget.PullToRefreshListView;
import com.markupartist.android.widget.PullToRefreshListView.OnRefreshListener;
import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A ListActivity whose list must be a PullToRefreshListView, because onCreate and GetDataTask both
 * cast getListView() to that type and a plain ListView would throw ClassCastException. Every row
 * is read from MainView's static arrays at indexes 0 to 9. Those arrays must therefore hold at
 * least ten non-null entries before this activity is created and after each fetch; otherwise
 * building rows throws ArrayIndexOutOfBoundsException or NullPointerException.
 */
public class Prize_Notes_Page extends ListActivity {

	private GridView mMenuGrid;
	private View mMenuView;
	private GridViewAdapter mGridViewAdapter;
	private PopupWindow mPopupWindow;
	private MenuItemData mToolBarItemData;
	private GridViewAdapter mToolBarAdapter;
	private GridView mToolBarGrid;
	com.tellavio.ssq.MenuItemData	mMenuItemData1		= null;
	com.tellavio.ssq.MenuItemData	mMenuItemData2		= null;
	private boolean mIsMore = true;
	private final int ITEM_MORE =11;
	private final int SWITCH_MENU =4;
	int view1_mark = 0;
	int view2_mark = 0;
	int view3_mark = 0;
	int view4_mark = 0;
	int view_mark = 0;
	int view5_mark = 0;
	ViewHolder	holder		= new ViewHolder();
	String temp_String = null;
	
	Button prize_Note_Button, prize_Record_Button, prize_Check_Button,
			prize_FeedBack_Button, prize_Refresh_Button, prize_Notes_Help_Button;
	/**
	 * Header panel views. onCreate fills them once from MainView's latest-draw fields and no later
	 * code in this class updates them.
	 */
	TextView prize_Note_Panel_Issue, prize_Note_Panel_RedNumber,
			prize_Note_Panel_BlueNumber;
	
	/**
	 * Looked up in init using the same ids that the adapter's target array uses inside each list
	 * row.
	 */
	TextView prize_Notes_Issues, prize_Notes_DrawTime, prize_Notes_EndTime,
	prize_Notes_PoolMoney, prize_Notes_Saleroom, prize_Notes_WinAmountOne,
	prize_Notes_WinAmountTwo, prize_Notes_WinAmountThree,
	prize_Notes_WinAmountFour, prize_Notes_WinAmountFive,
	prize_Notes_WinAmountSix;
	
	ImageView prize_Notes_Red1, prize_Notes_Red2, prize_Notes_Red3,
	prize_Notes_Red4, prize_Notes_Red5, prize_Notes_Red6,
	prize_Notes_Blue1;
	/**
	 * The Current* fields are set once in onCreate from a single clock snapshot and read later by
	 * the refresh toast. That toast therefore reports when this screen was created, not when the
	 * last refresh finished.
	 */
	int prize_Notes_CurrentYear;
	int prize_Notes_CurrentMonth;
	int prize_Notes_CurrentDay;
	int prize_Notes_CurrentMinute;
	int	prize_Notes_CurrentHour;
	int prize_Notes_CurrentSecond;
	int	prize_Notes_LastYear;
	int prize_Notes_LastMonth;
	int	prize_Notes_LastDay;
	int prize_Notes_LastMinute;
	int	prize_Notes_LastHour;
	int prize_Notes_LastSecond;

	public static ArrayList<HashMap<String, Object>> listItem;
	/**
	 * Static, so it outlives this activity instance and keeps its value for as long as the class
	 * stays loaded. The value 1 means the next refresh is the first one and uses the
	 * forward-shifted window in GetDataTask. GetDataTask then sets it to 2, so every later
	 * refresh, even from a new instance of this screen, slides the window backward instead.
	 */
	static int record1 = 1;
	public static int i = 0;
	int	number_record	= 10;
	int	pos_first	= 0;
	int pos_add	= 10;
	/**
	 * Used as a count of rows shown. It starts at the ten rows getData adds and GetDataTask adds
	 * ten after each finished refresh, so the toast reads 20, then 30, and so on.
	 */
	int	issue_number	= 10;			//下拉刷新最大期数
	/**
	 * Row data shared by the adapter, getData and GetDataTask. SimpleAdapter keeps a reference to
	 * this list rather than a copy, so appending maps here and then calling notifyDataSetChanged
	 * is enough to show new rows. Rows only ever accumulate: after two refreshes the list holds
	 * thirty maps.
	 */
	List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	private static final String DATABASE_NAME = "Prize_Notes_Page.db";
    private static final String TABLE_NAME = "table1";
    private static final String PRIZE_NOTES_ID = "_id";
    private static final String PRIZE_NOTES_NUM = "num";
	private static final String PRIZE_NOTES_DATA = "data";
	boolean is_FirstLaunch = true;
	private SQLiteDatabase mSQLiteDatabase = null;
	MainView mainview =  new MainView();
	
	/**
	 * Order matters here. requestWindowFeature must run before setContentView or the framework
	 * throws. init must run after setContentView, because findViewById finds nothing before
	 * content exists. The panel texts and click listeners must come after init, or they
	 * dereference null fields.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 设置全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The mainview layout must contain a PullToRefreshListView with the list id that
		// ListActivity looks for, or setListAdapter and the later casts fail.
		setContentView(R.layout.mainview);
		
		// Binds every view field used below. Without this call, the setText and setOnClickListener
		// calls further down throw NullPointerException.
		init();
		
		// The key array and the id array are matched by position, so "issue" fills
		// prize_notes_issue, "poolroll" fills prize_notes_poolmoney, and so on; both arrays have
		// eighteen entries. Adding a column needs a key and an id at the same index. The ball keys
		// carry Integer drawable ids, which SimpleAdapter sets as image resources on ImageViews.
		// The other keys carry strings, which it sets as text on TextViews.
		SimpleAdapter listItemAdapter = new SimpleAdapter(Prize_Notes_Page.this,
				getData(), // 数据来源
				R.layout.prize_notes_list_item,
				new String[] { "issue", "red1", "red2", "red3", "red4", "red5",
						"red6", "blue1" , "endtime" , "poolroll" ,"win1" ,"win2" ,"win3" ,"win4" ,"win5" ,"win6" ,"drawtime" ,"saleroom"},
				new int[] { R.id.prize_notes_issue, R.id.prize_notes_red1,
						R.id.prize_notes_red2, // 与上面数据相对应
						R.id.prize_notes_red3, R.id.prize_notes_red4,
						R.id.prize_notes_red5, R.id.prize_notes_red6,
						R.id.prize_notes_blue1 , R.id.prize_notes_endtime , R.id.prize_notes_poolmoney , R.id.prize_notes_winamountone , R.id.prize_notes_winamounttwo , R.id.prize_notes_winamountthree , 
						R.id.prize_notes_winamountfour , R.id.prize_notes_winamountfive , R.id.prize_notes_winamountsix , R.id.prize_notes_drawtime , R.id.prize_notes_saleroom});
		
		// From here the adapter reads the field list directly. Every later append to that list
		// reaches the screen only after notifyDataSetChanged.
		setListAdapter(listItemAdapter);
		
		((PullToRefreshListView) getListView())
		.setOnRefreshListener(new OnRefreshListener() {

			// Each pull creates a fresh GetDataTask because an AsyncTask instance can execute only
			// once; calling execute again on the same instance throws IllegalStateException.
			// Nothing here stops a second pull from starting a task while the first is still
			// running.
			@Override
			public void onRefresh() {
				new GetDataTask().execute();
			}
		});
		
		
		MainView mainview = new MainView();
		// A single snapshot of the clock, taken when the screen is created. In
		// android.text.format.Time the month field is zero-based, so January is stored as 0.
		Time prize_Notes_Time = new Time("GMT+8");
		prize_Notes_Time.setToNow();
		prize_Notes_CurrentYear = prize_Notes_Time.year; // 获取现在的年
		prize_Notes_CurrentMonth = prize_Notes_Time.month; // 获取现在的月
		prize_Notes_CurrentDay = prize_Notes_Time.monthDay; // 获取现在是第几天，月中
		prize_Notes_CurrentHour = prize_Notes_Time.hour; //获取当前小时
		prize_Notes_CurrentMinute = prize_Notes_Time.minute;
		prize_Notes_CurrentSecond = prize_Notes_Time.second;
		
		// Copies the latest issue from MainView's static fields. If MainView has not set them, the
		// panel shows whatever those fields currently hold.
		prize_Note_Panel_Issue.setText(MainView.prize_LotteryResult_Issue);
		// Joins the six red values with single spaces and leaves one trailing space, so values 01,
		// 05, 12, 18, 22 and 30 appear as "01 05 12 18 22 30 ". A null value is concatenated as
		// the text "null".
		prize_Note_Panel_RedNumber
				.setText(MainView.prize_LotteryResult_Red_Value1 + " "
									+ MainView.prize_LotteryResult_Red_Value2
									+ " " + MainView.prize_LotteryResult_Red_Value3
									+ " " + MainView.prize_LotteryResult_Red_Value4
									+ " " + MainView.prize_LotteryResult_Red_Value5
									+ " " + MainView.prize_LotteryResult_Red_Value6
									+ " ");
		prize_Note_Panel_BlueNumber
				.setText(MainView.prize_LotteryResult_Blue_Value1);
		
		LayoutInflater mInflater;
		mInflater = LayoutInflater.from(Prize_Notes_Page.this);
		
		
		final RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativilayout_layout);

		// The check, record and feedback buttons each set MainView.prize_notes_list_item_recorder
		// to 0 before starting their screen, so every one of those screens opens with that shared
		// counter at zero. The help button below leaves the counter unchanged.
		prize_Check_Button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MainView.prize_notes_list_item_recorder = 0;	
				Intent intent = new Intent();
				intent.setClass(Prize_Notes_Page.this, Prize_Check_Page.class);
				startActivity(intent);
			}
		});

		// Same pattern as the check button: resets the shared MainView counter to 0, then starts
		// the record screen on top of this one.
		prize_Record_Button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MainView.prize_notes_list_item_recorder = 0;	
				Intent intent = new Intent();
				intent.setClass(Prize_Notes_Page.this, Prize_Record_Page.class);
				startActivity(intent);
			}
		});
		// Resets the shared MainView counter to 0, then opens the feedback screen.
		prize_FeedBack_Button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MainView.prize_notes_list_item_recorder = 0;	
				Intent intent = new Intent();
				intent.setClass(Prize_Notes_Page.this, Prize_FeedBack_Page.class);
				startActivity(intent);
			}
		});

		// Shows a toast only while view5_mark is 0; when it has any other value the click does
		// nothing. This button never starts a fetch; loading older draws happens only through the
		// pull gesture.
		prize_Refresh_Button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {		
				if (view5_mark == 0)
				{
					Toast.makeText(Prize_Notes_Page.this, "亲，已经是最新一期了哦！",
							4000).show();
				}
			}
		});
		
		// Opens the help screen without touching the shared MainView counter, unlike the other
		// navigation buttons.
		prize_Notes_Help_Button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Prize_Notes_Page.this, Help.class);
				startActivity(intent);
			}
		});
	}
	/**
	 * MobclickAgent.onResume here and MobclickAgent.onPause below are called in pairs with the
	 * lifecycle, so the analytics agent can time each visit. Removing one call leaves the other
	 * unmatched.
	 */
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // 友盟
	}
	public void onPause() {
		super.onPause();
		
		MobclickAgent.onPause(this); // 友盟
	}
	/**
	 * Every lookup searches the content view set in onCreate. An id that exists only in the
	 * list-item layout returns null here, and the matching field stays null.
	 */
	public void init() {

		prize_Note_Button = (Button) findViewById(R.id.prize_note_button);
		prize_Check_Button = (Button) findViewById(R.id.prize_check_button);
		prize_Record_Button = (Button) findViewById(R.id.prize_record_button);
		prize_FeedBack_Button = (Button) findViewById(R.id.prize_feedback_button);
		prize_Refresh_Button =(Button)findViewById(R.id.prize_refresh_button);
		
		prize_Note_Panel_Issue = (TextView) findViewById(R.id.Lottery_Prize_Notes1);
		prize_Note_Panel_RedNumber = (TextView) findViewById(R.id.Lottery_Prize_Number1);
		prize_Note_Panel_BlueNumber = (TextView) findViewById(R.id.Lottery_Prize_Number2);
		
		prize_Notes_Issues = (TextView) findViewById (R.id.prize_notes_issue);
		prize_Notes_DrawTime = (TextView) findViewById (R.id.prize_notes_drawtime);
		prize_Notes_EndTime = (TextView) findViewById (R.id.prize_notes_endtime);
		prize_Notes_PoolMoney =  (TextView) findViewById (R.id.prize_notes_poolmoney);
		prize_Notes_Saleroom = (TextView) findViewById (R.id.prize_notes_saleroom);
		
		prize_Notes_WinAmountOne = (TextView) findViewById (R.id.prize_notes_winamountone);
		prize_Notes_WinAmountTwo = (TextView) findViewById (R.id.prize_notes_winamounttwo);
		prize_Notes_WinAmountThree = (TextView) findViewById (R.id.prize_notes_winamountthree);
		prize_Notes_WinAmountFour = (TextView) findViewById (R.id.prize_notes_winamountfour);
		prize_Notes_WinAmountFive= (TextView) findViewById (R.id.prize_notes_winamountfive);
		prize_Notes_WinAmountSix = (TextView) findViewById (R.id.prize_notes_winamountsix);
		
		prize_Notes_Red1 = (ImageView) findViewById (R.id.prize_notes_red1);
		prize_Notes_Red2 = (ImageView) findViewById (R.id.prize_notes_red2);
		prize_Notes_Red3 = (ImageView) findViewById (R.id.prize_notes_red3);
		prize_Notes_Red4 = (ImageView) findViewById (R.id.prize_notes_red4);
		prize_Notes_Red5 = (ImageView) findViewById (R.id.prize_notes_red5);
		prize_Notes_Red6 = (ImageView) findViewById (R.id.prize_notes_red6);
		prize_Notes_Blue1 = (ImageView) findViewById (R.id.prize_notes_blue1);
		prize_Notes_Help_Button = (Button) findViewById(R.id.help_button1);

	}

	
	/**
	 * Builds one map per draw for indexes 0 to 9 of MainView's rows2, win and bonus arrays,
	 * appends each map to the field list and returns that same list. onCreate calls it once; a
	 * second call would append ten duplicate rows. Any null array entry throws at its first equals
	 * call and aborts onCreate.
	 */
	private List<Map<String , Object>> getData(){
		
		
		for (int i = 0; i < 10; i++) {
			
			Map<String, Object> map = new HashMap<String, Object>();

			// Drops the first two characters of the issue string, so "1234567" shows as "34567". A
			// string shorter than two characters throws StringIndexOutOfBoundsException.
			map.put("issue", MainView.rows2_Issue[i].substring(2));
			
			// The value must match one of "01" to "33" exactly, and the match picks the drawable
			// with the same number, red01_26 to red33_26. An unpadded "1" or a value with spaces
			// matches nothing, so the red1 key stays absent and the adapter gets no drawable id
			// for that ball. The tests are separate ifs, so all 33 comparisons run even after a
			// match.
			if (MainView.rows2_Red_Value1[i].equals("01")) {
				map.put("red1", R.drawable.red01_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("02")) {
				map.put("red1", R.drawable.red02_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("03")) {
				map.put("red1", R.drawable.red03_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("04")) {
				map.put("red1", R.drawable.red04_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("05")) {
				map.put("red1", R.drawable.red05_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("06")) {
				map.put("red1", R.drawable.red06_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("07")) {
				map.put("red1", R.drawable.red07_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("08")) {
				map.put("red1", R.drawable.red08_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("09")) {
				map.put("red1", R.drawable.red09_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("10")) {
				map.put("red1", R.drawable.red10_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("11")) {
				map.put("red1", R.drawable.red11_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("12")) {
				map.put("red1", R.drawable.red12_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("13")) {
				map.put("red1", R.drawable.red13_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("14")) {
				map.put("red1", R.drawable.red14_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("15")) {
				map.put("red1", R.drawable.red15_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("16")) {
				map.put("red1", R.drawable.red16_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("17")) {
				map.put("red1", R.drawable.red17_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("18")) {
				map.put("red1", R.drawable.red18_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("19")) {
				map.put("red1", R.drawable.red19_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("20")) {
				map.put("red1", R.drawable.red20_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("21")) {
				map.put("red1", R.drawable.red21_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("22")) {
				map.put("red1", R.drawable.red22_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("23")) {
				map.put("red1", R.drawable.red23_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("24")) {
				map.put("red1", R.drawable.red24_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("25")) {
				map.put("red1", R.drawable.red25_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("26")) {
				map.put("red1", R.drawable.red26_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("27")) {
				map.put("red1", R.drawable.red27_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("28")) {
				map.put("red1", R.drawable.red28_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("29")) {
				map.put("red1", R.drawable.red29_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("30")) {
				map.put("red1", R.drawable.red30_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("31")) {
				map.put("red1", R.drawable.red31_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("32")) {
				map.put("red1", R.drawable.red32_26);
			}
			if (MainView.rows2_Red_Value1[i].equals("33")) {
				map.put("red1", R.drawable.red33_26);
			}
			// Second red ball, using the same "01" to "33" table but reading rows2_Red_Value2; for
			// example "07" stores red07_26 under red2.
			if (MainView.rows2_Red_Value2[i].equals("01")) {
				map.put("red2", R.drawable.red01_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("02")) {
				map.put("red2", R.drawable.red02_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("03")) {
				map.put("red2", R.drawable.red03_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("04")) {
				map.put("red2", R.drawable.red04_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("05")) {
				map.put("red2", R.drawable.red05_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("06")) {
				map.put("red2", R.drawable.red06_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("07")) {
				map.put("red2", R.drawable.red07_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("08")) {
				map.put("red2", R.drawable.red08_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("09")) {
				map.put("red2", R.drawable.red09_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("10")) {
				map.put("red2", R.drawable.red10_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("11")) {
				map.put("red2", R.drawable.red11_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("12")) {
				map.put("red2", R.drawable.red12_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("13")) {
				map.put("red2", R.drawable.red13_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("14")) {
				map.put("red2", R.drawable.red14_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("15")) {
				map.put("red2", R.drawable.red15_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("16")) {
				map.put("red2", R.drawable.red16_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("17")) {
				map.put("red2", R.drawable.red17_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("18")) {
				map.put("red2", R.drawable.red18_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("19")) {
				map.put("red2", R.drawable.red19_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("20")) {
				map.put("red2", R.drawable.red20_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("21")) {
				map.put("red2", R.drawable.red21_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("22")) {
				map.put("red2", R.drawable.red22_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("23")) {
				map.put("red2", R.drawable.red23_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("24")) {
				map.put("red2", R.drawable.red24_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("25")) {
				map.put("red2", R.drawable.red25_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("26")) {
				map.put("red2", R.drawable.red26_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("27")) {
				map.put("red2", R.drawable.red27_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("28")) {
				map.put("red2", R.drawable.red28_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("29")) {
				map.put("red2", R.drawable.red29_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("30")) {
				map.put("red2", R.drawable.red30_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("31")) {
				map.put("red2", R.drawable.red31_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("32")) {
				map.put("red2", R.drawable.red32_26);
			}
			if (MainView.rows2_Red_Value2[i].equals("33")) {
				map.put("red2", R.drawable.red33_26);
			}
			// Third red ball. The order of the ifs has no effect, because each one tests a
			// different literal and at most one can match a given string.
			if (MainView.rows2_Red_Value3[i].equals("01")) {
				map.put("red3", R.drawable.red01_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("02")) {
				map.put("red3", R.drawable.red02_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("03")) {
				map.put("red3", R.drawable.red03_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("04")) {
				map.put("red3", R.drawable.red04_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("05")) {
				map.put("red3", R.drawable.red05_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("06")) {
				map.put("red3", R.drawable.red06_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("07")) {
				map.put("red3", R.drawable.red07_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("08")) {
				map.put("red3", R.drawable.red08_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("09")) {
				map.put("red3", R.drawable.red09_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("10")) {
				map.put("red3", R.drawable.red10_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("11")) {
				map.put("red3", R.drawable.red11_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("12")) {
				map.put("red3", R.drawable.red12_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("13")) {
				map.put("red3", R.drawable.red13_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("14")) {
				map.put("red3", R.drawable.red14_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("15")) {
				map.put("red3", R.drawable.red15_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("16")) {
				map.put("red3", R.drawable.red16_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("17")) {
				map.put("red3", R.drawable.red17_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("18")) {
				map.put("red3", R.drawable.red18_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("19")) {
				map.put("red3", R.drawable.red19_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("20")) {
				map.put("red3", R.drawable.red20_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("21")) {
				map.put("red3", R.drawable.red21_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("22")) {
				map.put("red3", R.drawable.red22_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("23")) {
				map.put("red3", R.drawable.red23_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("24")) {
				map.put("red3", R.drawable.red24_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("25")) {
				map.put("red3", R.drawable.red25_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("26")) {
				map.put("red3", R.drawable.red26_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("27")) {
				map.put("red3", R.drawable.red27_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("28")) {
				map.put("red3", R.drawable.red28_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("29")) {
				map.put("red3", R.drawable.red29_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("30")) {
				map.put("red3", R.drawable.red30_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("31")) {
				map.put("red3", R.drawable.red31_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("32")) {
				map.put("red3", R.drawable.red32_26);
			}
			if (MainView.rows2_Red_Value3[i].equals("33")) {
				map.put("red3", R.drawable.red33_26);
			}
			// Fourth red ball. The key is written at most once, since only one literal can equal
			// the value.
			if (MainView.rows2_Red_Value4[i].equals("01")) {
				map.put("red4", R.drawable.red01_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("02")) {
				map.put("red4", R.drawable.red02_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("03")) {
				map.put("red4", R.drawable.red03_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("04")) {
				map.put("red4", R.drawable.red04_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("05")) {
				map.put("red4", R.drawable.red05_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("06")) {
				map.put("red4", R.drawable.red06_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("07")) {
				map.put("red4", R.drawable.red07_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("08")) {
				map.put("red4", R.drawable.red08_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("09")) {
				map.put("red4", R.drawable.red09_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("10")) {
				map.put("red4", R.drawable.red10_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("11")) {
				map.put("red4", R.drawable.red11_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("12")) {
				map.put("red4", R.drawable.red12_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("13")) {
				map.put("red4", R.drawable.red13_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("14")) {
				map.put("red4", R.drawable.red14_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("15")) {
				map.put("red4", R.drawable.red15_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("16")) {
				map.put("red4", R.drawable.red16_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("17")) {
				map.put("red4", R.drawable.red17_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("18")) {
				map.put("red4", R.drawable.red18_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("19")) {
				map.put("red4", R.drawable.red19_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("20")) {
				map.put("red4", R.drawable.red20_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("21")) {
				map.put("red4", R.drawable.red21_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("22")) {
				map.put("red4", R.drawable.red22_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("23")) {
				map.put("red4", R.drawable.red23_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("24")) {
				map.put("red4", R.drawable.red24_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("25")) {
				map.put("red4", R.drawable.red25_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("26")) {
				map.put("red4", R.drawable.red26_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("27")) {
				map.put("red4", R.drawable.red27_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("28")) {
				map.put("red4", R.drawable.red28_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("29")) {
				map.put("red4", R.drawable.red29_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("30")) {
				map.put("red4", R.drawable.red30_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("31")) {
				map.put("red4", R.drawable.red31_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("32")) {
				map.put("red4", R.drawable.red32_26);
			}
			if (MainView.rows2_Red_Value4[i].equals("33")) {
				map.put("red4", R.drawable.red33_26);
			}
			// Fifth red ball, using the same red drawable set as the other positions.
			if (MainView.rows2_Red_Value5[i].equals("01")) {
				map.put("red5", R.drawable.red01_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("02")) {
				map.put("red5", R.drawable.red02_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("03")) {
				map.put("red5", R.drawable.red03_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("04")) {
				map.put("red5", R.drawable.red04_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("05")) {
				map.put("red5", R.drawable.red05_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("06")) {
				map.put("red5", R.drawable.red06_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("07")) {
				map.put("red5", R.drawable.red07_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("08")) {
				map.put("red5", R.drawable.red08_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("09")) {
				map.put("red5", R.drawable.red09_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("10")) {
				map.put("red5", R.drawable.red10_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("11")) {
				map.put("red5", R.drawable.red11_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("12")) {
				map.put("red5", R.drawable.red12_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("13")) {
				map.put("red5", R.drawable.red13_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("14")) {
				map.put("red5", R.drawable.red14_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("15")) {
				map.put("red5", R.drawable.red15_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("16")) {
				map.put("red5", R.drawable.red16_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("17")) {
				map.put("red5", R.drawable.red17_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("18")) {
				map.put("red5", R.drawable.red18_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("19")) {
				map.put("red5", R.drawable.red19_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("20")) {
				map.put("red5", R.drawable.red20_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("21")) {
				map.put("red5", R.drawable.red21_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("22")) {
				map.put("red5", R.drawable.red22_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("23")) {
				map.put("red5", R.drawable.red23_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("24")) {
				map.put("red5", R.drawable.red24_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("25")) {
				map.put("red5", R.drawable.red25_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("26")) {
				map.put("red5", R.drawable.red26_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("27")) {
				map.put("red5", R.drawable.red27_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("28")) {
				map.put("red5", R.drawable.red28_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("29")) {
				map.put("red5", R.drawable.red29_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("30")) {
				map.put("red5", R.drawable.red30_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("31")) {
				map.put("red5", R.drawable.red31_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("32")) {
				map.put("red5", R.drawable.red32_26);
			}
			if (MainView.rows2_Red_Value5[i].equals("33")) {
				map.put("red5", R.drawable.red33_26);
			}
			// Sixth red ball. All six positions share one drawable set, so a number such as "12"
			// shows the same image wherever it appears.
			if (MainView.rows2_Red_Value6[i].equals("01")) {
				map.put("red6", R.drawable.red01_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("02")) {
				map.put("red6", R.drawable.red02_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("03")) {
				map.put("red6", R.drawable.red03_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("04")) {
				map.put("red6", R.drawable.red04_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("05")) {
				map.put("red6", R.drawable.red05_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("06")) {
				map.put("red6", R.drawable.red06_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("07")) {
				map.put("red6", R.drawable.red07_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("08")) {
				map.put("red6", R.drawable.red08_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("09")) {
				map.put("red6", R.drawable.red09_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("10")) {
				map.put("red6", R.drawable.red10_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("11")) {
				map.put("red6", R.drawable.red11_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("12")) {
				map.put("red6", R.drawable.red12_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("13")) {
				map.put("red6", R.drawable.red13_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("14")) {
				map.put("red6", R.drawable.red14_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("15")) {
				map.put("red6", R.drawable.red15_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("16")) {
				map.put("red6", R.drawable.red16_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("17")) {
				map.put("red6", R.drawable.red17_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("18")) {
				map.put("red6", R.drawable.red18_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("19")) {
				map.put("red6", R.drawable.red19_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("20")) {
				map.put("red6", R.drawable.red20_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("21")) {
				map.put("red6", R.drawable.red21_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("22")) {
				map.put("red6", R.drawable.red22_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("23")) {
				map.put("red6", R.drawable.red23_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("24")) {
				map.put("red6", R.drawable.red24_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("25")) {
				map.put("red6", R.drawable.red25_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("26")) {
				map.put("red6", R.drawable.red26_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("27")) {
				map.put("red6", R.drawable.red27_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("28")) {
				map.put("red6", R.drawable.red28_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("29")) {
				map.put("red6", R.drawable.red29_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("30")) {
				map.put("red6", R.drawable.red30_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("31")) {
				map.put("red6", R.drawable.red31_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("32")) {
				map.put("red6", R.drawable.red32_26);
			}
			if (MainView.rows2_Red_Value6[i].equals("33")) {
				map.put("red6", R.drawable.red33_26);
			}
			// Only "01" to "16" are mapped for the blue ball, and they use the separate blue
			// drawable set. A value such as "17" leaves the blue1 key absent.
			if (MainView.rows2_Blue_Value1[i].equals("01")) {
				map.put("blue1", R.drawable.blue01_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("02")) {
				map.put("blue1", R.drawable.blue02_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("03")) {
				map.put("blue1", R.drawable.blue03_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("04")) {
				map.put("blue1", R.drawable.blue04_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("05")) {
				map.put("blue1", R.drawable.blue05_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("06")) {
				map.put("blue1", R.drawable.blue06_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("07")) {
				map.put("blue1", R.drawable.blue07_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("08")) {
				map.put("blue1", R.drawable.blue08_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("09")) {
				map.put("blue1", R.drawable.blue09_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("10")) {
				map.put("blue1", R.drawable.blue10_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("11")) {
				map.put("blue1", R.drawable.blue11_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("12")) {
				map.put("blue1", R.drawable.blue12_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("13")) {
				map.put("blue1", R.drawable.blue13_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("14")) {
				map.put("blue1", R.drawable.blue14_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("15")) {
				map.put("blue1", R.drawable.blue15_26);
			}
			if (MainView.rows2_Blue_Value1[i].equals("16")) {
				map.put("blue1", R.drawable.blue16_26);
			}
			
			
			// The closing time and pool values are stored as they come from MainView. The poolroll
			// key is bound to the prize_notes_poolmoney view.
			map.put("endtime", MainView.rows2_EndTime[i]);
			map.put("poolroll", MainView.rows2_Pool_Nonce[i]);
			// Each tier is shown as count, then "*", then bonus: a count of "3" and a bonus of
			// "5000000" give "3*5000000". A null in either array becomes the text "null" through
			// string concatenation.
			map.put("win1", MainView.win_Amount1[i] + "*"
					+ MainView.bonus1[i]);
			map.put("win2", MainView.win_Amount2[i] + "*"
					+ MainView.bonus2[i]);
			map.put("win3", MainView.win_Amount3[i] + "*"
					+ MainView.bonus3[i]);
			map.put("win4", MainView.win_Amount4[i] + "*"
					+ MainView.bonus4[i]);
			map.put("win5", MainView.win_Amount5[i] + "*"
					+ MainView.bonus5[i]);
			map.put("win6", MainView.win_Amount6[i] + "*"
					+ MainView.bonus6[i]);
			// The draw time and sales values are copied unchanged and bound to
			// prize_notes_drawtime and prize_notes_saleroom.
			map.put("drawtime", MainView.rows2_DrawTime[i]);
			map.put("saleroom", MainView.rows2_Saleroom[i]);

			// Appends to the shared field list rather than to a local one, so rows added here stay
			// for the life of the activity.
			list.add(map);
		}
		
		
		// Returns the field list itself, the same object the adapter will later read and
		// GetDataTask will later append to.
		return list;
		
	}
   
    
	// 重写系统exit事件
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key calls System.exit(0), which ends the process immediately, so the return
		// below is never reached for that key. Every other key goes to the default handling.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			System.exit(0);
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Loads ten older draws per pull. doInBackground shifts MainView's static issue windows and
	 * fetches on a worker thread. onPostExecute then runs on the UI thread and reads the MainView
	 * arrays the fetch left behind. It relies on both MainView fetch methods having finished
	 * filling those arrays before doInBackground returns.
	 */
	private class GetDataTask extends AsyncTask<Void, Void, String[]> {


		/**
		 * Works out the new begin and end issues for the rows window and the details window, then
		 * requests both ranges from MainView. It writes only MainView static fields and the static
		 * record1 flag, none of the views.
		 */
		@Override
		protected String[] doInBackground(Void... params) {
			// Simulates a background job.
			try {
				// A fixed 100 ms pause before the work. An interruption is swallowed, and the work
				// continues as if the sleep had completed.
				Thread.sleep(100);
			} catch (InterruptedException e) {

			}

			// 在后台取更早的10期开奖结果和详情
			if (record1 == 1) {
				// First refresh only: the end is set 16 above the current begin. The year-wrap
				// check then moves it forward: with a begin of 12140 the end is 12156, 156 exceeds
				// 154, and 12156 - 154 + 1000 gives 13002. With a begin of 12030 the end is simply
				// 12046.
				MainView.rows2_endIssue = MainView.rows2_beginIssue + 16;
				if (MainView.rows2_endIssue % 1000 > 154) //跨年：接下一年的期号（每年至多154期）
					MainView.rows2_endIssue = MainView.rows2_endIssue - 154 + 1000;
				// After this, every refresh takes the else branch below, including refreshes from
				// later instances of this activity, because the flag is static.
				record1 = 2;
			} else {
				// Later refreshes reuse the previous begin as the new end, so each pull slides the
				// window backward by one span with no overlap at the boundary.
				MainView.rows2_endIssue = MainView.rows2_beginIssue;
			}

			// Fixed pairs for ends 12001 to 12009 map to begins 11145 to 11153. In each pair begin
			// = end - 856; these pairs replace the general formula below.
			if (MainView.rows2_endIssue == 12001) {
				MainView.rows2_beginIssue = 11145;
			} else if (MainView.rows2_endIssue == 12002) {
				MainView.rows2_beginIssue = 11146;
			} else if (MainView.rows2_endIssue == 12003) {
				MainView.rows2_beginIssue = 11147;
			} else if (MainView.rows2_endIssue == 12004) {
				MainView.rows2_beginIssue = 11148;
			} else if (MainView.rows2_endIssue == 12005) {
				MainView.rows2_beginIssue = 11149;
			} else if (MainView.rows2_endIssue == 12006) {
				MainView.rows2_beginIssue = 11150;
			} else if (MainView.rows2_endIssue == 12007) {
				MainView.rows2_beginIssue = 11151;
			} else if (MainView.rows2_endIssue == 12008) {
				MainView.rows2_beginIssue = 11152;
			} else if (MainView.rows2_endIssue == 12009) {
				MainView.rows2_beginIssue = 11153;
			} else {
				// General case: the window spans ROWS2_ISSUENUMBER issues below the end. When the
				// end's last three digits are at most that span, 1000 is subtracted and 154 added.
				// With a span of 10, an end of 13005 first gives 12995, and the wrap then gives
				// 12995 - 1000 + 154 = 12149.
				MainView.rows2_beginIssue = MainView.rows2_endIssue - MainView.ROWS2_ISSUENUMBER;
				if (MainView.rows2_endIssue % 1000 <= MainView.ROWS2_ISSUENUMBER) //跨年：接上一年的期号
					MainView.rows2_beginIssue = MainView.rows2_beginIssue - 1000 + 154;
			}

			// The details window has no first-refresh offset: its new end is always the old begin,
			// so on the first pull it can cover a different range from the rows window.
			MainView.details2_endIssue = MainView.details2_beginIssue;

			// The same fixed end-to-begin pairs as the rows window, applied here to the details
			// issues.
			if (MainView.details2_endIssue == 12001) {
				MainView.details2_beginIssue = 11145;
			} else if (MainView.details2_endIssue == 12002) {
				MainView.details2_beginIssue = 11146;
			} else if (MainView.details2_endIssue == 12003) {
				MainView.details2_beginIssue = 11147;
			} else if (MainView.details2_endIssue == 12004) {
				MainView.details2_beginIssue = 11148;
			} else if (MainView.details2_endIssue == 12005) {
				MainView.details2_beginIssue = 11149;
			} else if (MainView.details2_endIssue == 12006) {
				MainView.details2_beginIssue = 11150;
			} else if (MainView.details2_endIssue == 12007) {
				MainView.details2_beginIssue = 11151;
			} else if (MainView.details2_endIssue == 12008) {
				MainView.details2_beginIssue = 11152;
			} else if (MainView.details2_endIssue == 12009) {
				MainView.details2_beginIssue = 11153;
			} else {
				// General details case: the same arithmetic as the rows window but with
				// DETAILS2_ISSUENUMBER as the span, including the same subtract-1000, add-154 step
				// for small last-three-digit values.
				MainView.details2_beginIssue = MainView.details2_endIssue - MainView.DETAILS2_ISSUENUMBER;
				if (MainView.details2_endIssue % 1000 <= MainView.DETAILS2_ISSUENUMBER) //跨年：接上一年的期号
					MainView.details2_beginIssue = MainView.details2_beginIssue - 1000 + 154;
			}

			// The arguments are the lottery name, then begin and end as decimal strings; an end of
			// 12046 is passed as "12046". The call runs on the worker thread, and its results are
			// read from MainView's static arrays in onPostExecute.
			MainView.getRowsLotteryResultMethod2("双色球",
					(MainView.rows2_beginIssue) + "", MainView.rows2_endIssue
							+ "");

			// The argument order differs from the rows call: begin, then end, then the lottery
			// name last.
			MainView.getDitailResultMethod2((MainView.details2_beginIssue)
					+ "", MainView.details2_endIssue + "", "双色球");

			// The returned array becomes the task result. onPostExecute only passes it on to super
			// and does not read it.
			return mStrings;
		}

		/**
		 * Runs on the UI thread after doInBackground returns. It appends ten rows built from
		 * MainView's arrays, tells the adapter and the pull view that loading is done, then
		 * updates and reports the row count.
		 */
		@Override
		protected void onPostExecute(String[] result) {
			
			

			// Always reads indexes 0 to 9, whatever range the fetch returned, and appends the new
			// rows after all existing ones. Each refresh therefore adds its block at the bottom of
			// the list.
			for (int i = 0; i < 10; i++) {
				
				Map<String, Object> map = new HashMap<String, Object>();

				// The issue is shortened the same way as in getData, two leading characters
				// removed, and a string shorter than two characters throws here on the UI thread.
				map.put("issue", MainView.rows2_Issue[i].substring(2));
				
				// This ball-to-drawable table repeats the one in getData. A change to the mapping
				// must be made in both places, or rows loaded by a pull will render differently
				// from the first ten.
				if (MainView.rows2_Red_Value1[i].equals("01")) {
					map.put("red1", R.drawable.red01_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("02")) {
					map.put("red1", R.drawable.red02_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("03")) {
					map.put("red1", R.drawable.red03_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("04")) {
					map.put("red1", R.drawable.red04_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("05")) {
					map.put("red1", R.drawable.red05_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("06")) {
					map.put("red1", R.drawable.red06_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("07")) {
					map.put("red1", R.drawable.red07_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("08")) {
					map.put("red1", R.drawable.red08_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("09")) {
					map.put("red1", R.drawable.red09_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("10")) {
					map.put("red1", R.drawable.red10_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("11")) {
					map.put("red1", R.drawable.red11_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("12")) {
					map.put("red1", R.drawable.red12_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("13")) {
					map.put("red1", R.drawable.red13_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("14")) {
					map.put("red1", R.drawable.red14_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("15")) {
					map.put("red1", R.drawable.red15_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("16")) {
					map.put("red1", R.drawable.red16_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("17")) {
					map.put("red1", R.drawable.red17_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("18")) {
					map.put("red1", R.drawable.red18_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("19")) {
					map.put("red1", R.drawable.red19_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("20")) {
					map.put("red1", R.drawable.red20_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("21")) {
					map.put("red1", R.drawable.red21_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("22")) {
					map.put("red1", R.drawable.red22_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("23")) {
					map.put("red1", R.drawable.red23_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("24")) {
					map.put("red1", R.drawable.red24_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("25")) {
					map.put("red1", R.drawable.red25_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("26")) {
					map.put("red1", R.drawable.red26_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("27")) {
					map.put("red1", R.drawable.red27_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("28")) {
					map.put("red1", R.drawable.red28_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("29")) {
					map.put("red1", R.drawable.red29_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("30")) {
					map.put("red1", R.drawable.red30_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("31")) {
					map.put("red1", R.drawable.red31_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("32")) {
					map.put("red1", R.drawable.red32_26);
				}
				if (MainView.rows2_Red_Value1[i].equals("33")) {
					map.put("red1", R.drawable.red33_26);
				}
				// Second red ball, with the same exact-string matching; any unmatched value leaves
				// red2 absent in this row only.
				if (MainView.rows2_Red_Value2[i].equals("01")) {
					map.put("red2", R.drawable.red01_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("02")) {
					map.put("red2", R.drawable.red02_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("03")) {
					map.put("red2", R.drawable.red03_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("04")) {
					map.put("red2", R.drawable.red04_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("05")) {
					map.put("red2", R.drawable.red05_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("06")) {
					map.put("red2", R.drawable.red06_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("07")) {
					map.put("red2", R.drawable.red07_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("08")) {
					map.put("red2", R.drawable.red08_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("09")) {
					map.put("red2", R.drawable.red09_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("10")) {
					map.put("red2", R.drawable.red10_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("11")) {
					map.put("red2", R.drawable.red11_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("12")) {
					map.put("red2", R.drawable.red12_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("13")) {
					map.put("red2", R.drawable.red13_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("14")) {
					map.put("red2", R.drawable.red14_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("15")) {
					map.put("red2", R.drawable.red15_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("16")) {
					map.put("red2", R.drawable.red16_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("17")) {
					map.put("red2", R.drawable.red17_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("18")) {
					map.put("red2", R.drawable.red18_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("19")) {
					map.put("red2", R.drawable.red19_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("20")) {
					map.put("red2", R.drawable.red20_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("21")) {
					map.put("red2", R.drawable.red21_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("22")) {
					map.put("red2", R.drawable.red22_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("23")) {
					map.put("red2", R.drawable.red23_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("24")) {
					map.put("red2", R.drawable.red24_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("25")) {
					map.put("red2", R.drawable.red25_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("26")) {
					map.put("red2", R.drawable.red26_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("27")) {
					map.put("red2", R.drawable.red27_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("28")) {
					map.put("red2", R.drawable.red28_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("29")) {
					map.put("red2", R.drawable.red29_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("30")) {
					map.put("red2", R.drawable.red30_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("31")) {
					map.put("red2", R.drawable.red31_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("32")) {
					map.put("red2", R.drawable.red32_26);
				}
				if (MainView.rows2_Red_Value2[i].equals("33")) {
					map.put("red2", R.drawable.red33_26);
				}
				// Third red ball; a null entry in this array throws here, after the fetch has
				// already moved MainView's windows.
				if (MainView.rows2_Red_Value3[i].equals("01")) {
					map.put("red3", R.drawable.red01_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("02")) {
					map.put("red3", R.drawable.red02_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("03")) {
					map.put("red3", R.drawable.red03_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("04")) {
					map.put("red3", R.drawable.red04_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("05")) {
					map.put("red3", R.drawable.red05_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("06")) {
					map.put("red3", R.drawable.red06_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("07")) {
					map.put("red3", R.drawable.red07_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("08")) {
					map.put("red3", R.drawable.red08_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("09")) {
					map.put("red3", R.drawable.red09_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("10")) {
					map.put("red3", R.drawable.red10_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("11")) {
					map.put("red3", R.drawable.red11_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("12")) {
					map.put("red3", R.drawable.red12_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("13")) {
					map.put("red3", R.drawable.red13_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("14")) {
					map.put("red3", R.drawable.red14_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("15")) {
					map.put("red3", R.drawable.red15_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("16")) {
					map.put("red3", R.drawable.red16_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("17")) {
					map.put("red3", R.drawable.red17_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("18")) {
					map.put("red3", R.drawable.red18_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("19")) {
					map.put("red3", R.drawable.red19_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("20")) {
					map.put("red3", R.drawable.red20_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("21")) {
					map.put("red3", R.drawable.red21_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("22")) {
					map.put("red3", R.drawable.red22_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("23")) {
					map.put("red3", R.drawable.red23_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("24")) {
					map.put("red3", R.drawable.red24_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("25")) {
					map.put("red3", R.drawable.red25_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("26")) {
					map.put("red3", R.drawable.red26_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("27")) {
					map.put("red3", R.drawable.red27_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("28")) {
					map.put("red3", R.drawable.red28_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("29")) {
					map.put("red3", R.drawable.red29_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("30")) {
					map.put("red3", R.drawable.red30_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("31")) {
					map.put("red3", R.drawable.red31_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("32")) {
					map.put("red3", R.drawable.red32_26);
				}
				if (MainView.rows2_Red_Value3[i].equals("33")) {
					map.put("red3", R.drawable.red33_26);
				}
				// Fourth red ball; each of the 33 tests runs, since none of them ends the chain
				// early.
				if (MainView.rows2_Red_Value4[i].equals("01")) {
					map.put("red4", R.drawable.red01_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("02")) {
					map.put("red4", R.drawable.red02_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("03")) {
					map.put("red4", R.drawable.red03_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("04")) {
					map.put("red4", R.drawable.red04_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("05")) {
					map.put("red4", R.drawable.red05_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("06")) {
					map.put("red4", R.drawable.red06_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("07")) {
					map.put("red4", R.drawable.red07_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("08")) {
					map.put("red4", R.drawable.red08_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("09")) {
					map.put("red4", R.drawable.red09_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("10")) {
					map.put("red4", R.drawable.red10_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("11")) {
					map.put("red4", R.drawable.red11_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("12")) {
					map.put("red4", R.drawable.red12_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("13")) {
					map.put("red4", R.drawable.red13_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("14")) {
					map.put("red4", R.drawable.red14_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("15")) {
					map.put("red4", R.drawable.red15_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("16")) {
					map.put("red4", R.drawable.red16_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("17")) {
					map.put("red4", R.drawable.red17_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("18")) {
					map.put("red4", R.drawable.red18_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("19")) {
					map.put("red4", R.drawable.red19_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("20")) {
					map.put("red4", R.drawable.red20_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("21")) {
					map.put("red4", R.drawable.red21_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("22")) {
					map.put("red4", R.drawable.red22_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("23")) {
					map.put("red4", R.drawable.red23_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("24")) {
					map.put("red4", R.drawable.red24_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("25")) {
					map.put("red4", R.drawable.red25_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("26")) {
					map.put("red4", R.drawable.red26_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("27")) {
					map.put("red4", R.drawable.red27_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("28")) {
					map.put("red4", R.drawable.red28_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("29")) {
					map.put("red4", R.drawable.red29_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("30")) {
					map.put("red4", R.drawable.red30_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("31")) {
					map.put("red4", R.drawable.red31_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("32")) {
					map.put("red4", R.drawable.red32_26);
				}
				if (MainView.rows2_Red_Value4[i].equals("33")) {
					map.put("red4", R.drawable.red33_26);
				}
				// Fifth red ball, mapped against the same red drawable set as the first four.
				if (MainView.rows2_Red_Value5[i].equals("01")) {
					map.put("red5", R.drawable.red01_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("02")) {
					map.put("red5", R.drawable.red02_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("03")) {
					map.put("red5", R.drawable.red03_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("04")) {
					map.put("red5", R.drawable.red04_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("05")) {
					map.put("red5", R.drawable.red05_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("06")) {
					map.put("red5", R.drawable.red06_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("07")) {
					map.put("red5", R.drawable.red07_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("08")) {
					map.put("red5", R.drawable.red08_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("09")) {
					map.put("red5", R.drawable.red09_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("10")) {
					map.put("red5", R.drawable.red10_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("11")) {
					map.put("red5", R.drawable.red11_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("12")) {
					map.put("red5", R.drawable.red12_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("13")) {
					map.put("red5", R.drawable.red13_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("14")) {
					map.put("red5", R.drawable.red14_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("15")) {
					map.put("red5", R.drawable.red15_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("16")) {
					map.put("red5", R.drawable.red16_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("17")) {
					map.put("red5", R.drawable.red17_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("18")) {
					map.put("red5", R.drawable.red18_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("19")) {
					map.put("red5", R.drawable.red19_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("20")) {
					map.put("red5", R.drawable.red20_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("21")) {
					map.put("red5", R.drawable.red21_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("22")) {
					map.put("red5", R.drawable.red22_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("23")) {
					map.put("red5", R.drawable.red23_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("24")) {
					map.put("red5", R.drawable.red24_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("25")) {
					map.put("red5", R.drawable.red25_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("26")) {
					map.put("red5", R.drawable.red26_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("27")) {
					map.put("red5", R.drawable.red27_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("28")) {
					map.put("red5", R.drawable.red28_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("29")) {
					map.put("red5", R.drawable.red29_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("30")) {
					map.put("red5", R.drawable.red30_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("31")) {
					map.put("red5", R.drawable.red31_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("32")) {
					map.put("red5", R.drawable.red32_26);
				}
				if (MainView.rows2_Red_Value5[i].equals("33")) {
					map.put("red5", R.drawable.red33_26);
				}
				// Sixth red ball, which completes the six red keys the adapter binds to
				// prize_notes_red1 to prize_notes_red6.
				if (MainView.rows2_Red_Value6[i].equals("01")) {
					map.put("red6", R.drawable.red01_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("02")) {
					map.put("red6", R.drawable.red02_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("03")) {
					map.put("red6", R.drawable.red03_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("04")) {
					map.put("red6", R.drawable.red04_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("05")) {
					map.put("red6", R.drawable.red05_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("06")) {
					map.put("red6", R.drawable.red06_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("07")) {
					map.put("red6", R.drawable.red07_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("08")) {
					map.put("red6", R.drawable.red08_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("09")) {
					map.put("red6", R.drawable.red09_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("10")) {
					map.put("red6", R.drawable.red10_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("11")) {
					map.put("red6", R.drawable.red11_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("12")) {
					map.put("red6", R.drawable.red12_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("13")) {
					map.put("red6", R.drawable.red13_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("14")) {
					map.put("red6", R.drawable.red14_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("15")) {
					map.put("red6", R.drawable.red15_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("16")) {
					map.put("red6", R.drawable.red16_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("17")) {
					map.put("red6", R.drawable.red17_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("18")) {
					map.put("red6", R.drawable.red18_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("19")) {
					map.put("red6", R.drawable.red19_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("20")) {
					map.put("red6", R.drawable.red20_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("21")) {
					map.put("red6", R.drawable.red21_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("22")) {
					map.put("red6", R.drawable.red22_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("23")) {
					map.put("red6", R.drawable.red23_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("24")) {
					map.put("red6", R.drawable.red24_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("25")) {
					map.put("red6", R.drawable.red25_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("26")) {
					map.put("red6", R.drawable.red26_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("27")) {
					map.put("red6", R.drawable.red27_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("28")) {
					map.put("red6", R.drawable.red28_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("29")) {
					map.put("red6", R.drawable.red29_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("30")) {
					map.put("red6", R.drawable.red30_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("31")) {
					map.put("red6", R.drawable.red31_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("32")) {
					map.put("red6", R.drawable.red32_26);
				}
				if (MainView.rows2_Red_Value6[i].equals("33")) {
					map.put("red6", R.drawable.red33_26);
				}
				// Blue ball table for "01" to "16", identical to the one in getData.
				if (MainView.rows2_Blue_Value1[i].equals("01")) {
					map.put("blue1", R.drawable.blue01_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("02")) {
					map.put("blue1", R.drawable.blue02_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("03")) {
					map.put("blue1", R.drawable.blue03_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("04")) {
					map.put("blue1", R.drawable.blue04_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("05")) {
					map.put("blue1", R.drawable.blue05_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("06")) {
					map.put("blue1", R.drawable.blue06_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("07")) {
					map.put("blue1", R.drawable.blue07_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("08")) {
					map.put("blue1", R.drawable.blue08_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("09")) {
					map.put("blue1", R.drawable.blue09_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("10")) {
					map.put("blue1", R.drawable.blue10_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("11")) {
					map.put("blue1", R.drawable.blue11_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("12")) {
					map.put("blue1", R.drawable.blue12_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("13")) {
					map.put("blue1", R.drawable.blue13_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("14")) {
					map.put("blue1", R.drawable.blue14_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("15")) {
					map.put("blue1", R.drawable.blue15_26);
				}
				if (MainView.rows2_Blue_Value1[i].equals("16")) {
					map.put("blue1", R.drawable.blue16_26);
				}
				
				
				// Copied unchanged from the freshly fetched arrays, just as in getData.
				map.put("endtime", MainView.rows2_EndTime[i]);
				map.put("poolroll", MainView.rows2_Pool_Nonce[i]);
				// Tier strings use the same count*bonus format as getData, for example
				// "3*5000000".
				map.put("win1", MainView.win_Amount1[i] + "*"
						+ MainView.bonus1[i]);
				map.put("win2", MainView.win_Amount2[i] + "*"
						+ MainView.bonus2[i]);
				map.put("win3", MainView.win_Amount3[i] + "*"
						+ MainView.bonus3[i]);
				map.put("win4", MainView.win_Amount4[i] + "*"
						+ MainView.bonus4[i]);
				map.put("win5", MainView.win_Amount5[i] + "*"
						+ MainView.bonus5[i]);
				map.put("win6", MainView.win_Amount6[i] + "*"
						+ MainView.bonus6[i]);
				map.put("drawtime", MainView.rows2_DrawTime[i]);
				map.put("saleroom", MainView.rows2_Saleroom[i]);

				// Appending alone changes nothing on screen; the adapter redraws only after the
				// notifyDataSetChanged call that follows the loop, and onRefreshComplete then
				// hides the pull header.
				list.add(map);

			}
			
			((SimpleAdapter) getListAdapter()).notifyDataSetChanged();
			((PullToRefreshListView) getListView()).onRefreshComplete();

			// The count grows by ten per finished refresh: 10 becomes 20 on the first pull and 30
			// on the second. A failed fetch that still leaves ten readable entries is counted the
			// same way.
			super.onPostExecute(result);
			issue_number = issue_number + 10;
			// Writes the minute from the onCreate snapshot to standard output; it is not the time
			// of this refresh.
			System.out.println("prize_Notes_CurrentMinute: " + prize_Notes_CurrentMinute);
			// Adds 8 to the snapshot hour and wraps at 24, so an hour of 20 is shown as 4. Minute
			// and second are not zero-padded, so 9 hours, 5 minutes and 3 seconds after the wrap
			// appear as "9:5:3".
			Toast.makeText(
					Prize_Notes_Page.this,
					"当前显示了" + issue_number +"期" +"\n" + "上次加载时间为: \n" 
					+ (prize_Notes_CurrentHour + 8) % 24 + ":" //Time("GMT+8")按GMT计时，换成北京时间
					+ prize_Notes_CurrentMinute + ":" + prize_Notes_CurrentSecond
					, Toast.LENGTH_LONG).show();
		}

	}
	
	/**
	 * The array doInBackground returns as the task result. Its contents are never shown in the
	 * list.
	 */
	private String[] mStrings = {
			"Abbaye de Belloc", "Abbaye du Mont des Cats", "Abertam",
			"Abondance", "Ackawi", "Acorn", "Adelost", "Affidelice au Chablis",
			"Afuega'l Pitu", "Airag", "Airedale", "Aisy Cendre",
			"Allgauer Emmentaler" };

	class ItemClickEvent implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
		}
	};
}
