/*
 * Lets the user pick a ticket of red balls 01-33 and blue balls 01-16, and shows the latest draw
 * copied from MainView's static fields. onCreate calls init first so every view exists, then
 * resets the static selection array and ties each toggle to its own slot. The record button counts
 * the selection and opens Prize_Record_ListView only when exactly six reds and one blue are
 * chosen. The check and feedback buttons open their pages and finish this one, while help opens
 * Help on top of it. The selection array is static, so it stays readable after this page finishes.
 */
package com.tellavio.ssq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.mobclick.android.MobclickAgent;

public class Prize_Record_Page extends Activity{
	
	/* 选中的号码：0-32 为红球01-33，33-48 为蓝球01-16，"1" 选中，"0" 未选 */
	static String[] prize_Record_Array_BallsNumber = new String[49];
	
	TextView prize_Record_Panel_Issue;//开奖奖期
	TextView prize_Record_Panel_RedNumber;//开奖红色球号码
	TextView prize_Record_Panel_BlueNumber;
	
	Button prize_Record_Note_Button;//返回按钮
	Button prize_Record_FeedBack_Button;//反馈按钮
	Button prize_Record_Check_Button;//对奖按钮
	Button prize_Record_Record_Button;//记录按钮
	Button prize_Record_Refresh_Button;//刷新按钮
	Button prize_Record_Help_Button;//帮助按钮
	
	ToggleButton[] prize_Record_Balls = new ToggleButton[49];//红球01-33，蓝球01-16
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView, because the framework
		// refuses it once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
									WindowManager.LayoutParams.FLAG_FULLSCREEN );
		setContentView(R.layout.prize_record);
		
		// init binds every view field; the setText calls and listeners below would hit null fields
		// if it ran later.
		init();
		
		/* 主界面  奖期 */
		prize_Record_Panel_Issue.setText(MainView.prize_LotteryResult_Issue);
		
		/* 主界面中，红色球奖号 */
		prize_Record_Panel_RedNumber.setText(MainView.prize_LotteryResult_Red_Value1+" "+
				MainView.prize_LotteryResult_Red_Value2+" "+MainView.prize_LotteryResult_Red_Value3+" "+
				MainView.prize_LotteryResult_Red_Value4+" "+MainView.prize_LotteryResult_Red_Value5+" "+
				MainView.prize_LotteryResult_Red_Value6+" ");
		
		/* 主界面中，蓝色球奖号 */
		prize_Record_Panel_BlueNumber.setText(MainView.prize_LotteryResult_Blue_Value1);
		
		/* 点击号码球，选中或取消，记入数组 */
		for(int i=0;i<49;i++){
			// Resetting each slot to "0" clears any selection that an earlier instance of this
			// page left in the shared static array.
			prize_Record_Array_BallsNumber[i] = "0";
			// The index is copied into a final local so each listener keeps its own ball's index,
			// not the loop variable.
			final int ball = i;
			prize_Record_Balls[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Each toggle writes only its own slot, so the array mirrors the checked
					// state. The refresh button's setChecked(false) also passes through here and
					// clears the slots.
					prize_Record_Array_BallsNumber[ball] = isChecked ? "1" : "0";
				}
			});
		}
		
		/* 点击返回按钮，关闭当前界面 */
		prize_Record_Note_Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Prize_Record_Page.this.finish();
			}
		});
		
		/* 点击对奖按钮，跳转到对奖界面 */
		prize_Record_Check_Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Prize_Record_Page.this, Prize_Check_Page.class);
				Prize_Record_Page.this.startActivity(intent);
				// Finishing after the start replaces this page with the check page rather than
				// leaving it underneath.
				Prize_Record_Page.this.finish();
			}
		});
		
		/* 点击记录按钮，6个红球和1个蓝球时跳转到记录列表界面 */
		prize_Record_Record_Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Indices below 33 are red and 33 to 48 are blue. For example, picking red 05 and
				// blue 16 marks indices 4 and 48, giving red 1 and blue 1.
				int red = 0, blue = 0;
				for(int i=0;i<49;i++){
					if(prize_Record_Array_BallsNumber[i] == "1"){
						if(i<33)
							red++;
						else
							blue++;
					}
				}
				
				// Any other mix, such as seven reds or no blue, shows the toast and stays on this
				// page with the selection kept.
				if(red != 6 || blue != 1){
					Toast.makeText(Prize_Record_Page.this, "亲，请选择6个红球和1个蓝球！",Toast.LENGTH_LONG).show();
					return;
				}
				
				Intent intent = new Intent();
				intent.setClass(Prize_Record_Page.this, Prize_Record_ListView.class);
				Prize_Record_Page.this.startActivity(intent);
				Prize_Record_Page.this.finish();
			}
		});
		
		/* 点击反馈按钮，跳转到反馈界面 */
		prize_Record_FeedBack_Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Prize_Record_Page.this, Prize_FeedBack_Page.class);
				Prize_Record_Page.this.startActivity(intent);
				Prize_Record_Page.this.finish();
			}
		});
		
		/* 点击刷新按钮，清除所选号码 */
		prize_Record_Refresh_Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				for(int i=0;i<49;i++){
					prize_Record_Balls[i].setChecked(false);
				}
			}
		});
		
		/* 帮助按钮的设置 */
		prize_Record_Help_Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Prize_Record_Page.this, Help.class);
				// Help is started without finish, so leaving Help returns to this page with its
				// toggles as they were.
				Prize_Record_Page.this.startActivity(intent);
			}
		});
	}
	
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
	
	/* 数据的初始化 */
	private void init(){
		
		prize_Record_Panel_Issue = (TextView)findViewById(R.id.prize_record_Lottery_Prize_Notes1);
		prize_Record_Panel_RedNumber = (TextView)findViewById(R.id.prize_record_Lottery_Prize_Number1);
		prize_Record_Panel_BlueNumber = (TextView)findViewById(R.id.prize_record_Lottery_Prize_Number2);
		prize_Record_Note_Button = (Button)findViewById(R.id.prize_record_prize_note_button);
		prize_Record_FeedBack_Button = (Button)findViewById(R.id.prize_record_prize_feedback_button);
		prize_Record_Check_Button = (Button)findViewById(R.id.prize_record_prize_check_button);
		prize_Record_Record_Button = (Button)findViewById(R.id.prize_record_prize_record_button);
		prize_Record_Refresh_Button = (Button)findViewById(R.id.prize_record_prize_refresh_button);
		prize_Record_Help_Button = (Button)findViewById(R.id.prize_record_help_button);
		
		/* R.id.prize_record_red01 … prize_record_blue16 是连续的 */
		for(int i=0;i<49;i++){
			// Index i runs from red01 at 0 to blue16 at 48, the same order as the selection array.
			prize_Record_Balls[i] = (ToggleButton)findViewById(R.id.prize_record_red01 + i);
		}
	}
}
