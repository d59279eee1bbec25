package com.pelvonor.app.healthmanager.activity;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.GATGJgsapp.xapp.R;
import com.pelvonor.app.healthmanager.basic.BasicActivity;
import com.pelvonor.app.healthmanager.bean.MessageEvent;
import com.pelvonor.app.healthmanager.bean.PaobuBean;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 计时页面
 */
@ContentView(R.layout.activity_time)
public class TimeActivity extends BasicActivity {

    @ViewInject(R.id.tv_time)
    private TextView tv_time;
    @ViewInject(R.id.iv_pause)
    private ImageView iv_pause;
    @ViewInject(R.id.ll_pause)
    private LinearLayout ll_pause;
    @ViewInject(R.id.tv_jishi)
    private TextView tv_jishi;
    @ViewInject(R.id.tv_number2)
    private TextView tv_buchang;
    @ViewInject(R.id.tv_number)
    private TextView tv_lucheng;
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private volatile int count = 0; //计时器从0开始计时
    private boolean isPause = false; //判断定时器是否暂停
    private boolean isStop = true; //判断定时器是否销毁
    private CountDownTimer mCountDownTimer;


    @Event(value = {R.id.iv_pause, R.id.iv_play, R.id.iv_stop})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pause:
                ll_pause.setVisibility(View.VISIBLE);
                iv_pause.setVisibility(View.GONE);
                stopTimer();
                break;
            case R.id.iv_play:
                ll_pause.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
                startTimer();
                break;
            case R.id.iv_stop:
                stopTimer();

                PaobuBean paobuBean = new PaobuBean(count, Long.valueOf(tv_buchang.getText().toString()), Double.valueOf(tv_lucheng.getText().toString()));
                paobuBean.save();
                EventBus.getDefault().post(new MessageEvent(0));
                count = 0;
                finish();
                break;
        }
    }

    /**
     * 开启定时器
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    sendMessage(0);
                    try {
                        //每间隔1s
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    count++;
                }
            };
        }

        if (mTimer != null && mTimerTask != null)
            mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public void init() {
        super.init();

        //倒计时
        mCountDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_time.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                tv_time.setVisibility(View.GONE);
                if (mTimer == null && iv_pause.getVisibility() == View.VISIBLE)
                    startTimer();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDownTimer.cancel();
        stopTimer();
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                long seconds = count;
                //时间
                String hours = new DecimalFormat("00").format(seconds / 3600);
                String minutes = new DecimalFormat("00").format(seconds % 3600 / 60);
                String second = new DecimalFormat("00").format(seconds % 60);
                String resultTime = hours + ":" + minutes + ":" + second;
                tv_jishi.setText(resultTime);
                //步长
                tv_buchang.setText(count * 3 + "");
                //路程(公里)
                double result = new BigDecimal(Double.toString(count * 3))
                        .divide(new BigDecimal(Double.toString(1000)), 2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                tv_lucheng.setText(result + "");
            }
        }
    };

    public void sendMessage(int what) {
        if (mHandler != null) {
            Message msg = Message.obtain(mHandler, what);
            mHandler.sendMessage(msg);
        }
    }
}
