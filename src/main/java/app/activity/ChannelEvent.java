package app.activity;

import app.core.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The channel a deep link came through; run on the main thread, it posts itself.
 */
public class ChannelEvent extends BaseEvent implements Runnable {
    public final String channelName;

    public ChannelEvent(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(this);
    }
}
