/*
 * Checks how cached static tables follow the server: after logon the gift table and live set-up
 * rows are read back from what the logon's versions fetched, and naming a different API server in
 * the launcher config clears the tables, their versions, stored rooms and invites and the saved
 * user id. A second test checks that a table with nothing served still answers empty and keeps old
 * version -1, and that changed server data shows only after a new logon names new versions.
 */
package com.belrevel.surelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.belrevel.surelive.mvp.model.entity.OpenRoomEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import standin.Backend;
import standin.StandInServer;

public class StaticConfigRepositoryTest extends StandInTestBase {

    /** Names another API server in the launcher config file and loads the configuration as the app's start does. */
    private static void launchWith(String apiServer) throws Exception {
        // The same keys the base class writes, with only the server address changed.
        String json = "{\"API_SERVER\":\"" + apiServer + "\",\"IS_LOG\":false,\"IS_CONSOLE\":false,\"LOG_FOLDER\":\"\",\"LOG_WEB_SOCKET\":\"\"}";
        Files.write(new File(Environment.getExternalStorageDirectory(), "yftd_launcher_conf.txt").toPath(),
                json.getBytes(StandardCharsets.UTF_8));
        ConfigLoader.loadConfiguration(true);
    }

    /** Logs on again over a new link, as after a dropped one; the logon names the tables' versions anew. */
    private void logOnAgain(Backend.User user) {
        // Relogons are counted before the drop so the wait needs a new one; waitForLogon then
        // waits until the versions that logon named are stored.
        int logons = requests(ApiRequest2.RelogonRequest.class).size();
        server.dropConnections();
        waitUntil("logon again", () -> requests(ApiRequest2.RelogonRequest.class).size() > logons);
        waitForLogon(user);
    }

    @Test
    public void tablesFetchedForLoginVersionsAreReadBackAndClearedWhenTheServerChanges() throws Exception {
        loggedOn(signIn("13800000901"));
        Map<String, GiftListEntity> gifts = StaticConfigRepository.getGiftListEntityMap().blockingFirst();
        assertFalse(gifts.isEmpty());
        assertEquals("0,1", StaticConfigRepository.getLiveSetUps().blockingFirst().get(0).getIdentifymode());
        assertEquals(1, DataVersionStore.getInstance().getVersion("GiftListEntity").getOldVersion());

        // Rows of other kinds are saved so the switch of server can be seen to clear them too: an
        // open-room invite, a room list and a saved user id.
        OpenRoomEntity invite = new OpenRoomEntity();
        invite.setCreateId("100001");
        invite.setInviterId("100002");
        DataVersionStore.getInstance().saveOpenRoom(invite);
        RoomInfoEntity room = new RoomInfoEntity();
        room.setRoomId("R1");
        DataVersionStore.getInstance().saveRoomList(Collections.singletonList(room), -1);
        UserSession.saveUserId("100001");

        // The second server only supplies a different address; it is stopped right after the
        // config loads, so the clearing needs no contact with it.
        StandInServer other = new StandInServer(0);
        try {
            launchWith("http://127.0.0.1:" + other.getPort());
        } finally {
            other.stop();
        }
        // After the switch every lookup answers empty, and the saved user id reads back as empty
        // text.
        assertNull(DataVersionStore.getInstance().getVersion("GiftListEntity"));
        assertTrue(StaticConfigRepository.getGiftListEntities().blockingFirst().isEmpty());
        assertTrue(StaticConfigRepository.getLiveSetUps().blockingFirst().isEmpty());
        assertNull(DataVersionStore.getInstance().find("100001", "100002"));
        assertTrue(DataVersionStore.getInstance().getHotRooms().blockingFirst().isEmpty());
        assertEquals("", UserSession.getUserId());
    }

    @Test
    public void aTableIsFetchedAgainOnlyWhenItsVersionsDifferAndAFailedFetchStaysDue() {
        Backend.User user = signIn("13800000902");
        loggedOn(user);
        // the stand-in serves no AntiSpamConfig table (version 0): the lookup answers empty and the table stays due
        assertTrue(StaticConfigRepository.getAntiSpamConfigs().blockingFirst().isEmpty());
        assertEquals(-1, DataVersionStore.getInstance().getVersion("AntiSpamConfig").getOldVersion());
        assertEquals("0,1", StaticConfigRepository.getLiveSetUps().blockingFirst().get(0).getIdentifymode());
        // Changing the server's data alone leaves the cached rows as they were: the stored table
        // is served until a logon names a different version.
        server.backend.wallets.identifyModes = "1";
        assertEquals("0,1", StaticConfigRepository.getLiveSetUps().blockingFirst().get(0).getIdentifymode());
        // The new logon names the new version, the table is fetched again and the changed value
        // appears.
        logOnAgain(user);
        assertEquals("1", StaticConfigRepository.getLiveSetUps().blockingFirst().get(0).getIdentifymode());
    }
}
