/*
 * Shows the latest draw, scores the seven balls picked on Prize_Record_Page against it, and
 * appends the result as a row in a local SQLite table listed on screen. In onCreate, the 49 pick
 * flags shared with Prize_Record_Page become two-digit ball strings, and blue picks are
 * renumbered. Matches against the first result row held in MainView are counted and turned into a
 * tier label, and the next issue number is derived. AddData then inserts the row, and
 * UpdataAdapter requeries the table and swaps the ListView's cursor adapter. The database handle
 * is opened in onCreate and used by every data method until it is closed on back or destroy.
 */
package com.tellavio.ssq;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

import org.ksoap2.serialization.SoapObject;

public class Prize_Record_ListView extends Activity{
	/**
	 * Must be looked up before the database code at the end of onCreate, because UpdataAdapter
	 * dereferences it.
	 */
	ListView prize_Record_ListView;
	
	Button prize_Record_ListView_Note_Button,prize_Record_ListView_FeedBack_Button,prize_Record_ListView_Check_Button,prize_Record_ListView_Record_Button,prize_Record_ListView_Refresh_Button;
	ImageButton prize_Record_ListView_Delete_Button;
	
	Button prize_Record_ListView_Help_Button;
	
	TextView prize_Record_ListView_Panel_Issue,prize_Record_ListView_Panel_RedNumber,prize_Record_ListView_Panel_BlueNumber;
	
	static String prize_Record_List_Item_Issue = null,prize_Record_List_Item_LotteryValue_un = null,prize_Record_List_Item_Red_Value1 = null,prize_Record_List_Item_Red_Value2 = null,prize_Record_List_Item_Red_Value3 = null,prize_Record_List_Item_Red_Value4 = null,prize_Record_List_Item_Red_Value5 = null,prize_Record_List_Item_Red_Value6 = null,prize_Record_List_Item_Blue_Value1 = null;
	
	int record_recorder = 1;
	
	int number = 0;
	
	/**
	 * Counts of picks that matched the red and blue numbers of the result row; each of the seven
	 * picks adds at most one to one of them.
	 */
	int prize_Record_ListView_Red_Status = 0;
	int prize_Record_ListView_Blue_Status = 0;
	
	/**
	 * The two-digit strings of the flagged balls in ascending slot order, so red picks
	 * ("01".."33") come before blue slots ("34".."49").
	 */
	String[] record_ListView_Ball_Array = new String[7];
	
