/*
 * One stored run: save(), inherited from LitePalSupport, writes it as a row, and it is read back
 * through getters only, as nothing changes the fields after construction.
 */
package com.pelvonor.app.healthmanager.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 一次跑步：时长（秒）、步数、路程（公里）
 */
public class PaobuBean extends LitePalSupport {

    private int time;
    private long buchang;
    private double lucheng;

    public PaobuBean() {
    }

    public PaobuBean(int time, long buchang, double lucheng) {
        this.time = time;
        this.buchang = buchang;
        this.lucheng = lucheng;
    }

    public int getTime() {
        return time;
    }

    public long getBuchang() {
        return buchang;
    }

    public double getLucheng() {
        return lucheng;
    }
}
