/*
 * Shows a row of ten image views as a marquee progress bar. One cell has the progress_go_small
 * background and the rest have progress_bg_small. A background thread sends the index of the next
 * cell to a Handler every 300 ms, cycling 0 to 9. The Handler lights that cell and resets the one
 * before it. The loop ends once onDestroy clears the volatile playing flag.
 */
package com.tellavio.ssq;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 水平进度条的图片实现
 */
public class App extends Activity{
	
	private LinearLayout layout;
	/** 背景图片的数量 */
	private int number = 10;
	/** 在内存当中添加number个imageview对象 */
	private ImageView[] imageViews = new ImageView[number];
	
	/**
	 * Assigned in onCreate before playAnimation starts the worker, so the worker never sends to an
	 * unset handler.
	 */
	private Handler handler;
	
	/** 跑马灯是否在播放，界面销毁时停止 */
	private volatile boolean playing = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				imageViews[msg.what].setBackgroundResource(R.drawable.progress_go_small);
				//msg.what为0时，上一张是最后一张图片，避免下标变为-1
				if(msg.what==0){
					
					// This wraps the predecessor of cell 0 to the last cell: with number 10 and
					// what 0, index what-1 becomes 9 and not -1.
					msg.what=number;
				}
				imageViews[msg.what-1].setBackgroundResource(R.drawable.progress_bg_small);
			}
	 };
        
        initViews();
        playAnimation();
	}
	
	/**
	 * 添加组件，设置组件 
	 */
	private void initViews(){
		layout = (LinearLayout)findViewById(R.id.layout);
		
		LinearLayout linearLayout = new LinearLayout(this);
		//设置横向
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		//设置组件在布局当中居中
		linearLayout.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		//设置组建当前位置形成满屏状态
		params1.gravity = Gravity.CENTER;
		
		//图片使用自适应大小的布局属性
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		
		for(int i=0;i<number;i++){
			
			imageViews[i] = new ImageView(this);
			//第一张显示为当前进度的图片
			imageViews[i].setBackgroundResource(i==(0)?R.drawable.progress_go_small:R.drawable.progress_bg_small);
			//添加组件进linearLayout当中
			linearLayout.addView(imageViews[i],params2);
			
			
		}
		
		//添加父视图进主视图当中
		layout.addView(linearLayout,params1);
	}
	
	/**
	 * 完成跑马灯的播放程序 
	 */
	private void playAnimation(){
		
		new Thread(){
			@Override
			public void run() {
				while(playing){
					
					// Checking playing in the inner loop as well lets the thread stop partway
					// through a sweep, within about one 300 ms sleep of onDestroy, instead of
					// finishing all ten cells.
					for(int i=0;i<number && playing;i++){
						handler.sendEmptyMessage(i);
						try {
							//每执行完一次，即睡眠300ms
							sleep(300);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						
					}
					
				}
			}

		}.start();
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// This only ends the worker loop; messages already queued on the handler are still
		// delivered.
		playing = false;
	}
	
	
}
