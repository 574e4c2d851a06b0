/*
 * Drives the launch screen under Robolectric and checks three things. With the default unpaid
 * state, the screen finishes itself, starts the subscribe screen and sets the static
 * adsInitialized flag. With the application's initialized flag cleared, a delivered
 * AppStartedEvent changes nothing. A VIEW link yields exactly the channel events its query
 * implies. Each test begins from AppSteps.reset(), and channelsPostedFor owns the EventBus
 * listener for one activity's lifetime.
 */
package com.brameza.onecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.brameza.onecleaner.activity.LaunchActivity;
import com.brameza.onecleaner.activity.subscribe.SubscribeActivity;
import com.brameza.onecleaner.app.AppApplication;

import app.activity.ChannelEvent;
import app.init.AppStartedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void setUp() {
        AppSteps.reset();
    }

    @Test
    public void splashGoesOnToSubscribeScreenForUnpaidUser() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity launch = controller.get();

        // AppSteps.until returns whether the condition came true, so the test fails here if the
        // splash never finishes, rather than reading the next activity too early.
        assertTrue(AppSteps.until(launch::isFinishing));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(LaunchActivity.adsInitialized);
        controller.destroy();
    }

    @Test
    public void nothingIsNavigatedBeforeTheAppIsInitialized() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity launch = controller.get();
        // Cleared after setup and before the direct call below, so the handler sees an
        // uninitialized app. No AppSteps call follows, so only what the handler does at once is
        // checked.
        AppApplication.instance.initialized = false;

        launch.initializationCompleted(new AppStartedEvent());

        assertFalse(launch.isFinishing());
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertFalse(LaunchActivity.adsInitialized);
        controller.destroy();
    }

    @Test
    public void linkWithChannelPostsChannelEvent() {
        // Only a link carrying the ~channel query parameter posts an event, named by its value. A
        // link without that parameter, or a mailto URI, posts none.
        assertEquals(List.of("news"), channelsPostedFor("https://link.example/open?~channel=news"));
        assertEquals(List.of(), channelsPostedFor("https://link.example/open?campaign=spring"));
        assertEquals(List.of(), channelsPostedFor("mailto:someone@example.com"));
    }

    private List<String> channelsPostedFor(String link) {
        ChannelListener listener = new ChannelListener();
        // Registered before the activity is built, so events posted during setup or the 100 ms
        // step are caught. Unregistered after destroy, so a later link cannot add to this list.
        EventBus.getDefault().register(listener);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, intent).setup();
        AppSteps.step(100);
        controller.destroy();
        EventBus.getDefault().unregister(listener);
        return listener.channels;
    }

    public static class ChannelListener {
        public final List<String> channels = new ArrayList<>();

        @Subscribe
        public void onChannel(ChannelEvent event) {
            channels.add(event.channelName);
        }
    }
}
