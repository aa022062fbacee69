/*
 * MVP contract for the topic details screen: view callbacks for the topic, follow state, room
 * password and room entry.
 */
package com.belrevel.surelive;

public class TopicDetailsContract {

    public interface View2 extends IView{
        void showPasswordDialog(String roomId, int type, int source);
        /**
         * The boxed Boolean can carry null, which throws if unboxed without a check.
         */
        void showFollowState(Boolean followState);

        void dismissLoading();

        void onEnterRoomSuccess(RoomProto.RoomEnterResponse data);

        void showTopicDetail(MomentResultProto.TopicDetailsInfo topicDetailsInfo);
    }

    /**
     * Empty model; this contract declares no requests of its own.
     */
    public interface Model extends IModel{

    }


}
