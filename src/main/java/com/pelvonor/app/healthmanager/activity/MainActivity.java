package com.pelvonor.app.healthmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.GATGJgsapp.xapp.R;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.pelvonor.app.healthmanager.basic.BasicActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 主页
 */
@ContentView(R.layout.activity_main)
public class MainActivity extends BasicActivity {

    private List<Fragment> fragments;
    private Fragment homeFragment, myFragment;

    @ViewInject(R.id.bottom_bar)
    private BottomNavigationBar bottom_bar;
    @ViewInject(R.id.home_viewpager)
    private ViewPager home_viewpager;

    private void initFragment() {
        homeFragment = new d.f.a.a.d.HomeFragment();
        myFragment = new d.f.a.a.d.MyFragment();
        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(myFragment);
        // 设置viewpaper适配器
        home_viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // 页面变更监听
        home_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bottom_bar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 底部导航切换监听
        bottom_bar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                home_viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        //添加底部导航
        bottom_bar.clearAll();
        bottom_bar
                .addItem(new BottomNavigationItem(R.mipmap.icon_home_active, "首页")
                        .setInactiveIconResource(R.mipmap.icon_home_inactive))
                .addItem(new BottomNavigationItem(R.mipmap.icon_my_active, "我的")
                        .setInactiveIconResource(R.mipmap.icon_my_inactive))
                .setInActiveColor(R.color.button_text_color_normal) //取消选中状态的颜色
                .setActiveColor(R.color.button_text_color_select)   //选中状态的颜色
                .setFirstSelectedPosition(0)  // 默认选择第一个
                .setMode(BottomNavigationBar.MODE_FIXED)
                .initialise();//配置完成后调用进行初始化
    }

    @Override
    public void init() {
        super.init();
        // 初始化
        initFragment();
        // 弹框
        showDialog(this);
    }

    /**
     * 弹框
     */
    public void showDialog(Activity activity) {
        //自定义Dialog
        d.f.a.a.a.PrivacyDialog dialog = new d.f.a.a.a.PrivacyDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitleText("隐私政策授权提示");
        dialog.setMessage("隐私政策授权");
        dialog.setAgreeButton("同意", new d.f.a.a.a.PrivacyDialog.AgreeListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setCancelButton("取消", new d.f.a.a.a.PrivacyDialog.CancelListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setLink("", new d.f.a.a.a.PrivacyDialog.LinkListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", "http://www.policy-host.example/files/GATGJ.html");
                startActivity(intent);
            }
        });
        dialog.show();
    }
}
