/*
 * Shows a prize check of the user's picked balls against 26 stored draws. The picks live in the
 * shared 49-slot array Prize_Check_Page.prize_Check_Array_BallsNumber, where "1" marks a chosen
 * ball. Slots 0–32 are red balls 1–33 and slots 33–48 are blue balls 1–16. Draw data come from
 * static arrays in MainView. onCreate wires the buttons, shows the latest draw, binds an empty
 * list to a SimpleAdapter and starts a worker that scores one row per draw, adding each row on the
 * UI thread. The return, feedback, record and check buttons and the back key each reset all picks
 * to "0" and zero the two static match counters.
 */
package com.tellavio.ssq;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Prize_Check_ListView extends Activity{
		
		/**
		 * Static counts of red and blue matches for the draw being scored. addItem raises them per
		 * row and zeroes them after each row, and the exit paths zero them too.
		 */
		static int prize_Check_ListView_Red_Status = 0;
		static int prize_Check_ListView_Blue_Status = 0;
		
		TextView prize_Check_ListView_Panel_Issue;//开奖奖期
		TextView prize_Check_ListView_Panel_RedNumber;//开奖红色球号码
		TextView prize_Check_ListView_Panel_BlueNumber;
		
		Button prize_Check_ListView_Note_Button;//返回按钮
		Button prize_Check_ListView_FeedBack_Button;//反馈按钮
		Button prize_Check_ListView_Check_Button;//对的按钮
		Button prize_Check_ListView_Record_Button;//记录按钮
		Button prize_Check_ListView_Refresh_Button;//刷新按钮
		Button prize_Check_List_Item_Help_Button;//帮助按钮
		
		/* 查询进度条 */
		ProgressDialog pd_check_listview;
		
		ArrayList<HashMap<String, Object>> listItem;
		SimpleAdapter listItemAdapter;
		ListView prize_Check_ListView;
		
		/**
		 * Row index shared with the worker thread. It reaches 26 only when addItem's loop
		 * completes, and that value is the signal to close the progress dialog.
		 */
		int number = 0;
		String judge_switch = "1";
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
										WindowManager.LayoutParams.FLAG_FULLSCREEN );
			setContentView(R.layout.prize_check_listview);
			
			/*  初始化函数 */
			init();
			
			/* 点击返回按钮，关闭当前界面 */
			prize_Check_ListView_Note_Button.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					// Clearing all 49 slots (33 red plus 16 blue) drops the picks, so a later
					// check starts with nothing selected.
					for(int i=0;i<49;i++){
						Prize_Check_Page.prize_Check_Array_BallsNumber[i] = "0";
					}
					
					prize_Check_ListView_Red_Status = 0;
					prize_Check_ListView_Blue_Status = 0;
					
					Prize_Check_ListView.this.finish();
				}
			});
			
			/* 点击反馈按钮，跳转到反馈界面 */
			prize_Check_ListView_FeedBack_Button.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					for(int i=0;i<49;i++){
						Prize_Check_Page.prize_Check_Array_BallsNumber[i] = "0";
					}
					prize_Check_ListView_Red_Status = 0;
					prize_Check_ListView_Blue_Status = 0;
					
					Intent intent = new Intent();
					intent.setClass(Prize_Check_ListView.this, Prize_FeedBack_Page.class);
					Prize_Check_ListView.this.startActivity(intent);
					// Calling finish after startActivity removes this list, so going back from the
					// feedback page does not return here.
					Prize_Check_ListView.this.finish();
					
				}
			});
			
			/* 点击记录按钮，跳转到记录界面 */
			prize_Check_ListView_Record_Button.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					for(int i=0;i<49;i++){
						Prize_Check_Page.prize_Check_Array_BallsNumber[i] = "0";
					}
					prize_Check_ListView_Red_Status = 0;
					prize_Check_ListView_Blue_Status = 0;
					
					Intent intent = new Intent();
					intent.setClass(Prize_Check_ListView.this, Prize_Record_Page.class);
					Prize_Check_ListView.this.startActivity(intent);
					Prize_Check_ListView.this.finish();
					
				}
			});
			
			/* 点击刷新按钮，弹出提示框 */
			prize_Check_ListView_Refresh_Button.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					// Refresh does not recompute anything; the toast only tells the user to go
					// back to the check page and pick numbers again.
					Toast toast = Toast.makeText(Prize_Check_ListView.this, "亲，请回到中奖查询界面重新选择号码！",Toast.LENGTH_LONG);
					toast.show();
				}
			});
			
			/* 点击对的按钮 */
			prize_Check_ListView_Check_Button.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					for(int i=0;i<49;i++){
						Prize_Check_Page.prize_Check_Array_BallsNumber[i] = "0";
					}
					prize_Check_ListView_Red_Status = 0;
					prize_Check_ListView_Blue_Status = 0;
					
					Intent intent = new Intent();
					intent.setClass(Prize_Check_ListView.this, Prize_Check_Page.class);
					Prize_Check_ListView.this.startActivity(intent);
					Prize_Check_ListView.this.finish();
				}
			});
			
			/* 帮助按钮的设置 */
			prize_Check_List_Item_Help_Button.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					// Help opens without finish and without clearing picks, so returning from it
					// lands back on this list unchanged.
					Intent intent = new Intent();
					intent.setClass(Prize_Check_ListView.this, Help.class);
					Prize_Check_ListView.this.startActivity(intent);
				}
			});
			
			/* 主界面  奖期 */
			prize_Check_ListView_Panel_Issue.setText(MainView.prize_LotteryResult_Issue);
			
			/* 主界面中，红色球奖号 */
			prize_Check_ListView_Panel_RedNumber.setText(MainView.prize_LotteryResult_Red_Value1+" "+
					MainView.prize_LotteryResult_Red_Value2+" "+MainView.prize_LotteryResult_Red_Value3+" "+
					MainView.prize_LotteryResult_Red_Value4+" "+MainView.prize_LotteryResult_Red_Value5+" "+
					MainView.prize_LotteryResult_Red_Value6+" ");
			
			/* 主界面中，蓝色球奖号 */
			prize_Check_ListView_Panel_BlueNumber.setText(MainView.prize_LotteryResult_Blue_Value1);
			
			//生成动态数组，加入数据
			listItem = new ArrayList<HashMap<String, Object>>();

			// The adapter maps the five keys of each row map, in order, to the five view ids. Rows
			// are only added later by addItem, so the list starts empty.
			listItemAdapter = new SimpleAdapter(this,listItem,//数据源 
				R.layout.prize_check_list_item,//ListItem的XML实现
				
				//动态数组中对应的键
				new String[] {"prize_check_number","prize_check_issues","prize_check_prizedate","prize_check_state",
											"prize_check_endtime"},     
												
				//prize_check_list_item布局中对应的控件ID
				new int[] {R.id.prize_check_number,R.id.prize_check_issues,
									   R.id.prize_check_prizedate,R.id.prize_check_state,R.id.prize_check_endtime}
			);
			
			//添加并且显示
            prize_Check_ListView = (ListView)findViewById(R.id.prize_check_lv1);
           
            prize_Check_ListView.setAdapter(listItemAdapter);
            
            // Shown on the UI thread before the worker starts. The worker dismisses it after all
            // 26 rows are built, or in its catch block if addItem throws.
            pd_check_listview = new ProgressDialog(this);
			pd_check_listview.setMessage("查询中……");
			pd_check_listview.show();
            
            Thread t = new Thread(){
    			@Override
    			public void run() {
    				try {
    					addItem();
    				} catch (Exception e) {
    					e.printStackTrace();
    					pd_check_listview.dismiss();
    				}
    				
    				// number equals 26 only when addItem's for loop ran to its end. If the loop
    				// threw, the catch has already dismissed the dialog.
    				if(number == 26){
    					pd_check_listview.dismiss();
    				}
    			}
    			
    		};
    		
    		t.start();
		}

		@Override
		public void onStart() {
			super.onStart();
		}
		
		@Override
		public void onResume() {
			super.onResume();
			// Resume and pause are forwarded to MobclickAgent in matching pairs.
			MobclickAgent.onResume(this);
		}
		
		@Override
		public void onPause() {
			super.onPause();
			MobclickAgent.onPause(this);
		}
		
		/* 数据的初始化 */
		private void init(){
			
			prize_Check_ListView_Panel_Issue = (TextView)findViewById(R.id.prize_check_listview_Lottery_Prize_Notes1);
			prize_Check_ListView_Panel_RedNumber = (TextView)findViewById(R.id.prize_check_listview_Lottery_Prize_Number1);
			prize_Check_ListView_Panel_BlueNumber = (TextView)findViewById(R.id.prize_check_listview_Lottery_Prize_Number2);
			prize_Check_ListView_Note_Button = (Button)findViewById(R.id.prize_check_listview_prize_note_button);
			prize_Check_ListView_FeedBack_Button = (Button)findViewById(R.id.prize_check_listview_prize_feedback_button);
			prize_Check_ListView_Check_Button = (Button)findViewById(R.id.prize_check_listview_prize_check_button);
			prize_Check_ListView_Record_Button = (Button)findViewById(R.id.prize_check_listview_prize_record_button);
			prize_Check_ListView_Refresh_Button = (Button)findViewById(R.id.prize_check_listview_prize_refresh_button);
			prize_Check_List_Item_Help_Button = (Button)findViewById(R.id.prize_check_list_item_help_button);
		}
		
		/**
		 * 添加信息中奖相关信息的子项*/
		private void addItem()
		{
			// The loop runs on the field number, not a local, so its final value 26 is what run
			// checks afterwards. Each pass scores the draw at that index in MainView's arrays, so
			// those arrays need at least 26 entries.
			for(number = 0;number<26;number++)
			{
				final HashMap<String, Object> map = new HashMap<String, Object>();
				
				// Pads the 1-based row label to two digits: number 0 gives " 01 " and number 9
				// gives " 10 ".
				if(number<9){
					map.put("prize_check_number",  " "+"0"+(number+1)+" ");
				}else{
					map.put("prize_check_number",  " "+(number+1)+" ");
				}
				
				 map.put("prize_check_issues", MainView.prize_CheckStore_Issue[number]);
				
				 map.put("prize_check_prizedate",  MainView.prize_CheckStore_DrawTime[number]);
				 
				 map.put("prize_check_endtime",  MainView.prize_CheckStore_EndTime[number]);
				
				System.out.println("prize_Check_ListView_Issue["+number+"]: "+Prize_Check_Page.prize_Check_ListView_Issue[number]);
				
				/* 统计所选号码中与该期开奖号码相同的红球个数、蓝球个数 */
				for(int i=0;i<49;i++){
					// A picked red slot i (below 33) matches when its two-digit label is among the
					// draw's six reds, e.g. i=4 gives "05". A picked blue slot i (33 and up)
					// matches when i-32, padded, equals the draw's blue, e.g. i=40 gives "08".
					// Each blue slot yields a different label, so at most one blue slot can match
					// the single blue value.
					if("1".equals(Prize_Check_Page.prize_Check_Array_BallsNumber[i]) && i<33 && Arrays.asList(MainView.prize_CheckStore_Red1[number],MainView.prize_CheckStore_Red2[number],
							MainView.prize_CheckStore_Red3[number],MainView.prize_CheckStore_Red4[number],MainView.prize_CheckStore_Red5[number],MainView.prize_CheckStore_Red6[number]).contains(String.format("%02d", i+1)))
						prize_Check_ListView_Red_Status++;
					else if("1".equals(Prize_Check_Page.prize_Check_Array_BallsNumber[i]) && i>=33 && String.format("%02d", i-32).equals(MainView.prize_CheckStore_Blue1[number]))
						prize_Check_ListView_Blue_Status++;
				}
				
				// Tiers by red+blue matches: 6+1 first, 6+0 second, 5+1 third, 5+0 or 4+1 fourth,
				// 4+0 or 3+1 fifth, and 0 to 2 reds with the blue sixth. Anything else, e.g. 3+0
				// or 2+0, is no prize.
				if(prize_Check_ListView_Red_Status == 6 && prize_Check_ListView_Blue_Status == 1){
					map.put("prize_check_state",  "一等奖");
                }
                else if(prize_Check_ListView_Red_Status == 6 && prize_Check_ListView_Blue_Status == 0){
                	map.put("prize_check_state",  "二等奖");
                }
                else if(prize_Check_ListView_Red_Status == 5 && prize_Check_ListView_Blue_Status == 1){
                	map.put("prize_check_state",  "三等奖");
                }
                else if((prize_Check_ListView_Red_Status == 5 && prize_Check_ListView_Blue_Status == 0) ||
                        (prize_Check_ListView_Red_Status == 4 && prize_Check_ListView_Blue_Status == 1)){
                	map.put("prize_check_state",  "四等奖");
                }
                else if((prize_Check_ListView_Red_Status == 4 && prize_Check_ListView_Blue_Status == 0) ||
                        (prize_Check_ListView_Red_Status == 3 && prize_Check_ListView_Blue_Status == 1)){
                	map.put("prize_check_state",  "五等奖");
                }
                else if((prize_Check_ListView_Red_Status == 2 && prize_Check_ListView_Blue_Status == 1) ||
                        (prize_Check_ListView_Red_Status == 1 && prize_Check_ListView_Blue_Status == 1) ||
                        (prize_Check_ListView_Red_Status == 0 && prize_Check_ListView_Blue_Status == 1)){
                	map.put("prize_check_state",  "六等奖");
                }
                else{
                	map.put("prize_check_state",  "未中奖");
                }
				
				System.out.println("prize_Check_ListView_Red_Status: "+prize_Check_ListView_Red_Status);
				System.out.println("prize_Check_ListView_Blue_Status: "+prize_Check_ListView_Blue_Status);
				
				//添加和处理，在界面线程中进行
				runOnUiThread(new Runnable() {
					public void run() {
						listItem.add(map);
						
						//通知listItemAdapter，数据源listItem发生了变化
						listItemAdapter.notifyDataSetChanged();
					}
				});
	            
	            // Reset after each draw so every row counts from zero; without this, matches would
	            // carry over into the next row's tier.
	            prize_Check_ListView_Red_Status = 0;
				prize_Check_ListView_Blue_Status = 0;
			}
		}
		
		/**
		 * 消除刚才添加的子项 */
		private void deleteItem()
		{
			int size = listItem.size();
			if(size>0)
	        {
				listItem.remove(listItem.size()-1);
				listItemAdapter.notifyDataSetChanged();//通知listItemAdpter，数据源listItem发生了变化
	        }
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			switch (keyCode) {
			
				// Back clears the picks and counters just as the return button does, then still
				// passes the key on to the superclass.
				case KeyEvent.KEYCODE_BACK:
					for(int i=0;i<49;i++){
						Prize_Check_Page.prize_Check_Array_BallsNumber[i] = "0";
					}
					prize_Check_ListView_Red_Status = 0;
					prize_Check_ListView_Blue_Status = 0;
					
					Prize_Check_ListView.this.finish();
					break;
					
				default:
					break;
			}
			
			return super.onKeyDown(keyCode, event);
		}
}
