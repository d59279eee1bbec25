package com.pelvonor.app.healthmanager.activity;

import android.view.View;
import android.widget.TextView;

import com.GATGJgsapp.xapp.R;
import com.pelvonor.app.healthmanager.basic.BasicActivity;
import com.pelvonor.app.healthmanager.bean.PaobuBean;
import com.pelvonor.app.healthmanager.utils.RxActivityTool;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import org.litepal.LitePal;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_sport)
public class SportActivity extends BasicActivity {
    @ViewInject(R.id.line)
    private LineChart lineChart;
    @ViewInject(R.id.tv_number)
    private TextView tv_lucheng;
    @ViewInject(R.id.tv_number2)
    private TextView tv_shichang;

    @Event(value = {R.id.tv_start})
    private void onClick(View view) {
        RxActivityTool.skipActivity(context, TimeActivity.class);
    }

    private void setData(List<Entry> list) {
        //一个LineDataSet就是一条线
        LineDataSet lineDataSet = new LineDataSet(list, "跑步");
        LineData data = new LineData(lineDataSet);
        lineChart.setData(data);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String v = String.valueOf(value);
                switch (v) {
                    case "0.0":
                        return "12月";
                    case "0.8":
                        return "1月";
                    case "1.6":
                        return "2月";
                    case "2.4":
                        return "3月";
                    case "3.2":
                        return "4月";
                    case "4.0":
                        return "5月";
                    case "4.8":
                        return "6月";
                }
                return "";
            }
        });
    }

    @Override
    public void init() {
        super.init();
        setTitleText("跑步");
    }

    @Override
    public void onResume() {
        super.onResume();
        // 1.从数据库查出跑步数据    2.将跑步数据封装到list集合中     3.计算跑步总时长和总距离    4.根据跑步数据再次封装跑步图表数据   LineChart
        List<PaobuBean> paobuBeans = LitePal.findAll(PaobuBean.class);
        if (paobuBeans != null && paobuBeans.size() > 0) {
            int sumTime = 0;
            double sumLucheng = 0;
            for (PaobuBean p : paobuBeans) {
                sumTime += p.getTime();
                sumLucheng += p.getLucheng();
            }
            //跑步时长的显示格式
            String hours = new DecimalFormat("00").format(sumTime / 3600);
            String minutes = new DecimalFormat("00").format((sumTime % 3600) / 60);
            String seconds = new DecimalFormat("00").format(sumTime % 60);
            String resultTime = hours + ":" + minutes + ":" + seconds;
            tv_shichang.setText(resultTime);
            tv_lucheng.setText(new DecimalFormat("0.00").format(sumLucheng));

            List<Entry> entries = new ArrayList<>();
            entries.add(new Entry(0, (float) sumLucheng));
            entries.add(new Entry(1, 0));
            entries.add(new Entry(2, 0));
            entries.add(new Entry(3, 0));
            entries.add(new Entry(4, 0));
            entries.add(new Entry(5, 0));
            setData(entries);
        } else {
            List<Entry> entries = new ArrayList<>();
            entries.add(new Entry(0, 0));
            entries.add(new Entry(1, 0));
            entries.add(new Entry(2, 0));
            entries.add(new Entry(3, 0));
            entries.add(new Entry(4, 0));
            entries.add(new Entry(5, 0));
            //LineChart
            setData(entries);
        }

    }
}