	/**
	 * Holds the row count read by the last UpdataAdapter call; UpData and DeleteData pick their
	 * target _id from it.
	 */
	private static int miCount = 0; 
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.prize_record_listview);
		
		init();
		
		// The panel shows the latest draw from MainView's static fields; the red numbers are
		// joined with spaces.
		prize_Record_ListView_Panel_Issue.setText(MainView.prize_LotteryResult_Issue);
		prize_Record_ListView_Panel_RedNumber.setText(MainView.prize_LotteryResult_Red_Value1 + " " + MainView.prize_LotteryResult_Red_Value2 + " " + MainView.prize_LotteryResult_Red_Value3 + " " + MainView.prize_LotteryResult_Red_Value4 + " " + MainView.prize_LotteryResult_Red_Value5 + " " + MainView.prize_LotteryResult_Red_Value6 + " ");
		prize_Record_ListView_Panel_BlueNumber.setText(MainView.prize_LotteryResult_Blue_Value1);
		
		MainView.prize_CheckStore_Issue[0].substring(2);
		
		// The next issue is the three digits after the first two characters, plus one,
		// zero-padded, so "120" gives "121期"; an issue of 154 wraps to "001期" instead.
		if(Integer.parseInt(MainView.prize_LotteryResult_Issue.substring(2, 5)) == 154)
		{
			record_issue = "001期";
		}
		else 
		{
			record_issue = String.format("%03d期", Integer.parseInt(MainView.prize_LotteryResult_Issue.substring(2, 5)) + 1);
			System.out.println("MainView.prize_LotteryResult_Issue: " + MainView.prize_LotteryResult_Issue);
			System.out.println("record_issue: " + record_issue);
		}
		
		int j = 0;
		// Each of the 49 flags set to "1" adds ball i+1 at index j; more than seven flags would
		// overflow the seven-slot array.
		for(int i = 0 ; i < 49 ; i++)
		{
			
			System.out.println("Prize_Record_Page.prize_Record_Array_BallsNumber[i]: " + Prize_Record_Page.prize_Record_Array_BallsNumber[i]);
			if(Prize_Record_Page.prize_Record_Array_BallsNumber[i] == "1")
			{
				// Indexes 0..8 are padded, so i=4 gives "05" and i=20 gives "21".
				if(i < 9)
					record_ListView_Ball_Array[j] = "0" + (i+1);
				else
					record_ListView_Ball_Array[j] = "" + (i+1);
				j ++;
			}
		}

		
			// Balls 34..49 are the blue balls 01..16
			if(!record_ListView_Ball_Array[0].equals(null) && Integer.parseInt(record_ListView_Ball_Array[0]) < 33)
				record_red1 = record_ListView_Ball_Array[0];
			else if(Integer.parseInt(record_ListView_Ball_Array[0]) > 33 && Integer.parseInt(record_ListView_Ball_Array[0]) < 43)
			{
				// Example: slot string "40" is 40 - 33 = 7, stored as "07"; slots 34..42 need the
				// leading zero, and 43..49 give "10".."16" directly.
				record_red1 = "0" + (Integer.parseInt(record_ListView_Ball_Array[0]) - 33);
				
				System.out.println("record_red1123465734: " + record_red1);
			}
			else if(Integer.parseInt(record_ListView_Ball_Array[0]) == 33)
				record_red1 = "33";
			else if(Integer.parseInt(record_ListView_Ball_Array[0]) >= 43)
			{
				record_red1 = "" + (Integer.parseInt(record_ListView_Ball_Array[0]) - 33);
				
				System.out.println("record_red1123465734: " + record_red1);
			}
				
			
			// Same mapping as for the first pick; each of the seven blocks needs a non-null string
			// there, or parseInt throws, so exactly seven balls must have been flagged.
			if(!record_ListView_Ball_Array[1].equals(null) && Integer.parseInt(record_ListView_Ball_Array[1]) < 33)
				record_red2 = record_ListView_Ball_Array[1];
			else if(Integer.parseInt(record_ListView_Ball_Array[1]) > 33 && Integer.parseInt(record_ListView_Ball_Array[1]) < 43)
				record_red2 = "0" + (Integer.parseInt(record_ListView_Ball_Array[1]) - 33);
			else if(Integer.parseInt(record_ListView_Ball_Array[1]) == 33)
				record_red2 = "33";
			else if(Integer.parseInt(record_ListView_Ball_Array[1]) >= 43)
				record_red2 = "" + (Integer.parseInt(record_ListView_Ball_Array[1]) - 33);
			
			if(!record_ListView_Ball_Array[2].equals(null) && Integer.parseInt(record_ListView_Ball_Array[2]) < 33)
				record_red3 = record_ListView_Ball_Array[2];
			else if(Integer.parseInt(record_ListView_Ball_Array[2]) > 33 && Integer.parseInt(record_ListView_Ball_Array[2]) < 43)
				record_red3 = "0" + (Integer.parseInt(record_ListView_Ball_Array[2]) - 33);
			else if(Integer.parseInt(record_ListView_Ball_Array[2]) == 33)
				record_red3 = "33";
			else if(Integer.parseInt(record_ListView_Ball_Array[2]) >= 43)
				record_red3 = "" + (Integer.parseInt(record_ListView_Ball_Array[2]) - 33);
			
			if(!record_ListView_Ball_Array[3].equals(null) && Integer.parseInt(record_ListView_Ball_Array[3]) < 33)
				record_red4 = record_ListView_Ball_Array[3];
			else if(Integer.parseInt(record_ListView_Ball_Array[3]) > 33 && Integer.parseInt(record_ListView_Ball_Array[3]) < 43)
				record_red4 = "0" + (Integer.parseInt(record_ListView_Ball_Array[3]) - 33);
			else if(Integer.parseInt(record_ListView_Ball_Array[3]) == 33)
				record_red4 = "33";
			else if(Integer.parseInt(record_ListView_Ball_Array[3]) >= 43)
				record_red4 = "" + (Integer.parseInt(record_ListView_Ball_Array[3]) - 33);
			
			if(!record_ListView_Ball_Array[4].equals(null) && Integer.parseInt(record_ListView_Ball_Array[4]) < 33)
				record_red5 = record_ListView_Ball_Array[4];
			else if(Integer.parseInt(record_ListView_Ball_Array[4]) > 33 && Integer.parseInt(record_ListView_Ball_Array[4]) < 43)
				record_red5 = "0" + (Integer.parseInt(record_ListView_Ball_Array[4]) - 33);
			else if(Integer.parseInt(record_ListView_Ball_Array[4]) == 33)
				record_red5 = "33";
			else if(Integer.parseInt(record_ListView_Ball_Array[4]) >= 43)
				record_red5 = "" + (Integer.parseInt(record_ListView_Ball_Array[4]) - 33);
			
			if(!record_ListView_Ball_Array[5].equals(null) && Integer.parseInt(record_ListView_Ball_Array[5]) < 33)
				record_red6 = record_ListView_Ball_Array[5];
			else if(Integer.parseInt(record_ListView_Ball_Array[5]) > 33 && Integer.parseInt(record_ListView_Ball_Array[5]) < 43)
				record_red6 = "0" + (Integer.parseInt(record_ListView_Ball_Array[5]) - 33);
			else if(Integer.parseInt(record_ListView_Ball_Array[5]) == 33)
				record_red6 = "33";
			else if(Integer.parseInt(record_ListView_Ball_Array[5]) >= 43)
				record_red6 = "" + (Integer.parseInt(record_ListView_Ball_Array[5]) - 33);
 
			// The seventh pick is normally the blue slot, so record_blue1 usually ends as
			// "01".."16"; a red value here is copied unchanged.
			if(!record_ListView_Ball_Array[6].equals(null) && Integer.parseInt(record_ListView_Ball_Array[6]) < 33)
				record_blue1 = record_ListView_Ball_Array[6];
			else if(Integer.parseInt(record_ListView_Ball_Array[6]) > 33 && Integer.parseInt(record_ListView_Ball_Array[6]) < 43)
				record_blue1 = "0" + (Integer.parseInt(record_ListView_Ball_Array[6]) - 33);
			else if(Integer.parseInt(record_ListView_Ball_Array[6]) == 33)
				record_blue1 = "33";
			else if(Integer.parseInt(record_ListView_Ball_Array[6]) >= 43)
				record_blue1 = "" + (Integer.parseInt(record_ListView_Ball_Array[6]) - 33);
		
		
			// Blue-range picks are renumbered as above and compared with the blue value of row
			// number, which this class leaves at 0. Other picks are compared with that row's six
			// red values. The else-if chain counts each pick at most once.
			for(int i = 0 ; i < 7 ; i ++)
			{
				if(Integer.parseInt(record_ListView_Ball_Array[i]) > 33 && Integer.parseInt(record_ListView_Ball_Array[i]) < 43)
				{
					if(("0" + (Integer.parseInt(record_ListView_Ball_Array[i]) - 33)).equals(MainView.rows2_Blue_Value1[number]))
					{
						prize_Record_ListView_Blue_Status ++;
					}
				}
				else if(Integer.parseInt(record_ListView_Ball_Array[i]) >= 43)
				{
					if(("" + (Integer.parseInt(record_ListView_Ball_Array[i]) - 33)).equals(MainView.rows2_Blue_Value1[number]))
					{
						prize_Record_ListView_Blue_Status ++;
					}
				}
				else if((record_ListView_Ball_Array[i]).equals(MainView.rows2_Red_Value1[number]))
				{
					prize_Record_ListView_Red_Status ++;
				}
				else if((record_ListView_Ball_Array[i]).equals(MainView.rows2_Red_Value2[number]))
				{
					prize_Record_ListView_Red_Status ++;
				}
				else if((record_ListView_Ball_Array[i]).equals(MainView.rows2_Red_Value3[number]))
				{
					prize_Record_ListView_Red_Status ++;
				}
				else if((record_ListView_Ball_Array[i]).equals(MainView.rows2_Red_Value4[number]))
				{
					prize_Record_ListView_Red_Status ++;
				}
				else if((record_ListView_Ball_Array[i]).equals(MainView.rows2_Red_Value5[number]))
				{
					prize_Record_ListView_Red_Status ++;
				}
				else if((record_ListView_Ball_Array[i]).equals(MainView.rows2_Red_Value6[number]))
				{
					prize_Record_ListView_Red_Status ++;
				}
			}
			
			// Tier label from the match counts: 6+1 first, 6+0 second, 5+1 third, 5+0 or 4+1
			// fourth, 4+0 or 3+1 fifth, and any count up to 2 reds with the blue matched sixth.
			// Any other mix falls to the issue comparison below.
			if(prize_Record_ListView_Red_Status == 6 && prize_Record_ListView_Blue_Status == 1)
				record_state = "一等奖";
			else if(prize_Record_ListView_Red_Status == 6 && prize_Record_ListView_Blue_Status == 0)
				record_state = "二等奖";
			else if(prize_Record_ListView_Red_Status == 5 && prize_Record_ListView_Blue_Status == 1)
				record_state = "三等奖";
			else if((prize_Record_ListView_Red_Status == 5 && prize_Record_ListView_Blue_Status == 0) || (prize_Record_ListView_Red_Status == 4 && prize_Record_ListView_Blue_Status == 1))
				record_state = "四等奖";
			else if((prize_Record_ListView_Red_Status == 4 && prize_Record_ListView_Blue_Status == 0) || (prize_Record_ListView_Red_Status == 3 && prize_Record_ListView_Blue_Status == 1))
				record_state = "五等奖";
			else if((prize_Record_ListView_Red_Status == 2 && prize_Record_ListView_Blue_Status == 1) || (prize_Record_ListView_Red_Status == 1 && prize_Record_ListView_Blue_Status == 1) || (prize_Record_ListView_Red_Status == 0 && prize_Record_ListView_Blue_Status == 1))
				record_state = "六等奖";
			else if(record_issue.equals((Integer.parseInt(MainView.prize_LotteryResult_Issue.substring(2, 5)) + "期")))
				record_state = "未中奖";
			else
				record_state = "未开奖";
			
			
			
			prize_Record_ListView = (ListView)findViewById(R.id.prize_record_lv1);
			
			prize_Record_ListView_Note_Button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			prize_Record_ListView_FeedBack_Button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(Prize_Record_ListView.this, Prize_FeedBack_Page.class);
					startActivity(intent);
					finish();
				}
			});
			
			// Clears all 49 shared flags before returning, so Prize_Record_Page opens with no
			// balls picked.
			prize_Record_ListView_Record_Button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					for (int i = 0 ; i < 49 ; i++)
					{
						Prize_Record_Page.prize_Record_Array_BallsNumber[i] = "0";
					}
					Intent intent = new Intent();
					intent.setClass(Prize_Record_ListView.this, Prize_Record_Page.class);
					startActivity(intent);
					finish();
				}
			});
			
			// Only shows a toast; the list is refreshed only by the data methods.
			prize_Record_ListView_Refresh_Button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
							
					Toast.makeText(Prize_Record_ListView.this, "亲，请回到中奖查询界面重新选择号码！", Toast.LENGTH_LONG).show();
				
				}
			});
			
			prize_Record_ListView_Check_Button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(Prize_Record_ListView.this, Prize_Check_Page.class);
					startActivity(intent);
					finish();
				}
			});
			
			// Help is started without finish(), so Back returns to this screen.
			prize_Record_ListView_Help_Button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(Prize_Record_ListView.this, Help.class);
					startActivity(intent);
				}
			});
			
		 // execSQL throws once the table already exists, so on later visits the catch only fills
		 // the list from the existing rows. AddData then inserts this visit's row, so each time
		 // the screen is created the table gains one row.
		 mSQLiteDatabase = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
		 try {
			  mSQLiteDatabase.execSQL(CREATE_TABLE_SQL);
		 } catch (Exception e) {
			  UpdataAdapter();
		 }
		 
		 AddData();
	}
	
	private SQLiteDatabase db;
	/**
	 * The database and table names are shared by every SQL call below; deleting or dropping by
	 * these names discards all saved records.
	 */
	private static final String DATABASE_NAME = "record_db"; //数据库名称
	private static final String TABLE_NAME1 = "record_table";   //表名
	private static final int DATABASE_VERSION = 1;
	private SQLiteDatabase mSQLiteDatabase = null; 
	/**
	 * The autoincrement "_id" column is required by SimpleCursorAdapter, which needs a column with
	 * exactly this name.
	 */
	public static final String RECORD_ID = "_id";              //ID
	public static final String RECORD_ISSUE = "record_issue"; //期号
	public static final String RECORD_STATE = "record_state";     //状态
	public static final String RECORD_RED1 = "record_red1";
	public static final String RECORD_RED2 = "record_red2";
	public static final String RECORD_RED3 = "record_red3";
	public static final String RECORD_RED4 = "record_red4";
	public static final String RECORD_RED5 = "record_red5";
	public static final String RECORD_RED6 = "record_red6";
	public static final String RECORD_BLUE1 = "record_blue1";
	
	/**
	 * All columns except _id are text, holding the issue label, tier label and two-digit ball
	 * strings.
	 */
	public String CREATE_TABLE_SQL = "CREATE TABLE "+TABLE_NAME1 + "(" + RECORD_ID +" INTEGER primary key autoincrement, " + RECORD_ISSUE + " text , " + RECORD_STATE + " text, " + RECORD_RED1 + " text, " + RECORD_RED2 + " text, " + RECORD_RED3 + " text, " + RECORD_RED4 + " text, " + RECORD_RED5 + " text, " + RECORD_RED6 + " text, " + RECORD_BLUE1 + " text)";
	
	/**
	 * Filled by onCreate before AddData copies them into a row.
	 */
	String record_issue = "";
	String record_state = "";
	
	String record_red1 = "";
	String record_red2 = "";
	String record_red3 = "";
	String record_red4 = "";
	String record_red5 = "";
	String record_red6 = "";
	
	String record_blue1 = "";
	
	String[] record_balls_array = {"","","","","","",""};
	
    @Override
    public void onResume() {
         super.onResume();
         MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause() {
         super.onPause();
         MobclickAgent.onPause(this);
    }
    
    @Override
    public void onDestroy() {
         super.onDestroy();
         // Closes the handle opened in onCreate on every exit path that destroys the activity.
         mSQLiteDatabase.close();//无论从哪个按钮离开，都关闭数据库
    }
    
    /**
     * Binds the panel text views and buttons; must run before onCreate sets texts or listeners on
     * them.
     */
    private void init() {
		prize_Record_ListView_Panel_Issue = (TextView)findViewById(R.id.prize_record_listview_Lottery_Prize_Notes1);
		prize_Record_ListView_Panel_RedNumber = (TextView)findViewById(R.id.prize_record_listview_Lottery_Prize_Number1);
		prize_Record_ListView_Panel_BlueNumber = (TextView)findViewById(R.id.prize_record_listview_Lottery_Prize_Number2);
		
		prize_Record_ListView_Note_Button = (Button)findViewById(R.id.prize_record_listview_prize_note_button);
		prize_Record_ListView_FeedBack_Button = (Button)findViewById(R.id.prize_record_listview_prize_feedback_button);
		prize_Record_ListView_Check_Button = (Button)findViewById(R.id.prize_record_listview_prize_check_button);
		prize_Record_ListView_Record_Button = (Button)findViewById(R.id.prize_record_listview_prize_record_button);
		prize_Record_ListView_Refresh_Button = (Button)findViewById(R.id.prize_record_listview_prize_refresh_button);
		prize_Record_ListView_Help_Button = (Button)findViewById(R.id.prize_record_list_item_help_button);
	}
	
	/**
	 * Removes the whole database file and closes the screen.
	 */
	public void DeleteDataBase()
	{
		this.deleteDatabase(DATABASE_NAME);
		this.finish();
	}
	
	public void DeleteTable()
	{
		// Drops the table and closes the screen; the next onCreate recreates it through
		// CREATE_TABLE_SQL.
		mSQLiteDatabase.execSQL("DROP TABLE "+TABLE_NAME1);
		finish();
	}
	
	/**
	 * Overwrites the row whose _id is miCount - 1 with the current issue and tier label but fixed
	 * ball strings such as "01 ", then refreshes the list.
	 */
	public void UpData()
	{
		ContentValues cv = new ContentValues(); 
	    cv.put(RECORD_ISSUE, record_issue); 
	    cv.put(RECORD_STATE, record_state); //修改一条记录
	    cv.put(RECORD_RED1, "01 ");
	    cv.put(RECORD_RED2, "02 ");
	    cv.put(RECORD_RED3, "03 ");
	    cv.put(RECORD_RED4, "04 ");
	    cv.put(RECORD_RED5, "05 ");
	    cv.put(RECORD_RED6, "06 ");
	    cv.put(RECORD_BLUE1, "01 ");
	    mSQLiteDatabase.update(TABLE_NAME1, cv, RECORD_ID+"="+Integer.toString(miCount-1), null); 
	  //更新列表
	  UpdataAdapter();
	}
	
	/**
	 * Inserts one row from the record_* fields. The increment of miCount is replaced by the real
	 * row count when UpdataAdapter runs right after.
	 */
	public void AddData()//添加数据
	{
	   ContentValues cv = new ContentValues(); 
	   cv.put(RECORD_ISSUE, record_issue); 
	   cv.put(RECORD_STATE, record_state);
	   cv.put(RECORD_RED1, record_red1);
	   cv.put(RECORD_RED2, record_red2);
	   cv.put(RECORD_RED3, record_red3);
	   cv.put(RECORD_RED4, record_red4);
	   cv.put(RECORD_RED5, record_red5);
	   cv.put(RECORD_RED6, record_red6);
	   cv.put(RECORD_BLUE1, record_blue1);
	   mSQLiteDatabase.insert(TABLE_NAME1, null, cv);
	   miCount++;
	  //更新列表
	  UpdataAdapter();
	}
	
	public void DeleteData()//删除数据
	{
	  // Deletes the row whose _id equals miCount; with three rows left by the last refresh that is
	  // _id 3. The count is then kept from going below zero until UpdataAdapter resets it.
	  mSQLiteDatabase.execSQL("DELETE FROM "+TABLE_NAME1+" WHERE "+RECORD_ID+"="+Integer.toString(miCount));
	  miCount--;
	  if(miCount<0)miCount = 0;
	  UpdataAdapter();
	}
	
	public void UpdataAdapter()//更新列表
	{
	  // Reads every column of every row with no filter or ordering, so the list follows SQLite's
	  // row order.
	  Cursor cur = mSQLiteDatabase.query(TABLE_NAME1, 
	  new String[] {RECORD_ID,
		  RECORD_ISSUE,
		  RECORD_STATE,
		  RECORD_RED1,
		  RECORD_RED2,
		  RECORD_RED3,
		  RECORD_RED4,
		  RECORD_RED5,
		  RECORD_RED6,
		  RECORD_BLUE1}, null, null, null, null, null);
	  // Resets miCount to the current number of rows in the table.
	  miCount = cur.getCount();
	  
	  if(cur != null && cur.getCount() >= 0){
		 // Each column maps by position to a view in prize_record_list_item, so the two arrays
		 // must keep the same length and order.
		 ListAdapter adapter = new SimpleCursorAdapter(
		 this,
		 R.layout.prize_record_list_item, cur,
		 new String[] {RECORD_ID,RECORD_ISSUE,RECORD_STATE,RECORD_RED1,RECORD_RED2,RECORD_RED3,RECORD_RED4,RECORD_RED5,RECORD_RED6,RECORD_BLUE1}, 
		 new int[] {R.id.prize_record_list_item_number,
			 R.id.prize_record_list_item_issue,
			 R.id.prize_record_list_item_status,
			 R.id.prize_record_list_item_red1,
			 R.id.prize_record_list_item_red2,
			 R.id.prize_record_list_item_red3,
			 R.id.prize_record_list_item_red4,
			 R.id.prize_record_list_item_red5,
			 R.id.prize_record_list_item_red6,
			 R.id.prize_record_list_item_blue1});
		 // The old adapter's cursor is closed before the swap, because setAdapter does not close
		 // it.
		 if(prize_Record_ListView.getAdapter() != null)//关闭上一次查询的游标
			 ((SimpleCursorAdapter)prize_Record_ListView.getAdapter()).getCursor().close();
		 prize_Record_ListView.setAdapter(adapter);
	  }
	}
	
	@Override
    public boolean onKeyDown(int keyCode,KeyEvent event)
    {
        // Back closes the database, clears the 49 shared pick flags and finishes, returning true
        // so the default back handling does not also run.
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            mSQLiteDatabase.close();//退出时关闭数据库
            for (int i = 0 ; i < 49 ; i++)
    		{
    			Prize_Record_Page.prize_Record_Array_BallsNumber[i] = "0";
    		}
    		finish();
    		
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
	
	//webservice method
    private static final String NAMESPACE = "http://tempuri.org/";
    /**
     * Endpoint, SOAP action URIs and method names for the lottery web service calls; each action
     * pairs with the method name of the same suffix.
     */
    private static String URL = "http://online.service.example/Service1.asmx";
    private static String SOAP_ACTION_GET_LOTTERY_RESULT = "http://tempuri.org/GetLotteryResult";
    private static String SOAP_ACTION_GET_DITAIL_RESULT = "http://tempuri.org/GetDetailResult";
    private static String SOAP_ACTION_GET_ROWS_LOTTERY_RESULT = "http://tempuri.org/GetRowsLottResult";
    private static String SOAP_ACTION_GET_DITAIL_RESULT2 = "http://tempuri.org/GetDetailResult2";
    private static String SOAP_ACTION_GET_ROWS_LOTTERY_RESULT2 = "http://tempuri.org/GetRowsLottResult2";
    private static final String METHOD_NAME_GET_LOTTERY_RESULT = "GetLotteryResult";
    private static final String METHOD_NAME_GET_DITAIL_RESULT = "GetDetailResult";
    private static final String METHOD_NAME_GET_ROWS_LOTTERY_RESULT = "GetRowsLottResult";
    private static final String METHOD_NAME_GET_DITAIL_RESULT2 = "GetDetailResult2";
    private static final String METHOD_NAME_GET_ROWS_LOTTERY_RESULT2 = "GetRowsLottResult2";
    
    /**
     * Fields to hold SoapObject responses of those calls; the last two are static and so are
     * shared across instances.
     */
    private SoapObject detail_get_lottery_result,detail_get_ditail_result,detail_get_rows_lottery_result;
    private static SoapObject detail_get_ditail_result2,detail_get_rows_lottery_result2;
}
