/*
 * Checks that BaseFragment passes RxBus events to onRxBusMessageEvent: a RxBusEvent posted from
 * another thread arrives once the main looper runs, while a plain string posted on the bus reaches
 * the fragment as nothing.
 */
package miverix.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import miverix.util.RxBus;
import miverix.util.RxBusEvent;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {
    @Test
    public void aTagPostedOnTheBusReachesTheFragment() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Listening fragment = new Listening();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        Thread poster = new Thread(() -> RxBus.getInstance().post(new RxBusEvent("refreshSuccess")));
        poster.start();
        // Joining makes sure the post has happened before the looper is idled.
        poster.join();
        RxBus.getInstance().post("not an event");
        // Delivery is queued on the main looper; idling it runs the delivery.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one tag: the string post added nothing.
        assertEquals(List.of("refreshSuccess"), fragment.tags);
    }

    public static class Listening extends BaseFragment {
        final List<String> tags = new ArrayList<>();

        @Override
        protected void onRxBusMessageEvent(RxBusEvent event) {
            tags.add(event.getTag());
        }
    }
}
