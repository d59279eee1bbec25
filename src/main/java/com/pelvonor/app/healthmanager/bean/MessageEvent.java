/*
 * Event object holding a single integer type code, fixed at construction.
 */
package com.pelvonor.app.healthmanager.bean;

/**
 * EventBus 消息
 */
public class MessageEvent {

    private int type;

    public MessageEvent(int type) {
        this.type = type;
    }
}
