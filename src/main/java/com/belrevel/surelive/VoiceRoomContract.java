/*
 * Holds the voice room contract and two static string helpers. The model creates rooms, fetches
 * room details, users, settings, config, backgrounds, names and types, and downloads room images
 * as an InputStream. It also checks names and passwords, emitting a Boolean for each. The view
 * receives room items, creation results, covers, config, backgrounds, image files and loading
 * state.
 */
package com.belrevel.surelive;

import android.support.rastermill.WebpSequenceDrawable;
import android.util.SparseArray;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomName;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.model.entity.staticentity.VoiceRoomBackground;

import io.reactivex.Observable;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VoiceRoomContract {

    /**
     * Apart from the two setters, setBackground and setTitle, this interface only reads room data.
     * getBackgrounds gives the available options, and getSelectedBackground gives the current one.
     */
    public interface VoiceRoomItem {
        void setBackground(VoiceRoomBackground background);
        void setTitle(String title);
        int getCount();
        int getId();
        String getName();
        String getCover();
        String getDescription();
        UserProto.UserBase getOwner();
        List<VoiceRoomBackground> getBackgrounds();
        VoiceRoomBackground getSelectedBackground();
    }

    /**
     * Removes only a single leading uppercase T, using hasTPrefix for the check. For example,
     * "T123" becomes "123" and "TT5" becomes "T5", while "123" and "t12" come back unchanged. A
     * null input also comes back as null, because hasTPrefix returns false and the substring
     * branch is skipped.
     */
    public static String stripTPrefix(String numericString) {
        return hasTPrefix(numericString)
                ? numericString.substring(1)
                : numericString;
    }

    /**
     * The null check runs first, so startsWith is never called on a null reference. The match is
     * case-sensitive.
     */
    public static boolean hasTPrefix(String numericString) {
        return numericString != null && numericString.startsWith("T");
    }

    public interface VoiceRoomView extends BaseView {

        void showRoomItems(List<VoiceRoomItem> roomItems);

        void showRoomCreated(int id, String name, boolean useTagA, Map<String, String> result);
        void showRoomCover(WebpSequenceDrawable img);

        void showRoomConfig(RoomProto.RoomDetailInfo roomConfig);

        void showRoomError();

        void showBackground(VoiceRoomBackground background);

        void showImageFile(File imageFile);

        void showRoomLoading();

        void hideRoomLoading();
    }

    public interface VoiceRoomModel extends BaseModel {
        /**
         * title, authOnSend and roomName are all Strings, so passing them in the wrong order still
         * compiles.
         */
        Observable<JsonResultModel<SureliveProto.StringValueMessage>> createVoiceRoom(int liveRoomType, String authOnSend, String title, boolean reportBug, String roomName);
        Observable<JsonResultModel<RoomProto.RoomEnterResponse>> fetchRoomDetail(String userId);
        Observable<Map<String, CuteNumberEntity>> fetchRoomUsers(List<String> userIds);
        /**
         * Results come back as a SparseArray keyed by int, where each entry is a String-to-String
         * map.
         */
        Observable<SparseArray<Map<String, String>>> fetchRoomSettings(Set<String> bonusName);
        Observable<InputStream> downloadRoomImage(String imageUrl);
        Observable<JsonResultModel<RoomProto.RoomDetailInfo>> fetchRoomConfig();

        /**
         * checkRoomName and checkRoomPassword have the same String-to-Boolean signature, so
         * calling one in place of the other compiles.
         */
        Observable<Boolean> checkRoomName(String data);
        Observable<List<VoiceRoomBackground>> fetchBackgrounds();
        Observable<List<RoomName>> fetchRoomNames();

        Observable<Boolean> checkRoomPassword(String data);
        Observable<List<RoomType>> fetchRoomTypes();

    }
}
