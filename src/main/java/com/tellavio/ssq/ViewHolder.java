package com.tellavio.ssq;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain holder for one draw's detail views: issue, dates, sales, pool, tier counts and ball
 * images.
 */
class ViewHolder {
	TextView issue; //期号
	TextView drawTime; //开奖时间
	TextView saleroom; //当期销量
	TextView poolNonce; //奖池累积
	TextView endTime; //截止时间
	TextView winone; //一等奖中奖注数
	TextView wintwo; //二等奖中奖注数
	TextView winthree; //三等奖中奖注数
	TextView winfour; //四等奖中奖注数
	TextView winfive; //五等奖中奖注数
	TextView winsix;
	ImageView red1;
	ImageView red2;
	ImageView red3;
	ImageView red4;
	ImageView red5;
	ImageView red6;
	ImageView blue1;
}
