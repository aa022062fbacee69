/*
 * Drives the mine tab's decoration screens against the backend. Each test adds named goods to the
 * backend catalogue and grants the user some of them by type. It then opens the matching screen
 * through fromMineTab and checks both the list shown and the request or profile change that a tap
 * produces. Rows are read through row, which lays the list out by hand so that its children exist
 * before they are clicked.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.mvp.ui.adapter.DressCarAdapter;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Wearing owned medals, head frames and cars, opened from the mine tab. */
public class DecorationsTest extends StandInTestBase {
    /**
     * Type codes passed to addGoods, one for each decoration kind the tests grant.
     */
    private static final int CAR = 3, HEAD_FRAME = 4, MEDAL = 7;

    /** Logs on, opens the mine tab and taps one of its entries; returns the screen it starts. */
    private <T extends Activity> T fromMineTab(Backend.User me, int entry, Class<T> screen) {
        MainActivity main = loggedOn(me);
        main.findViewById(R.id.ll_tab_mine).performClick();
        // The wait covers the entry being absent or hidden when first looked up after the tab
        // click.
        waitUntil("mine tab", () -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        main.findViewById(entry).performClick();
        // The click only queues the start intent on the main activity's shadow; launch then
        // creates the requested screen from that intent.
        return launch(screen, shadowOf(main).getNextStartedActivity());
    }

    private static android.view.View row(RecyclerView list, int row) {
        // A measure and a layout in a fixed 1080x1920 frame make the RecyclerView create its child
        // views; until then getChildAt returns null, and it also returns null for a row index past
        // the laid-out rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(row);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ownedMedalIsWorn() {
        Backend.User me = signIn("13800001521");
        server.backend.profiles.medals.put("m1", "Star");
        server.backend.profiles.medals.put("m2", "Moon");
        // Only m1 is granted, so the list of owned medals is expected to hold one item although
        // the catalogue has two.
        server.backend.profiles.addGoods(me.id, MEDAL, "m1", 3);
        MedalActivity medals = fromMineTab(me, R.id.ll_medal, MedalActivity.class);
        RecyclerView list = medals.findViewById(R.id.recycler_view);
        waitUntil("owned medals", () -> list.getAdapter().getItemCount() == 1);

        row(list, 0).performClick();
        // The worn label updates on the click itself; the profile change and the request's id list
        // come from the server round trip and are waited for and checked separately.
        assertEquals("佩戴中：Star", text(medals, R.id.tv_worn));
        waitUntil("worn", () -> me.profile.getUseMedalsList().contains("m1"));
        assertEquals(Collections.singletonList("m1"), requests(GiftProto.UseMedalRequest.class).get(0).getMedalIdsList());
    }

    @Test
    public void ownedHeadFrameIsWornAndOneNotOwnedCannotBe() {
        Backend.User me = signIn("13800001522");
        server.backend.profiles.headFrames.put("f1", "Gold");
        server.backend.profiles.headFrames.put("f2", "Silver");
        server.backend.profiles.addGoods(me.id, HEAD_FRAME, "f1", 7);
        PersonalityDressActivity dress = fromMineTab(me, R.id.ll_personality_dress, PersonalityDressActivity.class);
        RecyclerView list = dress.findViewById(R.id.recycler_view);
        // Unlike the medal list, this list shows the whole catalogue, owned or not, so it holds
        // two rows with the unowned f2 at index 1.
        waitUntil("head frames", () -> list.getAdapter().getItemCount() == 2);

        row(list, 1).performClick();
        assertEquals("Silver", text(dress, R.id.tv_item_name));
        // An unowned frame shows its own label and the wear button is disabled, so it cannot be
        // clicked to wear it.
        assertEquals("未拥有", text(dress, R.id.tv_wear));
        assertFalse(dress.findViewById(R.id.tv_wear).isEnabled());

        // The click is repeated on each poll until the wear button shows the owned label, so the
        // check does not depend on when the owned data arrives.
        waitUntil("owned frame", () -> {
            row(list, 0).performClick();
            return "佩戴".equals(text(dress, R.id.tv_wear));
        });
        assertTrue(dress.findViewById(R.id.tv_wear).isEnabled());
        dress.findViewById(R.id.tv_wear).performClick();
        waitUntil("worn", () -> "佩戴成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("f1", me.profile.getHeadFrameId());
    }

    @Test
    public void carBagShowsOwnedCarsAndMarksTheOnePutInUse() {
        Backend.User me = signIn("13800001523");
        server.backend.profiles.cars.put("c1", "Racer");
        server.backend.profiles.cars.put("c2", "Truck");
        server.backend.profiles.addGoods(me.id, CAR, "c2", 30);
        MyCarBagActivity bag = fromMineTab(me, R.id.ll_card_bag, MyCarBagActivity.class);
        RecyclerView list = bag.findViewById(R.id.recycler_view);
        waitUntil("owned cars", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Truck", ((TextView) row(list, 0).findViewById(R.id.goods_name)).getText().toString());
        // -1 before any tap shows that owning a car does not put it in use; the tap sends a use
        // request and the adapter then marks row 0.
        assertEquals(-1, ((DressCarAdapter) list.getAdapter()).getSelectedPosition());

        row(list, 0).performClick();
        waitUntil("in use", () -> ((DressCarAdapter) list.getAdapter()).getSelectedPosition() == 0);
        assertEquals("c2", requests(GiftProto.UseCarRequest.class).get(0).getCarId());
    }
}
